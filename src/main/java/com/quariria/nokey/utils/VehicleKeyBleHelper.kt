/*
 * Wraps Bluetooth bonding and vehicle key requests behind plain and suspending calls. The bond
 * helpers take the adapter from the BluetoothManager system service and validate the address with
 * BluetoothAdapter.checkBluetoothAddress. They then query, create or remove the bond, and removal
 * goes through XKeyApiWrapper.BleKey.removeBonded. Most vehicle requests build an
 * XVehicleTransmission with a two-byte uri, an optional payload and a timeout, and hand it to
 * XKeyApiWrapper.BleKey.sendVehicleTransmission. Inside a suspendCancellableCoroutine the listener
 * callbacks become one result or one exception. The 0xD303 and 0xD20A commands instead run a
 * BleCommandSender on Dispatchers.IO, and several requests first fail with code -1 when
 * isVehicleConnected on the sn returns false.
 */
package com.quariria.nokey.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.R
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.isSuccessResult
import com.quariria.nokey.architecture.utils.isUnSupportUri
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd00D2.BleCommand0D20A
import com.quariria.nokey.command.cmd00D3.BleCommand00D303
import com.quariria.nokey.component.log.DiTingEventReporter
import com.quariria.nokey.network.entity.RangeResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds no mutable fields; the log tag is its only property, so each request builds its own
 * transmission and listener and calls share nothing through this object.
 */
object VehicleKeyBleHelper {
    /**
     * JvmStatic makes a static getter for the tag, so Java callers can read it without going
     * through the INSTANCE reference.
     */
    @JvmStatic
    val tag: String = "XKeyApiExtend"

    /**
     * Fills a fresh vehicle property with the sn, the address and two fixed values and passes it
     * to XKeyApiWrapper.BleKey.connectVehicle. It then stamps the current time as the command
     * start time for DiTingEventReporter.
     */
    fun connectVehicle(sn: String, address: String) {
        val vehicleProperty = QuaririaVehicleProperty()
        vehicleProperty.sn = sn
        vehicleProperty.address = address
        // These two fixed values are sent as they stand, so every connection made through this
        // method uses the same peripheral type and key policy.
        vehicleProperty.peripheralType = 1
        vehicleProperty.vehicleSecureKeyPolicy = 4
        XKeyApiWrapper.BleKey.connectVehicle(vehicleProperty)
        // The timestamp is taken only after connectVehicle has returned, so it follows the connect
        // request rather than preceding it.
        DiTingEventReporter.setCommandStartTime(System.currentTimeMillis())
    }

    /**
     * Null-tolerant overload: a null bean does nothing. Otherwise the bean's sn and macAddress are
     * forwarded, with macAddress used as the address.
     */
    fun connectVehicle(vehicleItem: VehicleDetailBean?) {
        vehicleItem ?: return
        connectVehicle(vehicleItem.sn, vehicleItem.macAddress)
    }

