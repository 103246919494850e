/*
 * Builds the channel transmission requests and judges the replies. Both builders fill the same
 * fields: the serial, an empty uri, a 10 000 ms (10 s) timeout and message type 0. They differ
 * only in the data payload, which is the channel's bytes or an empty array. A reply counts as
 * success only when its hex text ends in two zero digits.
 */
package com.quariria.nokey.ui.setting.channel

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.architecture.utils.toHexString

class TransmissionBuilder {

    fun buildTransmission(sn: String, channel: TransformChannel): XVehicleTransmission {
        return XVehicleTransmission().apply {
            setSn(sn)
            uri = byteArrayOf()
            setData(channel.data2Send)
            timeoutMillisecond = 10000L
            setMessageType(0)
        }
    }

    fun buildEmptyTransmission(sn: String): XVehicleTransmission {
        return XVehicleTransmission().apply {
            setSn(sn)
            uri = byteArrayOf()
            setData(byteArrayOf())
            timeoutMillisecond = 10000L
            setMessageType(0)
        }
    }

    // a response ending in "00" means success
    fun isSuccessResponse(byteArray: ByteArray): Boolean {
        return byteArray.toHexString().endsWith("00")
    }
}
