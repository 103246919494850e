/*
 * Describes one color option of a vehicle model, with every field nullable. toString, equals and
 * hashCode are written out over the same five properties in the same order. Two instances with
 * equal fields, all nulls included, compare equal and hash alike.
 */
package com.quariria.jsbridge.bean.db

data class VehicleModelColor(
    var colorDefault: Boolean?, //是否为默认颜色
    var colorName: String?, //车模颜色名
    var colorNumber: String?, //车模颜色编号
    var id: String?, //车模颜色Id
    var modelPicture: String?
) {
    override fun toString(): String {
        return "VehicleModelColor(" +
                "colorDefault=$colorDefault, " +
                "colorName=$colorName, " +
                "colorNumber=$colorNumber, " +
                "id=$id, " +
                "modelPicture=$modelPicture" +
                ")"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleModelColor

        if (colorDefault != other.colorDefault) return false
        if (colorName != other.colorName) return false
        if (colorNumber != other.colorNumber) return false
        if (id != other.id) return false
        if (modelPicture != other.modelPicture) return false

        return true
    }

    /**
     * With every field null the result is 0; each non-null field adds its own hash after the
     * running total is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = colorDefault?.hashCode() ?: 0
        result = 31 * result + (colorName?.hashCode() ?: 0)
        result = 31 * result + (colorNumber?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (modelPicture?.hashCode() ?: 0)
        return result
    }
}
