/*
 * Holds one vehicle row of a user's vehicle list, stored by Room in the vehicle_list table and
 * Serializable so it can be passed whole. The derived flags read keyStatus, isOwner, isFreeze and
 * roleType, and isValidVehicleOwner combines several of them. The hashCode override covers every
 * constructor property, so it agrees with the equals the data class builds.
 */
package com.quariria.jsbridge.bean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

/**
 * The key pairs sn (stored as column vin_id, not the vin field) with userId, so one sn can have
 * one row per user: sn A for users 1 and 2 gives two rows.
 */
@Entity(tableName = "vehicle_list", primaryKeys = ["vin_id", "user_id"])
data class VehicleListBean(
    @ColumnInfo(name = "vin_id")
    var sn: String = "",
    var vin: String?,
    var roleId: String = "",
    var vehicleName: String = "",
    @ColumnInfo(name = "user_id")
    var userId: String = "",
    var vehicleModelName: String = "", //车型名
    var vehicleModelId: String = "", //车型Id
    var vehicleModelIcon: String = "", //车型图片
    var vehicleBrandCode: String = "", //品牌
    var vehicleBrandIcon: String = "", //品牌图片
    var needUpdateFirmware: Boolean = false, //是否需要更新固件
    var keyStatus: Int = 0, //钥匙激活状态
    var isOwner: Int = 0,
    var isFreeze: Int = 0,
    var selected: Boolean?, //是否选中
    var roleType: Int?, //角色类型
    var seriesId: String? = null,//系列ID
    var seriesName: String? = null,//系列名称
) : Serializable {

    /**
     * 车主通过判定
     * */
    val isVehicleOwner: Boolean
        get() = isOwner == 1

    /**
     * 是车主 && 未过户 && 未被冻结 && 激活成功 才算正式车主
     * */
    val isValidVehicleOwner: Boolean
        get() {
            // Checks run in order and the first failing one returns false. With isOwner 1 and
            // isFreeze 0, keyStatus 1 gives true, while keyStatus 12 gives false.
            if (isTransferred) return false
            if (isFrozen) return false
            if (!isCanUseState) return false
            return isVehicleOwner
        }

    /**
     * 是否被冻结
     * */
    val isFrozen
        get() = isFreeze == 1


    /**
     * 是否已过户
     * */
    val isTransferred
        get() = keyStatus == 12

    /**
     * 钥匙是否是可用状态
     * */
    val isCanUseState
        get() = keyStatus == 1

    /**
     * 是否是 共享车友
     * */
    val isShare: Boolean get() = roleType == 2

    /**
     * 是否是 擎爱车友
     * */
    val isLove: Boolean get() = roleType == 4

    override fun hashCode(): Int {
        // Folds all 18 constructor properties in declaration order with multiplier 31, and Int
        // overflow wraps. Null fields add 0 and needUpdateFirmware adds 1 or 0.
        var result = sn.hashCode()
        result = 31 * result + (vin?.hashCode() ?: 0)
        result = 31 * result + roleId.hashCode()
        result = 31 * result + vehicleName.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + vehicleModelName.hashCode()
        result = 31 * result + vehicleModelId.hashCode()
        result = 31 * result + vehicleModelIcon.hashCode()
        result = 31 * result + vehicleBrandCode.hashCode()
        result = 31 * result + vehicleBrandIcon.hashCode()
        result = 31 * result + (if (needUpdateFirmware) 1 else 0)
        result = 31 * result + keyStatus
        result = 31 * result + isOwner
        result = 31 * result + isFreeze
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (roleType?.hashCode() ?: 0)
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        result = 31 * result + (seriesName?.hashCode() ?: 0)
        return result
    }
}
