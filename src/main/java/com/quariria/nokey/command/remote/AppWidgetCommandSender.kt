/*
 * Turns an integer action code into a remote vehicle command, sends it through the key repository
 * and reduces the reply to a single success flag. The public sendRemoteCommand picks a request
 * builder and records the action as pending. It then delegates to the private overload, which
 * creates the trace and span IDs, makes the call and hands the response to checkResult. Every
 * failure, whether an unknown code, a thrown exception or a rejected reply, comes back as false
 * rather than as an exception.
 */
package com.quariria.nokey.command.remote

import com.quariria.android.diting.DiTingUtil
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.RemoteCommandResultBean
import com.quariria.nokeeu.key.tools.StringUtils
import com.quariria.nokey.architecture.utils.traceIdToSpanId
import com.quariria.nokey.component.log.setPendingCommand
import com.quariria.nokey.network.entity.isOnlyOpenTrunk
import com.quariria.nokey.utils.RepositoryProvider

object AppWidgetCommandSender {

    /**
     * Succeeds only when the response reports success and bytes 1 and 2 of its parsed data are
     * both zero; a missing byte counts as 0, and any exception while parsing yields false.
     */
    private fun checkResult(result: BaseDataResultBean<RemoteCommandResultBean>?): Boolean {
        return runCatching {
            if (result != null && result.isSuccess()) {
                val resultData = result.getData()
                val data = resultData.parseResponseData()
                val errorStage: Byte = data.getOrElse(1) { 0 }
                if (errorStage != 0.toByte()) {
                    return@runCatching false
                }
                val errorCode: Byte = data.getOrElse(2) { 0 }
                if (errorCode != 0.toByte()) {
                    return@runCatching false
                }
                return@runCatching true
            }
            return@runCatching false
        }.getOrDefault(false)
    }

    /**
     * @param sn String
     * @param commandAction Int
     * @param detailBean VehicleDetailBean? 车辆详情数据
     * @return Boolean 是否发送成功
     */
    suspend fun sendRemoteCommand(sn: String, commandAction: Int, detailBean: VehicleDetailBean?): Boolean {
        // Codes map as 11 unlock, 12 lock, 31 trunk open, 32 trunk close, 41 engine start, 42
        // engine stop and 61 search; any other code gets no request.
        val requestBean: RemoteCommandRequestBean? = when (commandAction) {
            11 -> buildUnLockCommandBean(sn)
            12 -> buildLockCommandBean(sn)
            31 -> {
                // For code 31 the vehicle details choose between the trunk_open command type and
                // the plain trunk type, and both send the same raw bytes.
                if (detailBean.isOnlyOpenTrunk()) {
                    buildTrunkOnlyOpenCommandBean(sn)
                } else {
                    buildTrunkOpenCommandBean(sn)
                }
            }

            32 -> buildTrunkCloseCommandBean(sn)
            41 -> buildStartEngineCommandBean(sn)
            42 -> buildStopEngineCommandBean(sn)
            61 -> buildSearchCommandBean(sn)
            else -> null
        }
        // Unknown codes return false before the pending action is recorded or any request is sent.
        if (requestBean == null) {
            return false
        }
        // The action is recorded before the network call, so it is recorded even when the send
        // then fails.
        DiTingUtil.setPendingCommand(commandAction)
        return sendRemoteCommand(requestBean)
    }

    private suspend fun sendRemoteCommand(requestBean: RemoteCommandRequestBean): Boolean {
        // The span ID is derived from the trace ID, and the trace ID itself comes from passing a
        // random UUID through the same conversion.
        val traceId = StringUtils.randomUUID().traceIdToSpanId()
        val spanId = traceId.traceIdToSpanId()
        // A thrown repository error becomes null, which checkResult reports as false.
        val result = runCatching {
            RepositoryProvider.keyRepository.sendRemoteCommand(traceId, spanId, requestBean)
        }.getOrNull()
        return checkResult(result)
    }
}
