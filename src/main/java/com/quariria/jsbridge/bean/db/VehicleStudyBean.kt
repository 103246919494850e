/*
 * A Serializable pair of a code string and an integer type, where equals and hashCode use both
 * fields; for example, hashCode is 31 times the hash of code plus type.
 */
package com.quariria.jsbridge.bean.db

import java.io.Serializable

data class VehicleStudyBean(
    var code: String,
    var type: Int
) : Serializable{
    override fun toString(): String {
        return "VehicleStudyBean(code=$code, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleStudyBean

        if (code != other.code) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + type
        return result
    }
}
