/*
 * Holds a vehicle's nullable kinship-key and shared-key flags, folded into one yes/no check.
 */
package com.quariria.nokey.network.entity.response

/**
 * 描述：是否拥有过亲友密钥、共享用户
 * */
data class VehicleHaveSharedKey(
    val hasKinshipKey: Boolean?,
    val hasSharedKey: Boolean?

) {
    // 是否有被分享人
    fun hasOtherUser(): Boolean {
        // A null flag counts as false, so one true flag is enough.
        return hasKinshipKey == true || hasSharedKey == true
    }
}