    /**
     * 尝试给设备创建配对关系
     */
    fun createBond(context: Context, address: String?) {
        // If the system service is missing or is not a BluetoothManager, the safe cast gives a
        // null adapter and the method returns without trying to bond.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        // checkBluetoothAddress rejects null and any string not in upper-case colon-separated form
        // such as 00:11:22:AA:BB:CC. Because of this check, getRemoteDevice below, which throws
        // IllegalArgumentException on a bad address, only receives a valid one.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return
        }
        // getRemoteDevice returns a device object for any valid address, even one the phone has
        // never discovered.
        val device = adapter.getRemoteDevice(address)
        if (device != null) {
            // runCatching swallows any exception, for example a SecurityException when the
            // Bluetooth permission is not granted. Bonding here is therefore best effort, and the
            // caller gets no result either way.
            runCatching {
                // Only BOND_BONDED is skipped, so a device that is still in BOND_BONDING gets
                // another createBond call.
                if (device.bondState != BluetoothDevice.BOND_BONDED) {
                    device.createBond()
                }
            }
        }
    }

    /**
     * 获取设备配对状态
     */
    private fun getBondState(context: Context, address: String?): Int {
        // Every failure path maps to BOND_NONE: a missing adapter, an invalid address, a null
        // device or a thrown exception. Callers therefore cannot tell "not bonded" apart from
        // "could not check".
        return runCatching {
            // runCatching is inline, so the early returns in this block leave getBondState itself,
            // not just the lambda.
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
                ?.adapter ?: return BluetoothDevice.BOND_NONE
            if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                return BluetoothDevice.BOND_NONE
            }
            val device = adapter.getRemoteDevice(address) ?: return BluetoothDevice.BOND_NONE
            device.bondState
        }.getOrElse {
            BluetoothDevice.BOND_NONE
        }
    }

    /**
     * 使用ble api判断当前设备是不是已经配对过了。
     */
    fun isBonded(context: Context, address: String?): Boolean {
        // Only BOND_BONDED counts as true. A bond still in progress, or any failure swallowed in
        // getBondState, reads as false.
        return getBondState(context, address) == BluetoothDevice.BOND_BONDED
    }

    /**
     * 尝试移除设备配对关系
     *
     * 使用api
     * 1.[XKeyApiWrapper.BleKey#removeBonded]
     *
     * @return 是否移除成功
     */
    fun tryRemoveBond(
        context: Context = Utils.getApp(),
        address: String? = ""
    ): Boolean {
        // Turns any exception from removeBond into false after logging it at warn level. The
        // default context is the application from Utils.getApp(), so callers without a Context can
        // use it.
        return runCatching {
            removeBond(context, address)
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }.getOrElse {
            false
        }
    }

    /**
     * 移除设备配对关系
     */
    fun removeBond(context: Context, address: String?): Boolean {
        // Tries two routes and returns true only when XKeyApiWrapper.BleKey.removeBonded reports
        // success. First it tries the device from getRemoteDevice, then it scans the adapter's
        // bonded set for a named entry with the same address.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            ?: return false
        // Same address gate as createBond; an address that fails it returns false before any
        // device lookup.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return false
        }
        val device = adapter.getRemoteDevice(address)
        // If the direct removal returns false, control falls through to the bonded-set scan
        // instead of ending here.
        if (device != null && XKeyApiWrapper.BleKey.removeBonded(device)) {
            return true
        }
        // bondedDevices is the adapter's current bond list; when it is empty there is nothing left
        // to try.
        val devices = adapter.bondedDevices
        if (devices.isEmpty()) {
            return false
        }
        for (bondedDevice in devices) {
            // Entries whose name is null or empty are skipped, so such a device is never removed
            // by this scan even when its address matches.
            if (bondedDevice.name.isNullOrEmpty()) {
                continue
            }
            // 移除与该地址匹配的已配对设备
            if (bondedDevice.address == address) {
                // The address comparison is an exact, case-sensitive string match. Only the first
                // match is tried, and its removeBonded result is returned as is.
                val removeBonded = XKeyApiWrapper.BleKey.removeBonded(bondedDevice)
                LogUtils.logd(tag, "try to remove ${device.name} bond $removeBonded")
                return removeBonded
            }
        }
        // Finishing the list without a named address match reports false.
        return false
    }

    /**
     * 发送命令 0xD303
     */
    suspend fun sendCommandD303(sn: String, newState: Byte): Boolean {
        // Runs sendCommand on the IO dispatcher rather than on the caller's dispatcher. A new
        // BleCommandSender and command are made for every call, so nothing carries over between
        // sends.
        return withContext(Dispatchers.IO) {
            val sender = BleCommandSender()
            val command = BleCommand00D303(sn, newState)
            val commandResult = sender.sendCommand(command)
            // True needs a successful Result whose value is exactly true. For example,
            // Result.success(true) gives true, while Result.success(false), a null value or
            // Result.failure(e) all give false.
            return@withContext commandResult.isSuccess && commandResult.getOrNull() == true
        }
    }

    /**
     * 发送命令 0xD20A
     */
    suspend fun sendCommandD20A(sn: String, newState: Byte): Boolean {
        // Same IO-dispatched send and true-only success test as sendCommandD303; only the command
        // type differs.
        return withContext(Dispatchers.IO) {
            val sender = BleCommandSender()
            val command = BleCommand0D20A(sn, newState)
            val commandResult = sender.sendCommand(command)
            return@withContext commandResult.isSuccess && commandResult.getOrNull() == true
        }
    }

    /**
     * 向车辆下发总续航里程数据
     */
    suspend fun updateTotalRangeData(sn: String, rangeData: ByteArray): RangeResultBean {
        LogUtils.logd(tag, "try to updateTotalRangeDataToVehicle ${DKString.captchaString(sn)}")
        // Bridges the listener to a suspend call that resumes once. It returns a RangeResultBean
        // on success and throws in four cases: no connection, a non-success bean, a receive error
        // or a send failure.
        return suspendCancellableCoroutine { continuation ->
            if (!sn.isVehicleConnected()) {
                // Fails before anything is sent: code -1 with a localized message from id2String,
                // delivered as an exception so the caller sees a throw.
                val error = ThrowableFactory.createError(
                    code = -1,
                    message = id2String(R.string.app_common_msg_error_need_ble_connected)
                )
                continuation.resumeWithException(error)
                return@suspendCancellableCoroutine
            }

            val transmission = XVehicleTransmission()
            transmission.sn = sn
            transmission.uri = byteArrayOf(0x00, 0x32) // 0x32 = 50
            // The payload is one mode byte followed by the range bytes, so its length is
            // rangeData.size + 1. For example, 4 range bytes give a 5-byte array: index 0 holds
            // 0x01 and indexes 1 to 4 hold the range bytes.
            val sendData = ByteArray(rangeData.size + 1)
            sendData[0] = 0x01.toByte() // 0 代表读 1代表写
            System.arraycopy(rangeData, 0, sendData, 1, rangeData.size)
            // The write waits 3000 ms, while the read in startRangeAtPosition is given 12000 ms.
            transmission.timeoutMillisecond = 3000
            transmission.data = sendData
            // isResume, together with continuation.isActive, lets at most one callback resume this
            // continuation; resuming it a second time would throw IllegalStateException.
            var isResume = false
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray?) {
                        super.onReceived(data)
                        // isActive drops callbacks that arrive after completion or cancellation.
                        // isResume drops any second terminal callback from this listener.
                        if (!continuation.isActive || isResume) {
                            return
                        }
                        // The flag is set before the resume call, so any callback that checks it
                        // afterwards returns early.
                        isResume = true
                        // initWithResponse parses the raw reply. A bean that is not a success
                        // becomes an error that carries the bean's own code and message.
                        val bean = RangeResultBean().initWithResponse(data)
                        if (bean.isSuccess()) {
                            continuation.resume(bean)
                            return
                        }
                        val error = ThrowableFactory.createError(bean.code, bean.message)
                        continuation.resumeWithException(error)
                    }

                    // Transport errors are logged and rethrown to the caller unchanged, as the
                    // library's own exception type.
                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive || isResume) {
                            return
                        }
                        isResume = true
                        LogUtils.loge(tag, "updateTotalRangeDataToVehicle onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive || isResume) {
                            return
                        }
                        isResume = true
                        LogUtils.loge(tag, "updateTotalRangeDataToVehicle onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    // Only logs; the coroutine stays suspended until onReceived or one of the
                    // error callbacks ends it.
                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        LogUtils.logd(tag, "updateTotalRangeDataToVehicle onSendSuccess")
                    }
                }
            )
        }
    }

    suspend fun startRangeAtPosition(sn: String): RangeResultBean {
        LogUtils.logd(tag, "try to startRangeAtPosition ${DKString.captchaString(sn)}")
        // Uses the same once-only bridge as updateTotalRangeData, but skips the isVehicleConnected
        // pre-check, so a missing link can only surface through the listener callbacks.
        return suspendCancellableCoroutine { continuation ->
            val transmission = XVehicleTransmission()
            transmission.sn = sn
            // A read request: the payload is the single mode byte with no range data after it.
            val sendData = ByteArray(1)
            sendData[0] = 0x00.toByte() // 0 代表读 1代表写
            transmission.uri = byteArrayOf(0x00, 0x32) // 0x32 = 50
            transmission.data = sendData
            // The 12000 ms timeout is four times the 3000 ms given to the write in
            // updateTotalRangeData.
            transmission.timeoutMillisecond = 12000
            var isResume = false
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray?) {
                        super.onReceived(data)
                        if (!continuation.isActive || isResume) {
                            return
                        }
                        isResume = true
                        // Parsed with withData = true, which the write path does not pass. The
                        // same isSuccess test then decides between resuming and throwing.
                        val bean = RangeResultBean().initWithResponse(data, withData = true)
                        if (bean.isSuccess()) {
                            continuation.resume(bean)
                            return
                        }
                        val error = ThrowableFactory.createError(bean.code, bean.message)
                        continuation.resumeWithException(error)
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive || isResume) {
                            return
                        }
                        isResume = true
                        LogUtils.loge(tag, "startRangeAtPosition onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive || isResume) {
                            return
                        }
                        isResume = true
                        LogUtils.loge(tag, "startRangeAtPosition onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        LogUtils.logd(tag, "startRangeAtPosition onSendSuccess")
                    }
                }
            )
        }
    }

    suspend fun getGacVehicleType(sn: String): ByteArray {
        // Returns the raw reply bytes unparsed, so callers must interpret them. There is no
        // isResume flag here; the isActive check alone guards against a double resume.
        return suspendCancellableCoroutine { continuation ->
            if (!sn.isVehicleConnected()) {
                val error = ThrowableFactory.createError(
                    code = -1,
                    message = id2String(R.string.app_common_msg_error_need_ble_connected)
                )
                continuation.resumeWithException(error)
                return@suspendCancellableCoroutine
            }

            val transmission = XVehicleTransmission()
            transmission.sn = sn
            transmission.uri = byteArrayOf(0x00, 0x4F) // 0x4F = 79
            // Three fixed payload bytes, 01 01 00, sent as they stand.
            val sendData = byteArrayOf(
                0x01.toByte(),
                0x01.toByte(),
                0x00.toByte(),
            )
            transmission.data = sendData
            // 3000 ms timeout, the same as the range write.
            transmission.timeoutMillisecond = 3000
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray?) {
                        super.onReceived(data)
                        // isActive turns false once the continuation has been resumed or
                        // cancelled, so this check alone stops a late callback from resuming it
                        // again.
                        if (!continuation.isActive) {
                            return
                        }
                        // Any non-null reply resumes as success, even an empty array, with no
                        // status check. Only a null reply goes to createErrorFromResponse.
                        if (data != null) {
                            continuation.resume(data)
                        } else {
                            val error = ThrowableFactory.createErrorFromResponse(data)
                            continuation.resumeWithException(error)
                        }
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "get gac vehicle type for key study onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "get gac vehicle type for key study onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        // Only logs; the result comes from onReceived or an error callback.
                        LogUtils.logd(tag, "get gac vehicle type for key study")
                    }
                }
            )
        }
    }

    /**
     * 手机发送请求到车辆，以获取车辆端所支持的BLE device uri
     */
    suspend fun requestVehicleDeviceInfo(sn: String): ByteArray {
        LogUtils.logd(tag, "try to requestVehicleDeviceInfo ${DKString.captchaString(sn)}")
        // A reply from the vehicle never throws: a success returns the data, while an unsupported
        // uri or any other reply returns an empty array. Only the connection pre-check, a receive
        // error or a send failure end in an exception.
        return suspendCancellableCoroutine { continuation ->
            if (!sn.isVehicleConnected()) {
                val error = ThrowableFactory.createError(
                    code = -1,
                    message = id2String(R.string.app_common_msg_error_need_ble_connected)
                )
                continuation.resumeExceptionIfActive(error)
                return@suspendCancellableCoroutine
            }

            val transmission = XVehicleTransmission()
            transmission.sn = sn
            transmission.uri = byteArrayOf(0x00, 0x35) // 0x35 = 53
            // No payload is set, so only the uri and the 8000 ms timeout go out.
            transmission.timeoutMillisecond = 8000
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray) {
                        super.onReceived(data)
                        // Every reply is logged as hex before it is classified.
                        LogUtils.logd(tag, "requestVehicleDeviceInfo onReceived = ${data.toHexString()}")
                        // isSuccessResult is tested before isUnSupportUri, so a reply that matches
                        // both takes the success branch.
                        if (data.isSuccessResult()) {
                            continuation.resumeIfActive(data)
                        } else if (data.isUnSupportUri()) {
                            // 车端如果不支持 ，那么认为成功
                            LogUtils.loge(tag, "requestVehicleDeviceInfo un support uri")
                            // Gives the same empty array as the failure branch below, so the
                            // caller cannot tell the two cases apart; only the log line differs.
                            continuation.resumeIfActive(ByteArray(0))
                        } else {
                            LogUtils.loge(tag, "requestVehicleDeviceInfo fail ")
                            continuation.resumeIfActive(ByteArray(0))
                        }
                    }

                    // Overridden only to call super, with no log line, unlike the other requests.
                    override fun onSendSuccess() {
                        super.onSendSuccess()
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        LogUtils.loge(tag, "requestVehicleDeviceInfo onReceivedError = ${exception.errorMsg}")
                        continuation.resumeExceptionIfActive(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)

                        LogUtils.loge(tag, "requestVehicleDeviceInfo onSendFailure = ${exception.errorMsg}")
                        continuation.resumeExceptionIfActive(exception)
                    }
                }
            )
        }
    }

    /**
     * 发起Key study请求。
     */
    suspend fun keyStudy(sn: String): Boolean {
        // Turns a reply into a Boolean rather than an exception: isSuccessResult gives true and
        // any other reply gives false. Only receive errors and send failures throw, and there is
        // no connection pre-check.
        return suspendCancellableCoroutine { continuation ->
            val transmission = XVehicleTransmission()
            transmission.sn = sn
            transmission.uri = byteArrayOf(0x00, 0x45) // 0x45 = 69
            // A single fixed payload byte, 0x02, passed as it stands.
            val sendData = byteArrayOf(
                0x02.toByte()
            )
            transmission.data = sendData
            transmission.timeoutMillisecond = 8000
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray) {
                        super.onReceived(data)
                        // Logged before the isActive check, so replies that arrive after
                        // cancellation still show up in the log.
                        LogUtils.logd(tag, "keyStudy onReceived = ${data.toHexString()}")
                        if (!continuation.isActive) {
                            return
                        }
                        if (data.isSuccessResult()) {
                            continuation.resume(true)
                        } else {
                            continuation.resume(false)
                        }
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudy onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudy onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        LogUtils.logd(tag, "keyStudy onSendSuccess")
                    }
                }
            )
        }
    }

    /**
     * keyStudy 设置车辆的设备类型。
     *
     * @param sn 车辆的唯一标识
     * @param deviceType 设备类型
     */
    suspend fun keyStudySetVehicleModel(sn: String, deviceType: Byte): Boolean {
        // Unlike keyStudy, a reply that fails isSuccessResult becomes an exception from
        // createErrorFromResponse. The Boolean result is therefore only ever true; every failure
        // arrives as a throw.
        return suspendCancellableCoroutine { continuation ->
            if (!sn.isVehicleConnected()) {
                val error = ThrowableFactory.createError(
                    code = -1,
                    message = id2String(R.string.app_common_msg_error_need_ble_connected)
                )
                continuation.resumeWithException(error)
                return@suspendCancellableCoroutine
            }

            val transmission = XVehicleTransmission()
            transmission.sn = sn
            transmission.uri = byteArrayOf(0x00, 0x49) // 0x49 = 73
            // The payload is the deviceType byte alone, with no mode or length byte in front.
            val sendData = byteArrayOf(
                deviceType
            )
            transmission.data = sendData
            // 15000 ms timeout, the same as keyStudySetVehicleAdapter.
            transmission.timeoutMillisecond = 15000
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray?) {
                        super.onReceived(data)
                        if (!continuation.isActive) {
                            return
                        }
                        // The raw reply bytes are passed on to createErrorFromResponse, so the
                        // exception is built from what the vehicle sent.
                        if (data.isSuccessResult()) {
                            continuation.resume(true)
                        } else {
                            val error = ThrowableFactory.createErrorFromResponse(data)
                            continuation.resumeWithException(error)
                        }
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudySetVehicleModel onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudySetVehicleModel onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        LogUtils.logd(tag, "keyStudySetVehicleModel onSendSuccess")
                    }
                }
            )
        }
    }

    /**
     * keyStudy 向车辆传输must-read数据。
     *
     * @param sn 车辆的唯一标识
     * @param dataHex must-read数据
     */
    suspend fun keyStudySetVehicleRead(sn: String, dataHex: ByteArray): Boolean {
        // Sends dataHex as the whole payload, with no mode byte or framing added. It returns true
        // on a success reply and throws otherwise.
        return suspendCancellableCoroutine { continuation ->
            if (!sn.isVehicleConnected()) {
                val error = ThrowableFactory.createError(
                    code = -1,
                    message = id2String(R.string.app_common_msg_error_need_ble_connected)
                )
                continuation.resumeWithException(error)
                return@suspendCancellableCoroutine
            }

            val transmission = XVehicleTransmission()
            transmission.sn = sn
            transmission.uri = byteArrayOf(0x00, 0x4B) // 0x4B = 75
            transmission.data = dataHex
            // 30000 ms is the longest timeout of all the requests in this object.
            transmission.timeoutMillisecond = 30000
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray?) {
                        super.onReceived(data)
                        if (!continuation.isActive) {
                            return
                        }
                        if (data.isSuccessResult()) {
                            continuation.resume(true)
                        } else {
                            val error = ThrowableFactory.createErrorFromResponse(data)
                            continuation.resumeWithException(error)
                        }
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudySetVehicleRead onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudySetVehicleRead onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        LogUtils.logd(tag, "keyStudySetVehicleRead onSendSuccess")
                    }
                }
            )
        }
    }

    /**
     * keyStudy 设置vehicle adapter。
     *
     * @param sn 车辆的唯一标识
     */
    suspend fun keyStudySetVehicleAdapter(sn: String): Boolean {
        // Same true-or-throw contract as keyStudySetVehicleModel, with a fixed one-byte payload of
        // 0x01 instead of a caller-supplied byte.
        return suspendCancellableCoroutine { continuation ->
            if (!sn.isVehicleConnected()) {
                val error = ThrowableFactory.createError(
                    code = -1,
                    message = id2String(R.string.app_common_msg_error_need_ble_connected)
                )
                continuation.resumeWithException(error)
                return@suspendCancellableCoroutine
            }

            val transmission = XVehicleTransmission()
            transmission.sn = sn
            transmission.uri = byteArrayOf(0x00, 0x4A) // 0x4A = 74
            val sendData = byteArrayOf(
                0x01.toByte()
            )
            transmission.data = sendData
            transmission.timeoutMillisecond = 15000
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray?) {
                        super.onReceived(data)
                        if (!continuation.isActive) {
                            return
                        }
                        if (data.isSuccessResult()) {
                            continuation.resume(true)
                        } else {
                            val error = ThrowableFactory.createErrorFromResponse(data)
                            continuation.resumeWithException(error)
                        }
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudySetVehicleAdapter onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudySetVehicleAdapter onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        LogUtils.logd(tag, "keyStudySetVehicleAdapter onSendSuccess")
                    }
                }
            )
        }
    }

    /**
     * vehicle重启。
     *
     * @param sn 车辆的唯一标识
     * @param deviceType 设备类型
     */
    suspend fun rebootVehicleDevice(sn: String, deviceType: Byte = 0x00): Boolean {
        // deviceType defaults to 0x00, so a call with only sn sends a single zero byte. The result
        // is true or a throw, like the other set requests.
        return suspendCancellableCoroutine { continuation ->
            if (!sn.isVehicleConnected()) {
                val error = ThrowableFactory.createError(
                    code = -1,
                    message = id2String(R.string.app_common_msg_error_need_ble_connected)
                )
                continuation.resumeWithException(error)
                return@suspendCancellableCoroutine
            }

            val transmission = XVehicleTransmission()
            transmission.sn = sn
            transmission.uri = byteArrayOf(0x00, 0x41) // 0x41 = 65
            val sendData = byteArrayOf(
                deviceType
            )
            transmission.data = sendData
            // 3000 ms timeout.
            transmission.timeoutMillisecond = 3000

            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray?) {
                        super.onReceived(data)
                        if (!continuation.isActive) {
                            return
                        }
                        if (data.isSuccessResult()) {
                            continuation.resume(true)
                        } else {
                            val error = ThrowableFactory.createErrorFromResponse(data)
                            continuation.resumeWithException(error)
                        }
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "rebootVehicleDevice onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "rebootVehicleDevice onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        LogUtils.logd(tag, "rebootVehicleDevice onSendSuccess")
                    }
                }
            )
        }
    }

    /**
     * keyStudy 创建配对。
     *
     * @param sn 车辆的唯一标识
     * @param pin 十六进制字符串形式的pin
     */
    suspend fun keyPairForCC(sn: String, pin: String): ByteArray {
        // Returns the raw reply for the caller to parse: any non-null reply resumes, and null
        // becomes an error built from the response.
        return suspendCancellableCoroutine { continuation ->
            if (!sn.isVehicleConnected()) {
                val error = ThrowableFactory.createError(
                    code = -1,
                    message = id2String(R.string.app_common_msg_error_need_ble_connected)
                )
                continuation.resumeWithException(error)
                return@suspendCancellableCoroutine
            }

            val transmission = XVehicleTransmission()
            transmission.sn = sn
            transmission.uri = byteArrayOf(0x00, 0x48) // 0x48 = 72
            // Six-byte payload: the fixed bytes 0x01 and 0x04 at indexes 0 and 1, then four pin
            // bytes at indexes 2 to 5.
            val sendData = ByteArray(6)
            sendData[0] = 0x01
            sendData[1] = 0x04
            // pin.hexToByteArray() must yield at least four bytes, or arraycopy throws
            // IndexOutOfBoundsException inside the coroutine block. Extra bytes are dropped: with
            // an 8-byte result, only the first 4 are sent.
            System.arraycopy(pin.hexToByteArray(), 0, sendData, 2, 4)
            transmission.data = sendData
            // 6000 ms timeout for the pairing reply.
            transmission.timeoutMillisecond = 6000
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray?) {
                        super.onReceived(data)
                        if (!continuation.isActive) {
                            return
                        }
                        if (data != null) {
                            continuation.resume(data)
                        } else {
                            val error = ThrowableFactory.createErrorFromResponse(data)
                            continuation.resumeWithException(error)
                        }
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "KeyPairForCCViewModel onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "KeyPairForCCViewModel onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        LogUtils.logd(tag, "KeyPairForCCViewModel onSendSuccess")
                    }
                }
            )
        }
    }

    /**
     * General form of the raw-reply requests: the caller builds the whole XVehicleTransmission,
     * including uri, data and timeout. This method adds only the connection pre-check and the
     * callback bridge.
     */
    suspend fun sendTransmission(sn: String, transmission: XVehicleTransmission): ByteArray {
        return suspendCancellableCoroutine { continuation ->
            if (!sn.isVehicleConnected()) {
                val error = ThrowableFactory.createError(
                    code = -1,
                    message = id2String(R.string.app_common_msg_error_need_ble_connected)
                )
                continuation.resumeWithException(error)
                return@suspendCancellableCoroutine
            }

            // The sn argument is used only for the connection check, and transmission.sn goes out
            // as the caller set it. The two must therefore name the same vehicle for the check to
            // mean anything.
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                transmission,
                object : XVehicleTransmissionListener() {
                    override fun onReceived(data: ByteArray?) {
                        super.onReceived(data)
                        // Logs each reply as hex through a safe call, so a null reply logs null
                        // instead of failing before the isActive check.
                        LogUtils.logd(tag, "onReceived: ${data?.toHexString()}")
                        if (!continuation.isActive) {
                            return
                        }
                        // Any non-null reply, even an empty one, resumes as success; only null is
                        // turned into an error.
                        if (data != null) {
                            continuation.resume(data)
                        } else {
                            val error = ThrowableFactory.createErrorFromResponse(data)
                            continuation.resumeWithException(error)
                        }
                    }

                    override fun onReceivedError(exception: QuaririaException) {
                        super.onReceivedError(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudyForCommon onReceivedError = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendFailure(exception: QuaririaException) {
                        super.onSendFailure(exception)
                        if (!continuation.isActive) {
                            return
                        }
                        LogUtils.loge(tag, "keyStudyForCommon onSendFailure = ${exception.errorMsg}")
                        continuation.resumeWithException(exception)
                    }

                    override fun onSendSuccess() {
                        super.onSendSuccess()
                        LogUtils.logd(tag, "keyStudyForCommon onSendSuccess")
                    }
                }
            )
        }
    }

    /**
     * 移除与该地址设备的配对关系（使用应用 Context）
     */
    fun removeBond(macAddress: String?): Boolean = tryRemoveBond(address = macAddress)

    /**
     * 设置智能上锁/解锁状态（标准车型，0xD303）
     */
    suspend fun setSmartLockState(sn: String, stateCode: Byte): Boolean = sendCommandD303(sn, stateCode)

    /**
     * 设置智能上锁/解锁状态（Lite 车型，0xD20A）
     */
    suspend fun setSmartLockStateLite(sn: String, stateCode: Byte): Boolean = sendCommandD20A(sn, stateCode)
}
