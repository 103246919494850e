/*
 * Requests a range value for a device through the key helper and stores it in byte 3 of a
 * five-byte array, with a loading flag tracking the request. fetchRangeBySn runs the request
 * through launchGo, decodes the hex reply, writes the byte and sends message 8. The listener
 * clears loading, dismisses the loading view and shows a toast when the current device reaches
 * stage LEAVE_AWAY or ACITVE_DISCONNECT.
 */
package com.quariria.nokey.ui.v2.control.model

import androidx.lifecycle.MutableLiveData

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.nokeeu.key.tools.ByteTools
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.utils.VehicleKeyBleHelper

class VehicleSmartLockCustomViewModel : AppViewModel() {

    /**
     * setRangeByte changes this array in place rather than setting a new value, so observers are
     * not told of that change.
     */
    val byteLiveData = MutableLiveData<ByteArray>(ByteArray(5))

    val loadingLiveData = MutableLiveData<Boolean>(false)

    val eventListener = object : Observer2() {
        override fun getKey() = "smart_custom"
        override fun handleEvent(event: DeviceEvent): Boolean {
            if (event.deviceSn != App.getCurrentSn()) return false
            runOnUI {
                when (event) {
                    is ConnectEvent -> {
                        when (event.stage) {
                            ConnectStage.LEAVE_AWAY, ConnectStage.ACITVE_DISCONNECT -> {
                                dismissLoadingView()
                                loadingLiveData.value = false
                                showToast(R.string.app_common_msg_error_need_ble_connected)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    fun fetchRangeBySn(sn: String) {
        launchGo({
            loadingLiveData.value = true
            val position = VehicleKeyBleHelper.startRangeAtPosition(sn)
            if (position.isSuccess()) {
                val data = position.data
                LogUtils.logi(TAG,"VehicleSmartLockViewModel  RangeAtPosition $data")
                // Only the first decoded byte is kept, so a reply starting "1E" stores 30 at index
                // 3.
                val rangeDate = ByteTools.hexStringToBytes(data)
                setRangeByte(rangeDate[0].toInt())

                sendMessage(
                    Message(
                        8
                ))
            } else {
                showErrorResult("数据同步有误，请再试一次")
            }
            // Cleared after both a good and a failed result. The second block reports the error's
            // errMsg, and the third clears loading again.
            loadingLiveData.value = false
        }, {
            showErrorResult(it.errMsg)
            loadingLiveData.value = false
        }, {
            loadingLiveData.value = false
        }, isShowDialog = true, message = id2String(R.string.app_smartLock_range_unlock_hint_ing)
        )
    }

    private fun setRangeByte(value: Int) {
        // Index 3 fits the initial five bytes, but this throws if the value was replaced by null
        // or by an array shorter than four.
        byteLiveData.value!![3] = value.toByte()
    }


}
