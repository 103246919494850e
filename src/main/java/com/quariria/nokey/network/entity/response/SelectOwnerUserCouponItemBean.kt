/*
 * Holds one owner coupon record from a network response, with every field nullable, and derives
 * two display strings from it: a vehicle name cut to four characters, and a validity range built
 * from the begin and end timestamps, or a string resource when either timestamp is unusable.
 */
package com.quariria.nokey.network.entity.response

import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.architecture.utils.getTimeString

data class SelectOwnerUserCouponItemBean(
    val beginTime: Long?, //  优惠券开始时间
    val couponCode: String?, //  优惠券码
    val couponMoney: Float?, //  优惠券面额
    val couponName: String?, //  券名称
    val couponStatus: Int?,
    val couponType: Int?,
    val createTime: Long?,
    val endTime: Long?, //  优惠券过期时间
    val memo: String?, // 备注
    val sn: String?,
    val vehicleName: String? //(string, optional): 车辆名称
) {

    // 车辆名称超过 4 个字符时截断并追加省略号
    val showVehicleName: String? get() = vehicleName?.let {
        // A name of exactly four characters stays whole, while "ABCDEFG" becomes "ABCD...".
        return if ((it.length > 4)) {
            kotlin.runCatching {
                "${(it.substring(0,4))}..."
            }.getOrNull() ?: vehicleName
        } else {
            vehicleName
        }
    }

        //优惠券有效期
    val validityPeriodLabel: String get() {
        // Both timestamps must be positive, so a beginTime of 0 still gives the never-expires
        // label even when endTime is set.
        return if (beginTime == null || beginTime <= 0 || endTime == null || endTime <= 0) {
            id2String(R.string.app_coupon_due_forever)
        } else {
            beginTime.getTimeString("yyyy/MM/dd") + "-" + endTime.getTimeString("yyyy/MM/dd")
        }
    }

}
