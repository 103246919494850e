/*
 * Sends an IBleCommand through the key's BLE transmission API and turns its callback-style reply
 * into a suspend call that returns a Result. sendCommand asks the command for its request and
 * suspends in sendCommonCommand until a listener callback resumes the continuation. It then logs
 * request and reply as hex and hands the bytes to command.checkResult. Exceptions raised on that
 * path, including those passed to the error callbacks, are logged and returned as Result.failure.
 * Apart from the log tag, the class keeps no state between calls.
 */
package com.quariria.nokey.command

import com.quariria.android.diting.DiTingUtil
import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.command.cmd0040.BleCommand0040Empty
import com.quariria.nokey.component.log.reportLastEventResult
import com.quariria.nokey.utils.ThrowableFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BleCommandSender {

    val tag = "BleCommandSender"

    /**
     * Compares the request uri with the uri of a new BleCommand0040Empty, so only 0040-family
     * requests trigger the event report. A null uri counts as not matching.
     */
    private fun isVehicleControl(request: XVehicleTransmission): Boolean {
        val cmd = BleCommand0040Empty()
        return request.uri?.contentEquals(cmd.uri) ?: false
    }

    private fun logForSendCommand(
        transmission: XVehicleTransmission,
        responseData: ByteArray
    ) {
        val uri = transmission.uri.toHexString()
        val data = transmission.data.toHexString()
        val response = responseData.toHexString()
        LogUtils.logi(
            tag,
            "logForSendCommand uri: $uri data: $data response: $response"
        )
    }

    /**
     * Runs one transmission inside a cancellable coroutine. The first of onReceived,
     * onReceivedError or onSendFailure to fire while the continuation is active resumes it.
     * onSendSuccess resumes nothing, so the caller keeps waiting for a reply.
     */
    private suspend fun sendCommonCommand(
        transmission: XVehicleTransmission
    ): ByteArray = suspendCancellableCoroutine { cont ->
        XKeyApiWrapper.BleKey.sendVehicleTransmission(transmission, object
            : XVehicleTransmissionListener() {
            override fun onReceived(data: ByteArray?) {
                super.onReceived(data)
                // Reporting must never break the response handling
                try {
                    if (isVehicleControl(transmission)) {
                        DiTingUtil.reportLastEventResult()
                    }
                } catch (e: Throwable) {
                    LogUtils.logw("TAG", "runCatchingAndLog", e)
                }
                // A continuation may be resumed only once, and resuming one that has already been
                // resumed throws, so a second callback or a cancelled caller is skipped here.
                if (cont.isActive) {
                    if (data != null) {
                        cont.resume(data)
                    } else {
                        // A null payload becomes an error, so callers only ever receive non-null
                        // bytes.
                        cont.resumeWithException(
                            ThrowableFactory.createErrorFromResponse(null)
                        )
                    }
                }
            }

            override fun onReceivedError(exception: QuaririaException) {
                super.onReceivedError(exception)
                // Returning early leaves a continuation that has already finished untouched.
                if (!cont.isActive) return
                LogUtils.loge(
                    tag, "onReceivedError = ${exception.errorMsg}"
                )
                cont.resumeWithException(exception)
            }

            override fun onSendFailure(exception: QuaririaException) {
                super.onSendFailure(exception)
                if (!cont.isActive) return
                LogUtils.loge(tag, "onSendFailure = ${exception.errorMsg}")
                cont.resumeWithException(exception)
            }

            override fun onSendSuccess() {
                super.onSendSuccess()
            }
        })
    }

    /**
     * The result is either the command's own checkResult or a failure holding the exception.
     * Cancelling the waiting coroutine also surfaces here as an Exception and is returned as a
     * failure.
     */
    suspend fun <T> sendCommand(command: IBleCommand<T>): Result<T> {
        val transmission = command.buildRequest()
        return try {
            val response = sendCommonCommand(transmission)
            logForSendCommand(transmission, response)
            val result = command.checkResult(response)
            result
        } catch (e: Exception) {
            e.printStackTrace()
            logForSendCommand(transmission, e)
            Result.failure(e)
        }
    }

    /**
     * Failure-path overload: there are no response bytes, so it logs the exception at warning
     * level instead.
     */
    private fun logForSendCommand(transmission: XVehicleTransmission, e: Exception) {
        val uri = transmission.uri.toHexString()
        val data = transmission.data.toHexString()
        LogUtils.logw(tag, "logForSendCommand uri: $uri data: $data hasException ", e)
    }
}
