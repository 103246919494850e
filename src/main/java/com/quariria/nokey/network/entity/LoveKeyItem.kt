/*
 * Serializable vehicle key entry whose status flags are derived from keyStatus. The card picture,
 * local name, share position and model picture fields are vars, so they can be changed after the
 * entry is created.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.common.Constant
import java.io.Serializable

/**
 * 爱的钥匙
 */
data class LoveKeyItem(
    val sn: String,//车辆编号
    var cardPicUrl: String?,//车辆图片url
    val keyStatus: Int?,//3:待确认 6:撤回中
    val note: String?,//备注
    val orderId: String?,//订单id
    val recUserHeadPic: String?,//用户图片url
    val recUserId: String?,//id
    val recUserMobile: String?,//手机号
    val recUserNickName: String?,//昵称
    val roleId: String?,
    val vehicleName: String?,//车辆型号
    val createTime: Long?,//创建时间
    var localName: String?,
    var sharePosition: Int?,
    var carModePicUrl: String?,
    var defaultCardPicUrl: String?
) : Serializable {
    /**
     * True only when keyStatus is present and equals Constant.KEY_STATUS_REVOKE_ING, so a null
     * status yields false.
     */
    val isRevoking: Boolean
        get() = keyStatus != null && Constant.KEY_STATUS_REVOKE_ING == keyStatus

    /**
     * Same check as isRevoking, against Constant.KEY_STATUS_UNCLAIMED; a null keyStatus counts as
     * not unclaimed.
     */
    val isUnclaimed:Boolean
        get() = keyStatus != null && Constant.KEY_STATUS_UNCLAIMED == keyStatus
}
