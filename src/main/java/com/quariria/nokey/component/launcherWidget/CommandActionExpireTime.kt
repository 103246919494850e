/*
 * Pairs a remote command with an epoch-millis expiry; isValid turns false once now reaches
 * expireTime.
 */
package com.quariria.nokey.component.launcherWidget

/**
 * @describe 远程指令携带过期时间，过期标记
 */
data class CommandActionExpireTime(
    /** 远程指令 */
    val commandAction: Int,
    /** 过期时间 */
    val expireTime: Long
) {

    /** 是否还有效 */
    fun isValid(): Boolean {
        return System.currentTimeMillis() < expireTime
    }
}
