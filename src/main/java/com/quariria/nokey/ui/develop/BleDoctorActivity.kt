/*
 * A Bluetooth LE diagnostics screen for the currently selected vehicle. It shows vehicle and bond
 * details, the Bluetooth switch and permission states, a rolling log of connection events, and the
 * output of an on-demand scan filtered to the vehicle's MAC address. Its buttons start a scan,
 * force a disconnect followed by a delayed reconnect, create or remove the bond, and toggle
 * auto-connect. Scan callbacks and the event observer build their text first and post view updates
 * through MainHandlerUtil. The event observer is registered in initView and unregistered in
 * onDestroy, where a running scan is also stopped.
 */
package com.quariria.nokey.ui.develop

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokeeu.key.tools.BleTool
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.getTimeString
import com.quariria.nokey.architecture.utils.isBleEnable
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.databinding.NokeyActivityBleDoctorBinding
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.v3.HideCustomSettingActivity
import com.quariria.nokey.utils.VehicleKeyBleHelper
import com.quariria.nokey.utils.isVehicleConnected
import java.util.concurrent.LinkedBlockingDeque

class BleDoctorActivity : AppActivity<AppViewModel, NokeyActivityBleDoctorBinding>() {

    /**
     * One shared callback instance is passed to startScan and to every stopScan call, because
     * Android identifies a running scan by its callback object. Each of the three outcomes
     * dismisses the loading view that startBleScan showed.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            val sb = StringBuffer()
            sb.append("扫描结果 onScanResult (${
                System.currentTimeMillis().getTimeString("HH:mm:ss")
            })").appendLine()
            sb.append(describeScanResult(result)).appendLine()
            MainHandlerUtil.post {
                updateScanInfo(sb.toString())
            }
            viewModel?.dismissLoadingView()
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
            val sb = StringBuffer()
            sb.append("扫描结果 onBatchScanResults (${
                System.currentTimeMillis().getTimeString("HH:mm:ss")
            })").appendLine()
            // A null batch still posts the timestamp header, with no device lines under it.
            results?.forEach {
                sb.append(describeScanResult(it)).appendLine()
            }
            MainHandlerUtil.post {
                updateScanInfo(sb.toString())
            }
            viewModel?.dismissLoadingView()
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            // Maps the six ScanCallback failure constants to readable names; any other code prints
            // as "unknown" next to the raw number.
            val errorStr = when (errorCode) {
                SCAN_FAILED_ALREADY_STARTED -> "ALREADY_STARTED"
                SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "APPLICATION_REGISTRATION_FAILED"
                SCAN_FAILED_INTERNAL_ERROR -> "INTERNAL_ERROR"
                SCAN_FAILED_FEATURE_UNSUPPORTED -> "FEATURE_UNSUPPORTED"
                SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES -> "OUT_OF_HARDWARE_RESOURCES"
                SCAN_FAILED_SCANNING_TOO_FREQUENTLY -> "SCANNING_TOO_FREQUENTLY"
                else -> "unknown"
            }
            MainHandlerUtil.post {
                updateScanInfo(
                    "扫描失败，onScanFailed， (${
                        System.currentTimeMillis().getTimeString(
                            "HH:mm:ss"
                        )
                    })" +
                            " \n "
                            + "errorCode：" + errorCode + " " + errorStr
                )
            }
            viewModel?.dismissLoadingView()
        }

        // Writes to the outer activity's binding, and does nothing once mBinding is null.
        private fun updateScanInfo(string: String) {
            mBinding?.tvBleScanInfo?.text = string
        }
    }


    //----------- 日志初始化 --------------
    private val connectLog = LinkedBlockingDeque<String>(10)

    /**
     * Keeps the newest connection messages at the front of connectLog, which holds 10 entries. The
     * oldest entry is trimmed from the back, so the view always reads newest first.
     */
    private val eventListener = object : Observer2() {
        override fun getKey(): String {
            return "BleDoctorActivity"
        }

        // Only ConnectEvent is logged, but every event is still passed to super.handleEvent, and
        // its result is returned.
        override fun handleEvent(event: DeviceEvent): Boolean {
            if (event is ConnectEvent) {
                // Drop the oldest entry when full so putFirst does not block
                if (connectLog.size >= 10) {
                    connectLog.pollLast()
                }
                // There are three line formats. Success adds the SN and the vehicle-side bond
                // flag, an active disconnect shows only the stage text, and every other stage adds
                // the SN and the result description. A missing SN prints as an empty string.
                if (event.stage == ConnectStage.CONNECT_SUCCESS) {
                    connectLog.putFirst("${System.currentTimeMillis().getTimeString("HH:mm:ss")} " +
                            "${event.stage.description}  SN:${event.vehicleDevice?.sn ?: ""} 车端配对：${event.vehicleDevice?.isDeviceBond}")
                } else if (event.stage == ConnectStage.ACITVE_DISCONNECT) {
                    connectLog.putFirst("${System.currentTimeMillis().getTimeString("HH:mm:ss")} " +
                            "${event.stage.description} " )
                } else {
                    connectLog.putFirst("${System.currentTimeMillis().getTimeString("HH:mm:ss")} " +
                            "${event.stage.description}  SN:${event.vehicleDevice?.sn ?: ""} result: ${event.result.getDescription()}")
                }
                // The text view is rebuilt after every logged event, so the screen mirrors the
                // deque contents.
                refreshConnectInfo()

            }
            return super.handleEvent(event)
        }

    }

