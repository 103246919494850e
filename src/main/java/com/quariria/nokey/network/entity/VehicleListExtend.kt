/*
 * Extension functions on a nullable VehicleListBean that decide whether a vehicle or key may be
 * shared or used, and that map its state to a localized status label. getStatusDes checks freezing
 * first. It then picks a label by keyStatus and calls the two availability checks for states 1 and
 * 2, so either check failing yields an empty label.
 */
package com.quariria.nokey.network.entity

import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.nokey.R

//是否可以作为有效车辆分享给其他人
fun VehicleListBean?.canShareUseToValidVehicle(): Boolean {
    // Unlike canUseVehicle, isCanUseState is not checked here, so a record with that flag false
    // can still qualify.
    if (this == null) return false
    if (isTransferred) return false
    if (isFrozen) return false
    return true
}

//车辆/钥匙是否可用
fun VehicleListBean?.canUseVehicle(): Boolean {

    // A null record counts as unusable, and the first failing check below returns false.
    if (this == null) return false
    //已过户
    if (isTransferred) return false
    //已冻结
    if (isFrozen) return false
    //车辆是常用车或者是共享车
    if (!isCanUseState) return false

    return true
}

fun VehicleListBean?.getStatusDes(): String {
    if (this == null) return ""
    // Frozen outranks every keyStatus; for example, a frozen record with keyStatus 4 still shows
    // the frozen label.
    if (isFrozen)
        return id2String(R.string.app_keyStatus_freezed)
    return when (keyStatus) {
        // 使用中
        1 -> {
            // Frozen is handled above, so an empty label here means transferred or isCanUseState
            // false.
            if (canUseVehicle()) id2String(R.string.app_keyStatus_inuse) else ""
        }
        // 待生效
        2 -> {
            if (canShareUseToValidVehicle()) id2String(R.string.app_keyStatus_willvalid) else ""
        }
        // 已作废
        5 -> {
            id2String(R.string.app_keyStatus_canceld)
        }
        // 已过期
        4 -> {
            id2String(R.string.app_keyStatus_expried)
        }
        // 撤销中
        6 -> {
            // Only the owner sees the in-revocation label; others see cancelled.
            if (isVehicleOwner) {
                id2String(R.string.app_keyStatus_inRevoke)
            } else {
                id2String(R.string.app_keyStatus_canceld)
            }
        }
        // 已过户
        12 -> {
            id2String(R.string.app_keyStatus_transfered)
        }
        // 已解绑
        11 -> {
            id2String(R.string.app_keyStatus_unbind)
        }
        else -> {
            ""
        }
    }
}
