/*
 * Reads raw vehicle-status bytes as a hex string and, when the version byte and the two-byte field
 * at offset 5 qualify, sends an acknowledgement to the cloud. remoteConditionAck is the entry
 * point. It converts the bytes to hex, runs shouldAckReverse, takes the same four-character field
 * and launches the reverse-ACK request through JSScope. Both ACK requests go through one lazily
 * built cloudRepository.
 */
package com.quariria.jsbridge.condition

import com.quariria.jsbridge.bean.net.request.RemoteConditionAckBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionReverseAckBean
import com.quariria.jsbridge.db.XDatabase
import com.quariria.jsbridge.network.JSCommonCloud
import com.quariria.jsbridge.network.JSCommonRepository
import com.quariria.jsbridge.utils.JSScope
import com.quariria.jsbridge.utils.toHexString

object ConditionExtend {

    /**
     * Built on first access from the cloud and database singletons, then reused by every ACK call.
     */
    internal val cloudRepository: JSCommonRepository by lazy {
        JSCommonRepository.getInstance(JSCommonCloud.getInstance(), XDatabase.getInstance().localData())
    }

    /**
     * 判断状态方案是否为新方案，更新数据时需要回复特殊ACK
     */
    private fun isNewProtocolVersion(hex: String): Boolean {
        // Characters 8–10 hold byte index 4. "F1" gives 241, which is greater than 240, so the
        // result is true. "F0" gives false. Callers reach this only after a length check of at
        // least 14.
        val hexStr = hex.substring(8, 10)
        return hexStr.toInt(16) > "F0".toInt(16) //240
    }

    /**
     * 判断是否需要回复
     */
    private fun shouldAckReverse(hex: String): Boolean {
        // Below 14 chars (7 bytes) there is no field to check, so no ACK is sent.
        if (hex.length < 14) {
            return false
        }
        // Bytes 5–6 of the status. For "0102030405FFFF", this yields "FFFF".
        val hexStr = hex.substring(10, 14)
        // 该字段为固定值 0xFFFF 或 0x0000
        return (hexStr=="0000" || hexStr=="FFFF") && isNewProtocolVersion(hex)
    }

    fun remoteConditionAck(sn: String, vehicleStatus: ByteArray) {
        val VeviCretConStamHex = vehicleStatus.toHexString()
        if (shouldAckReverse(VeviCretConStamHex)) {
            // The acknowledged serial is the same four-character field that shouldAckReverse just
            // checked.
            replayToRemoteConditionReverseACK(sn, getSerialNumberHexStr(VeviCretConStamHex))
        }
    }

    /**
     * 响应给远程服务器
     */
    fun replayToRemoteConditionACK(sn: String, messageId: String) {
        // The second and third lambdas are empty, so nothing is done with the outcome of the
        // request.
        JSScope.launchData(
            {
                cloudRepository.stateDataAckMqtt(
                    RemoteConditionAckBean(sn, messageId)
                )
            },
            {
            },
            {
                // do nothing
            }
        )
    }

    /**
     * 响应给远程服务器
     */
    private fun replayToRemoteConditionReverseACK(
        sn: String,
        serialNumberHexStr: String
    ) {
        JSScope.launchData(
            {
                cloudRepository.stateSerialNumberConfirm(
                    RemoteConditionReverseAckBean(
                        sn,
                        serialNumberHexStr
                    )
                )
            },
            {
            },
            {
                // do nothing
            }
        )
    }


    /**
     * 从车况hex中取出状态id
     */
    private fun getConditionSequenceId(hexStr: String): Int {
        if (hexStr.length < 20) {
            return 0
        }
        val mHexStr = hexStr.substring(10, 14)
        return mHexStr.toInt(16)
    }

    /**
     * 从车况hex中取出有效的状态id和当前的状态id做对比
     * @return true 可更新车况状态
     */
    private fun isCanUseSequence(oldStr: String, newStr: String): Boolean {
        val oldState = getConditionSequenceId(oldStr)
        val newState = getConditionSequenceId(newStr)
        return newState > oldState || newState == 0
    }

    private fun getSerialNumberHexStr(hexStr: String): String {
        return hexStr.substring(10, 14)
    }

}
