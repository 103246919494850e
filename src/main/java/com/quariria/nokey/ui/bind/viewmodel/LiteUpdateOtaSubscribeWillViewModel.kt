/*
 * Runs a firmware update for one vehicle's Bluetooth key and exposes its state to a screen through
 * LiveData. startUpgrade loads the vehicle record, asks for the firmware file address and
 * downloads the file. It then walks a chain of Bluetooth steps in which each step's success
 * callback starts the next: upgrade request, header from the payload, data blocks one at a time,
 * then a verify command. After verification the model waits for the vehicle to reconnect.
 * eventListener handles that reconnect, saves the new device record and reports its version, while
 * a timer in checkAndConnectBle marks the update failed if the reconnect never comes.
 * upgradeStatus is the shared state that every step writes and the listener reads.
 */
package com.quariria.nokey.ui.bind.viewmodel

import android.view.View
import com.quariria.nokey.architecture.utils.setValueData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.OtaUpdateDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.OtaFileUrlBean
import com.quariria.nokey.network.entity.OtaFileUrlDownBean
import com.quariria.nokey.network.entity.response.LiteOTAFirmwareUpdateRes
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.setting.ota.OtaFileManager
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.getErrorDescription
import com.quariria.nokey.utils.isVehicleConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LiteUpdateOtaSubscribeWillViewModel : AppViewModel() {

    /**
     * Used by the failure logs of the Bluetooth steps; the other log calls use TAG instead.
     */
    private val tag = "LiteUpdateOtaSubscribeWillViewModel"

    /**
     * Resolved on first use, not when the view model is built.
     */
    private val repository: VehicleRepository by lazy { RepositoryProvider.getKeyRepository() }

    private val otaDetail = CustomMutableLiveData<OtaUpdateDetailBean>()

    /**
     * Set by startUpgrade, then replaced with the saved record after the vehicle reconnects;
     * getBleFirmwareVersion reads it.
     */
    private val vehicleDevice = CustomMutableLiveData<VehicleDeviceBean>()

    private val firmwareUpdate = MutableLiveData<LiteOTAFirmwareUpdateRes>()

    /**
     * Milliseconds waited after each acknowledged data block before the next block is sent.
     */
    private val resendDelay = 150L

    /**
     * Holds the latest file address response, which may be null.
     */
    private val downloadState = CustomMutableLiveData<OtaFileUrlDownBean?>()

    /**
     * Values written here: 2 when startUpgrade begins; 4 when the request or download fails; 10
     * when the request, header or a data block is rejected; 3 when the payload is empty, verify
     * fails, the link drops during 2, or the reconnect wait runs out; 11 while waiting for the
     * reconnect; 12 once the reported version is not a failure.
     */
    private val upgradeStatus = CustomMutableLiveData<Int?>()

    /**
     * Only ever set to 100 in this class, after verify succeeds.
     */
    private val progress = MutableLiveData<Int?>()

    /**
     * Bytes per block handed to OtaFileManager.splitBlocks.
     */
    private val chunkSize = 170

    private val versionRes = CustomMutableLiveData<LiteOTAFirmwareUpdateRes?>()

    /**
     * Reset when an upgrade starts and checked before each data block; once true, the block chain
     * stops without sending verify.
     */
    private var upgradeCancelled: Boolean = false

    /**
     * Ota详请的绑定
     */
    fun getOtaDetailLiveData(): CustomMutableLiveData<OtaUpdateDetailBean> {
        return otaDetail
    }

    fun getUpgradeStatusLiveData(): CustomMutableLiveData<Int?> {
        return upgradeStatus
    }

    fun getProgressLiveData(): MutableLiveData<Int?> {
        return progress
    }

    fun getBleFirmwareVersion(): String {
        // Returns an empty string until startUpgrade or a reconnect has loaded a vehicle record.
        return vehicleDevice.value?.bleFirmwareVersion ?: ""
    }

    /**
     * 车辆连接成功事件
     */
    val eventListener: Observer2 = object : Observer2() {
        override fun getKey(): String {
            return "update_ota_subscribe_will_fragmentLite"
        }

        override fun handleEvent(event: DeviceEvent): Boolean {
            // Events for any other vehicle are ignored, and every path returns false.
            if (event.deviceSn != App.instance().currentVehicle.value?.sn) {
                return false
            }

            runOnUI {
                if (event is ConnectEvent) {
                    // A drop only changes the status while blocks are being sent (2). At any other
                    // status it is left as it is.
                    if (event.stage == ConnectStage.LEAVE_AWAY || event.stage == ConnectStage.ACITVE_DISCONNECT) {
                        if (upgradeStatus.value == 2) {
                            upgradeStatus.setValueData(3)
                        }
                        return@runOnUI
                    }
                    if (event.stage == ConnectStage.CONNECT_SUCCESS) {
                        // Only acted on while waiting after a verified transfer (11), so connect
                        // events at any other time are ignored.
                        if (upgradeStatus.value?.equals(11) == true) {
                            launchSingle {
                                LogUtils.logi(
                                    TAG,
                                    "接收到蓝牙重新建立连接之后的事件，拿到其中的版本号 ${event.vehicleDevice?.bleFirmwareVersion}"
                                )
                                // With no serial the status stays 11, and the timer in
                                // checkAndConnectBle later sets 3.
                                if (event.vehicleDevice?.sn.isNullOrEmpty()) {
                                    return@launchSingle
                                }
                                // The record returned by the save is the one that gets stored and
                                // reported.
                                val vehicleDevice = repository.saveVehicleDevice(event.vehicleDevice!!)
                                LogUtils.logi(TAG, "VehicleDevice 更新本地数据库")
                                this@LiteUpdateOtaSubscribeWillViewModel.vehicleDevice.setValueData(
                                    vehicleDevice
                                )
                                LogUtils.logi(TAG, "上报最新的版本号")
                                val upgrade = repository.reportFirmwareVersion(vehicleDevice)
                                // A null report result also leads to 12, because only a result
                                // that is a failure sets 3.
                                if (upgrade?.isUpgradeFail() == true) {
                                    upgradeStatus.setValueData(3)
                                } else {
                                    upgradeStatus.setValueData(12)
                                }
                            }
                        }
                    }
                }
            }
            return false
        }

    }

    fun fetchOtaDetail(sn: String, taskId: Int) {
        // If the detail is null, message 9 is sent instead and the LiveData keeps its previous
        // value.
        launchGo({
            val ota = repository.getOtaUpdateDetail(sn, taskId)
            if (ota != null) {
                otaDetail.setValueData(ota)
            } else {
                sendMessage(Message(9))
            }
        })
    }

    fun startUpgrade(sn: String, taskId: Int) {
        setLoadingView(View.VISIBLE)

        // Runs in its own coroutine and is not awaited, so the status report and the file request
        // overlap.
        requestUpgradeCheck(sn, taskId)

        launchGo({
            upgradeCancelled = false
            upgradeStatus.setValueData(2)

            val vehicle = repository.getVehicleDevice(sn)
            vehicleDevice.setValueData(vehicle)
            // When no local record exists, fixed fallback strings are sent as both versions.
            val bleVersion = vehicle?.getBleFirmwareVersionValue() ?: "--"
            val mainframeVersion = vehicle?.getMainframeVersionDecode() ?: "00000000"
            val downStatus = repository.getOtaFileUrl(sn, bleVersion, mainframeVersion)
            downloadState.setValueData(downStatus)

            // If the Bluetooth part is not valid, nothing more happens: the status stays 2 and
            // only the loading view is hidden.
            if (downStatus?.isBleValid() == true) {
                downloadOtaFile(sn, downStatus.bleFirmwareInfo!!)
            }
        }, {
            // The error block logs the error and sets status 4; the block after it hides the
            // loading view.
            LogUtils.loge(TAG, "request ota file failed cause of ${it.getDescription()}")
            upgradeStatus.setValueData(4)
        }, {
            setLoadingView(View.GONE)
        }, false)
    }

    private fun requestUpgradeCheck(sn: String, taskId: Int) {
        // Skipped for an empty serial or with no network; otherwise it reports status 4 for the
        // task.
        if (sn.isEmpty()) return
        if (!NetworkUtils.isConnected()) return
        launchSingle {
            repository.reportOtaStatus(
                sn,
                taskId,
                4
            )
        }
    }

    /**
     * 下载固件
     */
    private suspend fun downloadOtaFile(sn: String, file: OtaFileUrlBean): Boolean {
        // The save path is computed on the caller's dispatcher, before the switch to IO.
        val savePath = OtaFileManager.getFilePath(sn, true)

        return withContext(Dispatchers.IO) {
            // Needs a non-null downloadUrl; a null value throws NullPointerException here.
            val path = file.downloadUrl!!
            val downFile = repository.downloadFile(path, savePath)
            if (downFile?.exists() == true) {
                // 开始蓝牙升级
                sendUpgradeRequest(sn)
                true
            } else {
                LogUtils.loge(TAG, "download ota file failed $path")
                upgradeStatus.setValueData(4)
                false
            }
        }
    }

    /**
     * 请求升级
     */
    private fun sendUpgradeRequest(sn: String) {
        val bean = XFirmwareUpgradeTransmission()
        bean.sn = sn
        bean.step = XFirmwareUpgradeTransmission.Step.UPGRADE_REQUEST
        XKeyApiWrapper.BleKey.sendFirmwareUpgradeTransmission(bean, object :
            XFirmwareUpgradeTransmissionListener() {
            override fun onFailure(exception: QuaririaException) {
                super.onFailure(exception)
                upgradeStatus.setValueData(10)
                LogUtils.loge(
                    tag,
                    "sendUpgradeRequestCommand onFailure ${exception.getErrorDescription()}"
                )
            }

            override fun onSuccess() {
                super.onSuccess()
                // fetchFirmwareBytes is a suspend function, so it has to run inside a coroutine
                // started from this callback.
                launchSingle { fetchFirmwareBytes(sn) }
            }
        })
    }

    /**
     * 发送 Header
     */
    private fun sendFirmwareHeader(sn: String, header: ByteArray) {
        val bean = XFirmwareUpgradeTransmission()
        bean.sn = sn
        bean.step = XFirmwareUpgradeTransmission.Step.FIRMWARE_HEADER
        bean.data = header
        XKeyApiWrapper.BleKey.sendFirmwareUpgradeTransmission(bean, object :
            XFirmwareUpgradeTransmissionListener() {
            override fun onFailure(exception: QuaririaException) {
                super.onFailure(exception)
                upgradeStatus.setValueData(10)
                LogUtils.loge(
                    tag,
                    "sendUpgradeHeaderCommand onFailure ${exception.getErrorDescription()}"
                )
            }

            override fun onSuccess() {
                super.onSuccess()
                // The body is read and sent only after the device accepts the header.
                loadFirmware(sn)
            }
        })
    }

    private suspend fun fetchFirmwareBytes(sn: String) {
        // The async is awaited at once, so the caller is suspended until the payload has been
        // read.
        val data = viewModelScope.async {
            OtaFileManager.readPayload(sn)
        }.await()
        // With an empty payload no header is sent and the upgrade is marked 3.
        if (data.isEmpty()) {
            upgradeStatus.setValueData(3)
        } else {
            sendFirmwareHeader(sn, data)
        }
    }

    private fun loadFirmware(sn: String) {
        val firmware: ByteArray = OtaFileManager.readFile(sn)
        if (firmware.isNotEmpty()) {
            // The leading bytes counted by readLeadingLength are dropped, so only the rest of the
            // file is split into blocks.
            val content =
                firmware.drop(OtaFileManager.readLeadingLength(firmware)).toByteArray()
            val blocks = OtaFileManager.splitBlocks(content, chunkSize)
            val batch = blocks.size
            // An empty file or zero blocks sends nothing and leaves the status at 2.
            if (batch > 0) {
                // --- 发送固件主体 ---
                sendFirmwareData(sn, blocks, 0, batch / 60)
            }
        }
    }

    /**
     * Recursive: each block goes out only after the previous one has been acknowledged, and index
     * counts the blocks already sent.
     */
    private fun sendFirmwareData(
        sn: String, blocks: List<ByteArray>, index: Int, batch: Int
    ) {
        if (upgradeCancelled) return
        // Example with 6 blocks: indexes 0 to 5 are sent, each success waits 150 ms, and the call
        // with index 6 sends verify, so at least 900 ms of delay is spent.
        if (index == blocks.size) {
            // 全部发完
            sendVerifyCommand(sn)
            return
        }

        // 发送当前块
        val bean = XFirmwareUpgradeTransmission()
        bean.sn = sn
        bean.step =
            XFirmwareUpgradeTransmission.Step.FIRMWARE_DATA
        bean.data = blocks[index]
        XKeyApiWrapper.BleKey.sendFirmwareUpgradeTransmission(bean, object :
            XFirmwareUpgradeTransmissionListener() {
            // One rejected block sets 10 and ends the chain, and the remaining blocks are not
            // sent.
            override fun onFailure(exception: QuaririaException) {
                super.onFailure(exception)
                upgradeStatus.setValueData(10)
                LogUtils.loge(
                    tag,
                    "sendUpgradeBinData onFailure ${exception.getErrorDescription()}"
                )
            }

            override fun onSuccess() {
                super.onSuccess()
                // delay can only run in a coroutine, so the wait and the next send are moved into
                // one.
                launch {
                    delay(resendDelay)
                    // 继续发送下一块
                    sendFirmwareData(sn, blocks, index + 1, batch)
                }
            }
        })
    }

    /**
     *  核对
     */
    private fun sendVerifyCommand(sn: String) {
        val bean = XFirmwareUpgradeTransmission()
        bean.sn = sn
        bean.step = XFirmwareUpgradeTransmission.Step.VERIFY_UPGRADE_RESULT
        XKeyApiWrapper.BleKey.sendFirmwareUpgradeTransmission(bean, object :
            XFirmwareUpgradeTransmissionListener() {
            override fun onFailure(exception: QuaririaException) {
                super.onFailure(exception)
                // A failed verify sets 3, not the 10 used by the earlier steps.
                upgradeStatus.setValueData(3)
                LogUtils.loge(
                    tag,
                    "sendUpgradeVerifyCommand onFailure ${exception.getErrorDescription()}"
                )
            }

            override fun onSuccess() {
                super.onSuccess()
                // postValue can be called from any thread, unlike setValue.
                progress.postValue(100)
                checkAndConnectBle(sn)
            }
        })
    }

    /**
     * This allows about 20 s for the CONNECT_SUCCESS event. After 10 s a reconnect is scheduled.
     * If the vehicle is already connected after the first 10 s, or still not connected after
     * another 10 s, and the status is still 11, the upgrade is marked failed with status 3.
     */
    private fun checkAndConnectBle(sn: String) {
        // The listener may move the status from 11 to 12 or 3 during either wait, and both checks
        // below compare against 11, so they never override its result.
        launch {
            LogUtils.logi(TAG, "checkAndConnectBle sn:$sn  UPDATE_WAITING")
            upgradeStatus.setValueData(11)
            // 先等待10秒
            delay(10 * 1000)
            LogUtils.logi(TAG, "延迟10秒之后的第一次连接")
            // The connection is checked right after the reconnect is scheduled, with no wait
            // between them.
            BleReconnectManager.scheduleReconnect(true)

            // 判断是否建立了连接
            if (sn.isVehicleConnected()) {
                // 这种情况，意味着没有接受到 连接成功的通知事件，但是蓝牙已经连接上了
                if (upgradeStatus.value?.equals(11) == true) {
                    LogUtils.logi(
                        TAG,
                        "未接受到连接成功的通知事件，但是蓝牙已经连接上了 OTA升级出问题了"
                    )
                    upgradeStatus.setValueData(3)
                }
                return@launch
            }

            delay(10 * 1000)
            LogUtils.logi(TAG, "延迟10秒之后的第二次连接")

            // This second check does not look at the connection state; a status still at 11 is
            // enough to set 3.
            if (upgradeStatus.value?.equals(11) == true) {
                LogUtils.logi(
                    TAG,
                    "未接受到连接成功的通知事件，但是蓝牙已经连接上了 OTA升级出问题了"
                )
                upgradeStatus.setValueData(3)
            }
        }
    }

}
