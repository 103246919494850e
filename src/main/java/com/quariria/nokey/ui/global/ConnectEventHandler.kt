/*
 * Turns vehicle connection callbacks into app events and Bluetooth online state. Connect, failure
 * and disconnect callbacks for the default vehicle update VehicleConnectionManager and are sent as
 * ConnectEvent through the observer chain inherited from EventDispatcher. Connect, failure and
 * disconnect callbacks for any other vehicle are dropped. Status data goes to ConditionHandler.
 * Most other callbacks are forwarded to EventHub as OtherEvent or only logged. After a successful
 * connect, checkBleRepair compares the phone's bond with the device's reported bond and sets
 * needBleRepairState.
 */
package com.quariria.nokey.ui.global

import com.quariria.android.diting.DiTingUtil
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.utils.getConditionSequenceId
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.listener.VehicleConnectListener
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.utils.analysisClog
import com.quariria.nokey.architecture.utils.takeHeadTail
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.Result
import com.quariria.nokey.component.log.reportErrorCode
import com.quariria.nokey.component.log.reportPageStay
import com.quariria.nokey.ui.control.AwayAlertManager
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.global.event.other.OtherEvent
import com.quariria.nokey.ui.global.event.other.OtherEventType
import com.quariria.nokey.ui.v2.control.BleBondGuideUtil
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.VehicleKeyBleHelper
import com.quariria.nokey.utils.toResult

/**
 * Used as the single lazily created instance; its observers live in the shared list managed by
 * EventDispatcher.
 */
