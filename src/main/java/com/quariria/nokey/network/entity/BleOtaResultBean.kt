/*
 * Turns a raw OTA reply into a Result: each failed check sets code -1 with a message, and success
 * sets code 0 and stores the whole reply as hex.
 */
package com.quariria.nokey.network.entity

import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.utils.isSuccessVboxResult
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Result

data class BleOtaResultBean(
    var data: String = ""
) : Result(0, "") {

    /**
     * Changes and returns this same instance, so the call can be chained.
     */
    fun initWithResponse(response: ByteArray?): BleOtaResultBean {
        LogUtils.logd("TAG", "BleOtaResultBean initWithResponse ${response?.toHexString()}")
        if (response == null || response.isEmpty()) {
            code = -1
            message = "标定返回数据为空"
            return this
        }
        if (!response.isSuccessVboxResult()) {
            code = -1
            // Keeps the first four characters of the hex string as the error code.
            message = "vbox失败，错误码" + response.toHexString().take(4)
            return this
        }
        if (response.size < 3 ) {
            code = -1
            message = "vbox升级返回数据格式不合法," + response.toHexString()
            return this
        }

        code = 0
        this.data = response.toHexString()
        return this
    }
}
