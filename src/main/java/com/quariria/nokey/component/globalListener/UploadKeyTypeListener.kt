/*
 * On each successful device connection, loads the current vehicle's detail and, for Lite keys
 * only, sends a BLE command carrying the sn and a key type derived from liteOpt, then logs the
 * result. handleEvent starts uploadKeyType, which runs the whole sequence in a new IO coroutine.
 */
package com.quariria.nokey.component.globalListener

import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd00D2.BleCommand0D207
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.utils.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UploadKeyTypeListener : Observer2() {

    private const val TAG = "UploadVehicleKeyTypeEventListener"

    private suspend fun loadVehicleDetail(): VehicleDetailBean? {
        return RepositoryProvider.keyRepository.getCurrentVehicleDetail()
    }

    private fun uploadKeyType() {
        // Each call launches in a fresh scope that is not stored, so the work outlives whoever
        // triggered it.
        CoroutineScope(Dispatchers.IO).launch {
            // Missing detail or sn ends the upload quietly, since the command needs the sn.
            val vehicleDetail = loadVehicleDetail() ?: return@launch
            val vid = vehicleDetail.sn ?: return@launch
            // Non-Lite key versions are never uploaded.
            if (vehicleDetail.bizType != KeyVersion.Lite.type) {
                return@launch
            }
            val liteOpt = vehicleDetail.keyGenerateDetail?.liteOpt
            var typeValue: Byte = 0
            // Maps liteOpt 0 to type 1 and 1 to type 2; null or any other value leaves 0.
            when (liteOpt) {
                0 -> {
                    typeValue = 1
                }
                1 -> {
                    typeValue = 2
                }
            }
            // Zero means liteOpt was unmapped, so nothing is sent.
            if (typeValue == 0.toByte()) {
                return@launch
            }
            val result = BleCommandSender().sendCommand(
                BleCommand0D207(vid, typeValue)
            )
            LogUtils.logi(TAG, "${result.isSuccess}  ${result.getOrNull()} ")
        }
    }

    override fun getKey(): String {
        return "upload_vehicle_key_type"
    }

    override fun handleEvent(event: DeviceEvent): Boolean {
        if (event is ConnectEvent) {
            if (event.stage == ConnectStage.CONNECT_SUCCESS) {
                uploadKeyType()
            }
        }
        // The return value always comes from Observer2's handleEvent, whichever branch ran.
        return super.handleEvent(event)
    }
}