class ConnectEventHandler  :EventDispatcher() {
    /**
     * Entry point for the connection layer's callbacks; each override calls super first, then
     * filters, logs and forwards.
     */
    val connectListener: VehicleConnectListener = object : VehicleConnectListener() {
        override fun onConnected(device: VehicleDevice) {
            super.onConnected(device)
            LogUtils.logd(TAG, "onConnected $device")
            // Events for other vehicles are discarded before any state change, dispatch or error
            // report.
            if (App.getDefaultVehicleSn() != device.sn) { //非默认车辆的 丢弃
                return
            }
            VehicleConnectionManager.instance.setBleOnlineState(
                device.sn, UnityOnLineState.online()
            )
            // The success event carries the device itself, so observers can read its fields
            // directly.
            dispatchEvent(
                ConnectEvent(
                    device.sn,
                    ConnectStage.CONNECT_SUCCESS,
                    Result.SUCCESS,
                    device
                )
            )
            // 成功时，进行错误码处理
            DiTingUtil.reportErrorCode(0)
            // 修复弹窗展示
            checkBleRepair(device)
        }

        // The first ConnectEvent is built only to classify the error code; a separate, equal event
        // is built for dispatch.
        override fun onConnectFail(sn: String, exception: QuaririaException) {
            super.onConnectFail(sn, exception)
            if (App.getDefaultVehicleSn() != sn) { //非默认车辆的 丢弃
                return
            }
            LogUtils.logd(
                TAG,
                "onConnectFail ${sn.takeHeadTail()} ${exception.errorMsg} ${App.getDefaultVehicleSn()}"
            )
            val connectEvent = ConnectEvent(
                sn,
                ConnectStage.CONNECT_FAILURE,
                exception.toResult()
            )
            // 3001 不进行处理
            if (connectEvent.isCode3001()) {
                // Code 3001 returns here, so it changes no state, dispatches nothing and skips
                // reportErrorCode.
                return
            }
            // 根据错误码设置离线原因
            var bleOAState: UnityOnLineState =
                UnityOnLineState.offline()
            // The checks run in order and the first match wins; a code matching none keeps a plain
            // offline state with no reason.
            if (connectEvent.isCode4010()) {
                bleOAState = UnityOnLineState.offline().withReason(Constant.ErrorReason.CODE_VEHICLE_INVISIBLE)
            } else if (connectEvent.isCode1015()) {
                // Only this branch starts from noGps instead of offline.
                bleOAState = UnityOnLineState.noGps().withReason(Constant.ErrorReason.CODE_GPS_NOT_AVAILABLE)
            } else if (connectEvent.isCode3003()) {
                bleOAState = UnityOnLineState.offline().withReason(Constant.ErrorReason.CODE_NETWORK_NOT_AVAILABLE)
            } else if (connectEvent.isCode2025()) {
                bleOAState = UnityOnLineState.offline().withReason(Constant.ErrorReason.CODE_ACTIVATE_OVERDUE)
            } else if (connectEvent.isCode4014Or1032()) {
                bleOAState = UnityOnLineState.offline().withReason(Constant.ErrorReason.CODE_BLE_PAIR_ERROR)
            } else if (connectEvent.isCode4001()) {
                bleOAState = UnityOnLineState.offline().withReason(Constant.ErrorReason.CODE_BLE_NOT_AVAILABLE)
            } else if (connectEvent.isCode6000Or6002()) {
                bleOAState = UnityOnLineState.offline().withReason(Constant.ErrorReason.CODE_BLE_NOT_SUPPORT)
            }
            val currentState = App.instance().bleOnlineState.value
            // The comparison uses only the state code. A repeat failure whose code equals the
            // current state neither updates the state nor dispatches, but its error code is still
            // reported below. A null current state always passes.
            if (currentState == null || currentState.code != bleOAState.code) {
                // 设置蓝牙OA给unity
                VehicleConnectionManager.instance.setBleOnlineState(sn, bleOAState)
                // 错误码返回给native，方便控制界面状态
                dispatchEvent(ConnectEvent(sn, ConnectStage.CONNECT_FAILURE, exception.toResult()))
            }
            // 错误码处理
            DiTingUtil.reportErrorCode(exception.errorCode)
        }

        // Unlike onConnectFail, this sets offline and dispatches on every disconnect, with no
        // dedupe against the current state.
        override fun onDisconnect(sn: String, isActive: Boolean) {
            super.onDisconnect(sn, isActive)
            if (App.getDefaultVehicleSn() != sn) { //非默认车辆的 丢弃
                return
            }
            LogUtils.logd(
                TAG,
                "onDisconnect ${sn.takeHeadTail()} isActive = $isActive ${App.getDefaultVehicleSn()}"
            )
            // 设置蓝牙OA给unity
            VehicleConnectionManager.instance.setBleOnlineState(
                sn,
                UnityOnLineState.offline().withReason(Constant.ErrorReason.CODE_COMMON_ERROR)
            )
            // An active disconnect carries an empty message; otherwise the text comes from
            // AwayAlertManager for this sn.
            val msg = if (isActive) {
                ""
            } else {
                AwayAlertManager.getAlertContent(sn)
            }
            // isActive true gives ACITVE_DISCONNECT and false gives LEAVE_AWAY; the stage matches
            // the message chosen above.
            val connectEvent = ConnectEvent(
                sn,
                if (isActive) ConnectStage.ACITVE_DISCONNECT else ConnectStage.LEAVE_AWAY
            )
            connectEvent.setAwayAlertMsg(msg)
            dispatchEvent(connectEvent)
        }

        override fun onBleDoctorEvent(deviceSN: String?, data: ByteArray?) {
            super.onBleDoctorEvent(deviceSN, data)
            // Null data drops the event; a null sn is passed on as an empty string.
            data ?: return
            EventHub.instance.dispatchEvent(OtherEvent(deviceSN ?: "", OtherEventType.BLE_DOCTOR, data))
        }



        // Synchronized on the listener object, so concurrent status callbacks are handled one at a
        // time, in arrival order, by ConditionHandler.
        @Synchronized
        override fun onReceiveVehicleStatus(deviceSN: String, data: ByteArray) {
            super.onReceiveVehicleStatus(deviceSN, data)
            LogUtils.logd(
                "Condition",
                data.toHexString() + "  seqId:" + data.toHexString().getConditionSequenceId() + " bleConditionUpdate: " + deviceSN.takeHeadTail()
            )
            // 更新车机OA为在线
            if (!VehicleConnectionManager.instance.isBleOnline()) {
                VehicleConnectionManager.instance.setBleOnlineState(
                    deviceSN, UnityOnLineState.online()
                )
            }
            DiTingUtil.reportPageStay()
            // The current time is passed as the receipt time of this status.
            ConditionHandler.instance
                .onConditionStatus(deviceSN, data, System.currentTimeMillis())
        }

        // Only logs; nothing is dispatched for single-item data.
        override fun onReceiveVehicleSingle(deviceSN: String?, type: ByteArray?, data: ByteArray?) {
            super.onReceiveVehicleSingle(deviceSN, type, data)
            LogUtils.logd(TAG, "onReceiveVehicleSingle $deviceSN ${type?.toHexString()} ${data?.toHexString()}")
        }

        override fun onHandlerReceiveCounter(deviceSN: String?, data: ByteArray?) {
            super.onHandlerReceiveCounter(deviceSN, data)
            // Null data is ignored; analysisClog turns the bytes into lines, each logged under its
            // own tag.
            data?.let {
                LogUtils.logd(TAG, "onHandlerReceiveCounter data: ${it.toHexString()}")
                val analysisCounter = it.analysisClog()
                for (s in analysisCounter) {
                    LogUtils.logd("BleCounter", s)
                }
            }
        }

        // Forwarded unfiltered; sn is non-null here, so no empty-string fallback is needed.
        override fun onInterruptCauseVehicleMoving(deviceSN: String) {
            super.onInterruptCauseVehicleMoving(deviceSN)
            LogUtils.logd(TAG, "onInterruptCauseVehicleMoving ${deviceSN.takeHeadTail()}")
            EventHub.instance.dispatchEvent(OtherEvent(deviceSN, OtherEventType.INTERRUPT_CAUSE_VEHICLE_MOVING))
        }

        override fun onKeyStudyResult(deviceSN: String, data: ByteArray?) {
            super.onKeyStudyResult(deviceSN, data)
            // The study result is forwarded only when data is present.
            data?.let {
                LogUtils.logd(TAG, "onKeyStudyResult data: ${it.toHexString()}")
                EventHub.instance.dispatchEvent(OtherEvent(deviceSN, OtherEventType.KEY_STUDY_RESULT, it))
            }
        }

        override fun onSmartUnlockFrozenStateChanged(deviceSN: String, isFrozen: Boolean) {
            super.onSmartUnlockFrozenStateChanged(deviceSN, isFrozen)

            LogUtils.logd(TAG, "onSmartUnlockFrozenStateChanged $isFrozen")
            // isFrozen selects between the two event types; no payload is attached.
            EventHub.instance.dispatchEvent(OtherEvent(deviceSN, if (isFrozen) OtherEventType.SMART_UNLOCK_FROZEN else OtherEventType.SMART_UNLOCK_UNFROZEN))
        }

        override fun onUpdateVboxVersion(deviceSN: String?, version: ByteArray?) {
            super.onUpdateVboxVersion(deviceSN, version)
            // A null version drops the event; a null sn becomes an empty string.
            version?.let {
                LogUtils.logd(TAG, "onUpdateVboxVersion data: ${it.toHexString()}")
                EventHub.instance.dispatchEvent(OtherEvent(deviceSN ?: "", OtherEventType.UPDATE_VBOX_VERSION, it))
            }
        }

        override fun onTjecuInfoEvent(deviceSN: String?, data: ByteArray?) {
            super.onTjecuInfoEvent(deviceSN, data)
            // Same null handling as the vbox version: data is required and a missing sn becomes
            // empty.
            data?.let {
                EventHub.instance.dispatchEvent(OtherEvent(deviceSN ?: "", OtherEventType.TJECU_INFO, it))
            }
        }
    }

