/*
 * Holds the displayed control times and writes a chosen time to a device over BLE. setTime divides
 * the value by the type's cmdStep and sends it with the type's index in a BleCommand0D205 inside
 * launchGo. It then updates the given live data only on success, and posts a success or failure
 * message. getTimeOptions builds picker choices from a type's range, and indexOfTime finds a value
 * among them.
 */
package com.quariria.nokey.ui.setting.controltime

import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.utils.toHexString
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd00D2.BleCommand0D205

class ControlTimeoutSettingViewModel : AppViewModel() {

    /**
     * Displayed time per action, changed by setTime only after the device confirms.
     */
    val lockTime = CustomMutableLiveData<Int>()
    val unlockTime = CustomMutableLiveData<Int>()
    val truckTime = CustomMutableLiveData<Int>()
    val searchTime = CustomMutableLiveData<Int>()
    val lockCloseWindowTime = CustomMutableLiveData<Int>()
    val truckTime1 = CustomMutableLiveData<Int>()
    val truckTime2 = CustomMutableLiveData<Int>()

    fun setTime(
        sn: String?,
        newData: Int,
        showData: CustomMutableLiveData<Int>?,
        type: ControlTimeType
    ) {
        // Without a serial number, nothing is sent and no message is posted.
        sn ?: return
        launchGo({
            // The command carries the time in units of cmdStep
            val res = setTimeToBle(
                sn,
                type.index,
                (newData / type.cmdStep).toByte()
            )
            // Success needs both a completed send and a true payload, so a failed Result or a
            // false value both count as failure.
            val isSuccess = res.isSuccess && res.getOrNull() == true

            if (isSuccess) {
                showData?.setValueData(newData)
            } else {
                if (showData != null) {
                    // Re-posting the current value notifies observers again, so the view can drop
                    // the rejected choice.
                    showData.setValueData(showData.value)
                }
            }

            if (isSuccess) {
                sendMessage(
                    Message(
                        8,
                        R.string.app_common_msg_handle_success.id2String()
                    )
                )
            } else {
                sendMessage(
                    Message(
                        9,
                        R.string.app_common_msg_error_handle_fail.id2String()
                    )
                )
            }
        }, isShowDialog = false)
    }

    private suspend fun setTimeToBle(sn: String, index: Byte, time: Byte): Result<Boolean> {
        val cmd = BleCommand0D205(sn, index, time)
        val sender = BleCommandSender()
        val res = sender.sendCommand(cmd)
        LogUtils.logi(
            TAG,
            "setTimeToBle $sn index:${index.toHexString()} time:${time.toHexString()} ${res.isSuccess} ${res.getOrNull()}"
        )
        return res
    }

    fun getTimeOptions(type: ControlTimeType): List<Int> {
        val timeOptions = mutableListOf<Int>()
        // The range is inclusive, so LOCK gives 300, 350 … 1500, which is 25 options.
        for (i in type.min..type.max step type.pickerStep) {
            timeOptions.add(i)
        }
        return timeOptions
    }

    fun indexOfTime(timeOptions: List<Int>?, time: Int): Int {
        // A null list gives 0, but a time missing from a list gives -1.
        return timeOptions?.indexOf(time) ?: 0
    }
}
