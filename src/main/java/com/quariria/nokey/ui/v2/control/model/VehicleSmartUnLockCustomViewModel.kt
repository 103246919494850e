/*
 * Calibrates a custom smart-unlock distance. startRangeLock reads a range value at the current
 * position over BLE and stores it as the lock byte in a five-byte buffer. It raises that byte when
 * it is too close to the stored offset, then calls syncRange. syncRange uploads the buffer through
 * the key repository and only then writes it to the vehicle. A device-event observer clears the
 * loading state when the current vehicle disconnects.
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
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper

class VehicleSmartUnLockCustomViewModel : AppViewModel() {

    private val repository by lazy {
        RepositoryProvider.getKeyRepository()
    }
    /**
     * Index 3 is read as the offset and index 4 holds the lock value; the other bytes are passed
     * unchanged to both sync calls.
     */
    val rangeData = MutableLiveData(ByteArray(5))

    val loading = MutableLiveData(false)


    val eventListener = object : Observer2() {
        override fun getKey(): String {
            return "smart_custom_unlock"
        }

        // Events for any other device are dropped, and every path returns false.
        override fun handleEvent(event: DeviceEvent): Boolean {
            // 设备隔离
            if (event.deviceSn != App.getCurrentSn()) {
                return false
            }
            runOnUI {
                when (event) {
                    is ConnectEvent -> {
                        when (event.stage) {

                            // Once BLE is gone the pending range operation cannot finish, so
                            // loading is cleared and the user is told a connection is needed.
                            ConnectStage.ACITVE_DISCONNECT,
                            ConnectStage.LEAVE_AWAY -> {
                                dismissLoadingView()
                                loading.value = false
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

    private fun readOffset(): Int? {
        val array = rangeData.value
        // Returns null when the buffer is null or has fewer than four bytes; bytes are signed, so
        // 0xF0 reads as -16.
        return array?.getOrNull(3)?.toInt()
    }

    fun startRangeLock(sn: String) {
        launchGo({
            loading.value = true

            val rangeResultBean = VehicleKeyBleHelper.startRangeAtPosition(sn)
            if (!rangeResultBean.isSuccess()) {
                showErrorResult("数据同步有误，请再试一次")
                loading.value = false
                return@launchGo
            }
            val data = rangeResultBean.data
            LogUtils.logi(TAG, "VehicleSmartUnLockCustomViewModel  RangeAtPosition: $data")

            val hex = ByteTools.hexStringToBytes(data)
            // Only the first decoded byte is used as the lock value.
            val lockByte = hex[0]

            setLockByte(lockByte.toInt())

            val offset = readOffset() ?: 0
            // 锁定距离至少比偏移量大 10
            if (lockByte - offset < 10) {
                setLockByte(offset + 10)
                LogUtils.logi(TAG, "VehicleSmartUnLockCustomViewModel rangeData modify: ${rangeData.value?.toHexString()}")
            }

            syncRange(sn)
        }, {
            showErrorResult(it.errMsg)
            loading.value = false
        }, {
            loading.value = false
        }, true, id2String(R.string.app_smartLock_range_lock_hint_ing))
    }

    private suspend fun syncRange(sn: String) {
        launchGo({
            val result = repository.syncRangeData(sn, rangeData.value?.toHexString())

            if (!result) {
                showErrorResult("数据同步有误，请再试一次")
                return@launchGo
            }

            // The vehicle is written only after the server accepted the same bytes, and Message(8)
            // is sent only when both steps succeed.
            val updateLockRange = VehicleKeyBleHelper.updateTotalRangeData(sn, rangeData.value!!)
            if (updateLockRange.isSuccess()) {
                sendMessage(Message(8))
            } else {
                showErrorResult("数据同步有误，请再试一次")
            }
        }, {
            showErrorResult(it.errMsg)
        }, isShowDialog = false)
    }

    private fun setLockByte(lockByte: Int) {
        // Writes into the array held by the LiveData in place, so this assignment does not notify
        // observers.
        rangeData.value!![4] = lockByte.toByte()
    }


}