    private fun refreshConnectInfo() {
        MainHandlerUtil.post {
            updateConnectInfoView()
        }
    }

    /**
     * Entries are joined with newlines in deque order, from front to back, so the newest line is
     * on top.
     */
    private fun updateConnectInfoView() {
        mBinding?.tvBleConnectInfo?.text = connectLog.joinToString("\n")
    }


    /**
     * The MAC may be null when no vehicle is selected; it is passed through unchanged, and the
     * toast then reads "...:null".
     */
    private fun onCreateBondClick(view: View) {
        val macAddress = App.instance().currentVehicle.value?.macAddress
        VehicleKeyBleHelper.createBond(EnvironmentService.getAppContext(), macAddress)
        showToast(id2String(R.string.app_digitalkey_msg_create_bond) + ":" + macAddress)
    }

    /**
     * The toast shows whatever removeBond returns.
     */
    private fun onRemoveBondClick(view: View) {
        val macAddress = App.instance().currentVehicle.value?.macAddress
        val connectVehicle = VehicleKeyBleHelper.removeBond(EnvironmentService.getAppContext(), macAddress)
        showToast("配对删除:" + connectVehicle)
    }


    /**
     * Every value goes through a string template, so with no current vehicle each vehicle field
     * reads "null". The bond line is also checked against a null MAC.
     */
    private fun buildVehicleInfo(): String {
        val currentVehicleInfo = App.instance().currentVehicle.value
        val sb = StringBuffer()
        sb.append("车辆名称：${currentVehicleInfo?.vehicleName}").appendLine()
        sb.append("车辆型号：${currentVehicleInfo?.vehicleModelName}").appendLine()
        sb.append("序列号：${currentVehicleInfo?.sn}").appendLine()
        sb.append("蓝牙MAC地址：${currentVehicleInfo?.macAddress}").appendLine()
        sb.append("蓝牙开关：${BleTool.isBleEnable(this)}").appendLine()
        sb.append(
            "蓝牙配对：${
                VehicleKeyBleHelper.isBonded(
                    EnvironmentService.getAppContext(),
                    currentVehicleInfo?.macAddress
                )
            }"
        ).appendLine()
        return sb.toString()
    }

    /**
     * The four Bluetooth permission lines appear only on API 31 (S) and above; on older systems
     * only the switch, GPS and location lines are listed.
     */
    private fun buildPermissionInfo(): String {
        val sb = StringBuffer()
        val appContext = Utils.getApp()
        sb.append("蓝牙开关：${appContext.isBleEnable()}").appendLine()
        sb.append("GPS开关：${BleReconnectManager.hasGPSPermission()}").appendLine()
        sb.append("ACCESS_FINE_LOCATION：${PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)}").appendLine()
        sb.append("ACCESS_COARSE_LOCATION：${PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)}").appendLine()
        sb.append("ACCESS_LOCATION_EXTRA_COMMANDS：${PermissionUtils.isGranted(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)}")
            .appendLine()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sb.append("BLUETOOTH：${PermissionUtils.isGranted(Manifest.permission.BLUETOOTH)}")
                .appendLine()
            sb.append("BLUETOOTH_ADVERTISE：${PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_ADVERTISE)}")
                .appendLine()
            sb.append("BLUETOOTH_SCAN：${PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_SCAN)}")
                .appendLine()
            sb.append("BLUETOOTH_CONNECT：${PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_CONNECT)}")
                .appendLine()
        }

        return sb.toString()
    }

    private fun enableReconnect() {
        BleReconnectManager.scheduleReconnect(true)
    }

    /**
     * The previous scan is stopped first, because a second startScan with the same callback would
     * be rejected as SCAN_FAILED_ALREADY_STARTED. The loading view stays up until one of the
     * callbacks fires.
     */
    private fun startBleScan() {
        viewModel?.showLoadingView("扫描中，请等待")
        val bleScanner = BleTool.getBluetoothLeScanner(this)
        bleScanner.stopScan(scanCallback)
        val scanFilters = ArrayList<ScanFilter>()
        val macAddress = App.instance().currentVehicle.value?.macAddress
        // Without a MAC the filter list stays empty and the scan reports any advertising device.
        if (null != macAddress) {
            scanFilters.add(ScanFilter.Builder().setDeviceAddress(macAddress).build())
        }
        // MATCH_NUM_ONE_ADVERTISEMENT limits matching to one advertisement per filter, which keeps
        // the output to a few entries.
        bleScanner.startScan(
            scanFilters,
            ScanSettings.Builder().setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT).build(),
            scanCallback
        )
    }

    /**
     * The parameter is ignored; the vehicle block is always rebuilt from the current vehicle.
     */
    private fun refreshBaseInfo(integer: Int?) {
        mBinding?.tvBaseInfo?.text = buildVehicleInfo()
    }

    override fun initData() {
        super.initData()
        // Each bond-state change redraws the vehicle block, so the "蓝牙配对" line follows bonds made
        // or removed by the buttons.
        App.instance().bleBondChangeLiveData.observeSafe(this) {
            refreshBaseInfo(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The switch is set from the stored value before its listener is attached. The listener
        // then reads the new checked state on each click.
        mBinding?.switchButton?.isChecked = HideCustomSettingActivity.isAutoConnectEnabled()
        mBinding?.switchButton?.setOnClickListener {
            onSwitchClick(it)
        }
        mBinding?.startBleScanBtn?.setOnDoubleCheckClick {
            onScanClick(it)
        }

        mBinding?.startBleConnectBtn?.setOnDoubleCheckClick {
            onConnectClick(it)
        }
        mBinding?.createBondBtn?.setOnDoubleCheckClick {
            onCreateBondClick(it)
        }
        mBinding?.removeBondBtn?.setOnDoubleCheckClick {
            onRemoveBondClick(it)
        }
        // Registered here and removed in onDestroy; the key "BleDoctorActivity" identifies this
        // observer.
        EventDispatcher.registerObservers(eventListener)
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_ble_doctor
    }

    override fun onDestroy() {
        super.onDestroy()
        EventDispatcher.unregisterObserver(eventListener)
        // A scan started from this screen ends with it, so the callback does not outlive it.
        if (BleReconnectManager.isBleReady()) {
            BleTool.getBluetoothLeScanner(this).stopScan(scanCallback)
        }
    }

    override fun onStart() {
        super.onStart()
        // Both blocks are rebuilt every time the screen becomes visible, so permission changes
        // made elsewhere show on return.
        mBinding?.tvBaseInfo?.text = buildVehicleInfo()
        mBinding?.tvPermissionInfo?.text = buildPermissionInfo()
    }

    private fun onScanClick(view: View) {
        // A scan starts only when isBleReady passes; otherwise the user gets a toast and no
        // loading view is shown.
        if (BleReconnectManager.isBleReady()) {
            startBleScan()
        } else {
            showToast("权限不足")
        }
    }

    private fun onConnectClick(view: View) {
        val currentVehicleSn = App.instance().currentVehicle.value?.sn
        // A null or empty SN stops here, before any disconnect or reconnect.
        if (currentVehicleSn.isNullOrEmpty()) {
            showToast("缺少参数")
            return
        }
        // A connected vehicle is disconnected first. Either way, scheduleReconnect(true) runs 1000
        // ms later, so tapping while connected gives a disconnect and then a reconnect about one
        // second after.
        if (currentVehicleSn.isVehicleConnected()) {
            XKeyApiWrapper.BleKey.disconnectVehicle(currentVehicleSn)
        }
        MainHandlerUtil.postDelayed({
            enableReconnect()
        }, 1000)
    }

    private fun onSwitchClick(view: View) {
        // Persists the switch's checked state after the click has toggled it.
        if (mBinding?.switchButton?.isChecked == true) {
            HideCustomSettingActivity.saveAutoConnect(true)
        } else {
            HideCustomSettingActivity.saveAutoConnect(false)
        }
    }


    /**
     * The name comes from the advertisement's scan record and falls back to the device's own name.
     * The address falls back to "--".
     */
    private fun describeScanResult(scanResult: ScanResult?): String {
        if (scanResult == null) {
            return "scanResult is null"
        }
        val sb = StringBuffer()
        val name = scanResult.scanRecord?.deviceName
            ?: scanResult.getDevice()?.name
        sb.append("蓝牙名称：${name}").appendLine()
        val address = scanResult.device?.address
        sb.append("蓝牙地址：${address ?: "--"}").appendLine()
        // The bond state is read from the device on each result, so it can differ from the one
        // shown in the vehicle block until that block refreshes.
        sb.append("配对状态：${if (scanResult.device.bondState == BluetoothDevice.BOND_BONDED) "已配对" else "未配对"}")
            .appendLine()
        sb.append("能否连接：${scanResult.isConnectable}").appendLine()

        // The interval is counted in 1.25 ms units; for example, 800 becomes 800 × 1.25 / 1000 =
        // 1.0 seconds. A value of 0 or less means no periodic advertising, and the line is
        // skipped.
        if (scanResult.periodicAdvertisingInterval > 0) {
            sb.append(
                "广播周期：${scanResult.periodicAdvertisingInterval * 1.25f / 1000}秒"
            ).appendLine()
        }

        // Advertised service UUIDs take precedence; only when the scan record has none are the
        // device's cached UUIDs used.
        val serviceUuids = scanResult.scanRecord?.serviceUuids
            ?: scanResult.device?.uuids?.toList()

        if (serviceUuids.isNullOrEmpty()) {
            sb.append("uuids is Empty !!!!!!!").appendLine()
        } else {
            sb.append("uuids.size：${serviceUuids.size}").appendLine()
            sb.append("{").appendLine()
            serviceUuids.forEach { uuid ->
                sb.append("\t " + uuid).appendLine()
            }
            sb.append("}").appendLine()
        }
        return sb.toString()
    }
}