    /**
     * Compares against currentVehicle, not the default vehicle. On the two early returns
     * needBleRepairState keeps its previous value.
     */
    private fun checkBleRepair(device: VehicleDevice) {
        val deviceSN = device.sn
        val currentSN = App.instance().currentVehicle.value?.sn
        val macAddress = App.instance().currentVehicle.value?.macAddress

        if (deviceSN != currentSN) {

            LogUtils.logi(TAG, "checkBleRepair device.sn:${device.sn} currentSN:${currentSN} , return")
            return
        }
        // 业务允许，需要绑定再判断
        if (!BleBondGuideUtil.isNeedBleBond(currentSN)) {
            return
        }

        // macAddress is null when currentVehicle is null, and it is passed as is.
        val localBonded = VehicleKeyBleHelper.isBonded(EnvironmentService.getAppContext(), macAddress)
        LogUtils.logi(TAG, "checkBleRepair device.sn:${device.sn} localBonded:$localBonded isDeviceBond:${device.isDeviceBond} ")
        // Repair is flagged only when the phone holds a bond but the device reports none. For
        // example, localBonded=true and isDeviceBond=false gives true; the other three
        // combinations give false.
        if (localBonded && !device.isDeviceBond) {
            App.instance().needBleRepairState.setValueDataOnlyChange(true)
        } else {
            App.instance().needBleRepairState.setValueDataOnlyChange(false)
        }
    }

    companion object {
        private const val TAG = "VehicleConnectEvent"

        /**
         * Synchronized lazy init, so concurrent first access creates exactly one handler.
         */
        val instance: ConnectEventHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConnectEventHandler() }
    }
}
