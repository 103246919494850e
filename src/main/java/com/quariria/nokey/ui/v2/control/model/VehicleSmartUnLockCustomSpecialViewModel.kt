/*
 * Keeps a loading flag and resets it, dismisses the loading view and shows a toast when the
 * current device reaches stage LEAVE_AWAY or ACITVE_DISCONNECT. Events for other serials or other
 * stages change nothing, and the handler always returns false. The byte array and repository are
 * private and nothing here reads them.
 */
package com.quariria.nokey.ui.v2.control.model

import androidx.lifecycle.MutableLiveData

import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.utils.RepositoryProvider

class VehicleSmartUnLockCustomSpecialViewModel : AppViewModel() {
    private val databaseLazy by lazy { RepositoryProvider.getKeyRepository() }

    private val byteLiveData = MutableLiveData<ByteArray>(ByteArray(5))

    val loadingLiveData = MutableLiveData<Boolean>(false)

    private val eventListener = object : Observer2() {
        override fun getKey() = "smart_custom_special"
        override fun handleEvent(event: DeviceEvent): Boolean {
            if (event.deviceSn != App.getCurrentSn()) return false
            // Setting LiveData.value must happen on the main thread, so the reset runs inside
            // runOnUI.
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
}
