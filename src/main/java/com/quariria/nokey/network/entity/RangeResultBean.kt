/*
 * Parses a calibration response into a version and hex data string, then rebuilds or formats them.
 * initWithResponse fills the bean from raw bytes, and on failure sets code -1 plus a message.
 * getFullData and the show methods read version and data back.
 */
package com.quariria.nokey.network.entity

import com.quariria.android.log.LogUtils
import com.quariria.nokeeu.key.tools.ByteTools
import com.quariria.nokey.architecture.utils.isSuccessResult
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.architecture.utils.twoBytesToInt
import com.quariria.nokey.common.Result

/**
 * 标定后响应数据对象
 */
data class RangeResultBean(
    var version: Int = -1,
    var data: String = ""
) : Result(0, "") {
    private val TAG = RangeResultBean::class.java.simpleName
    /**
     * Puts the version byte before the bytes decoded from data, so the result is one byte longer
     * than the decoded data.
     */
    fun getFullData(): ByteArray {
        val dataByte = ByteTools.hexStringToBytes(data)
        val fullByte = ByteArray(dataByte.size + 1)
        fullByte[0] = version.toByte()
        System.arraycopy(dataByte, 0, fullByte, 1, dataByte.size)
        return fullByte
    }


    /**
     * Checks run in order: empty response, failure status, then length. Each failed check returns
     * this with code -1. A success without data leaves version and data unchanged.
     */
    fun initWithResponse(response: ByteArray?, withData: Boolean = false): RangeResultBean {
        LogUtils.logd(TAG, "RangeResult initWithResponse ${response?.toHexString()}")
        if (response == null || response.isEmpty()) {
            code = -1
            message = "标定返回数据为空"
            return this
        }
        if (!response.isSuccessResult(1)) {
            code = -1
            message = "标定失败，错误码" + response.toHexString().take(4)
            return this
        }
        if (!withData) {
            LogUtils.logd(TAG, "success without data")
            return this;
        }
        if (response.size < 4) {
            code = -1
            message = "标定返回数据格式不合法,${response.toHexString()}"
            return this;
        }
        // Bytes 2-3 hold the payload length, read with twoBytesToInt(true), and the payload starts
        // at byte 4.
        val lenByte = ByteArray(2)
        System.arraycopy(response, 2, lenByte, 0, 2)
        val len = lenByte.twoBytesToInt(true)
        if (response.size < 4 + len) {
            code = -1
            message = "标定返回数据格式不合法,长度错误${response.toHexString()}"
            return this;
        }

        val dataBytes = ByteArray(len)
        System.arraycopy(response, 4, dataBytes, 0, len)
        // Version is set from byte 0 only after every check has passed.
        version = response[0].toInt()
        data = dataBytes.toHexString()

        return this
    }


    fun parseDataToShow(): String {
        val byteData = ByteTools.hexStringToBytes(data)
        val b = StringBuilder(version.toString())
        for (item in byteData) {
            b.append(" ").append(item.toString())
        }
        return b.toString()
    }

    /**
     * Shows the decoded bytes at indexes 2 and 3, with "-" for any that are missing.
     */
    fun parseDataToShow2(): String {
        val byteData = ByteTools.hexStringToBytes(data)
        return "${byteData.getOrNull(2)?.toInt() ?: "-"} ${byteData.getOrNull(3)?.toInt() ?: "-"}"
    }


}
