/*
 * Runs the settings screen for one vehicle, identified by the serial number carried in the
 * launching intent. initData registers observers on the view model's vehicle detail and vehicle
 * config LiveData, then asks for the detail; the detail observer redraws the rows and asks for the
 * config, and the config observer sets the switches. The public View-taking handlers check
 * debounce, network, serial number and connection, then ask the view model to change a setting,
 * often after a confirmation dialog. Three result launchers bring back edits, transfers and
 * unbinds, which write the serial number and a delete flag into this page's own result.
 */
package com.quariria.nokey.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.callbacks.onShow
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.covertBoldSpan
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.visible
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.alphaEx
import com.quariria.nokey.common.Constant.KeyPairType
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.common.NoticeLevel
import com.quariria.nokey.component.dialog.OptionalDialog
import com.quariria.nokey.databinding.NokeyActivityVehicleSettingBinding
import com.quariria.nokey.network.entity.PushOtaUpdateMsgBean
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.network.entity.getActionTitle
import com.quariria.nokey.network.entity.isHonda
import com.quariria.nokey.network.entity.isToyota
import com.quariria.nokey.network.entity.isHondaStudy
import com.quariria.nokey.network.entity.supportLockCloseWindowAntiPinch
import com.quariria.nokey.network.entity.supportLockRing
import com.quariria.nokey.network.entity.supportWindowCmd
import com.quariria.nokey.network.entity.getShowFlag
import com.quariria.nokey.network.entity.isAirControlOpen
import com.quariria.nokey.network.entity.isLockCloseWindowOpen
import com.quariria.nokey.network.entity.isLockCloseWindowOpen2
import com.quariria.nokey.network.entity.isLockRingOpen
import com.quariria.nokey.network.entity.isWindowControlOpen
import com.quariria.nokey.ui.bind.VehicleSelectSeriesActivity
import com.quariria.nokey.ui.control.BrandConfigs
import com.quariria.nokey.ui.control.SmartLockStates
import com.quariria.nokey.ui.dialog.RemoteWarningSettings
import com.quariria.nokey.ui.honda.HondaKeyGenerateHintActivity
import com.quariria.nokey.ui.keypair.KeyPairActivity
import com.quariria.nokey.ui.keypair.vw.KeyPairForVWActivity
import com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity
import com.quariria.nokey.ui.setting.base.BaseVehicleSettingActivity
import com.quariria.nokey.ui.setting.channel.TransformChannel
import com.quariria.nokey.ui.setting.channel.VehicleChannelSettingActivity
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel
import com.quariria.nokey.ui.transfer.VehicleTransferActivity
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v3.VehicleBleConnectOpenTruckLeaveNotifyDialog
import com.quariria.nokey.ui.vehicle.VehicleConfigManager
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.EnvironmentGuard
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetworkInActivity
import com.quariria.nokey.utils.safeStartActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.experimental.and

class VehicleSettingActivity : BaseVehicleSettingActivity<VehicleSettingViewModel, NokeyActivityVehicleSettingBinding>() {

    /**
     * Writes the serial number and delete flag onto the intent that started this page and returns
     * it as a RESULT_OK result. Callers pass true on the paths that then finish the page (delete,
     * transfer, unbind) and false after edits that leave the page open.
     */
    private fun setResultSn(sn: String?, isDelete: Boolean) {
        XActivity.IntentOptions.setSn(intent, sn)
        XActivity.IntentOptions.setDelete(intent, isDelete)
        setResult(RESULT_OK, intent)
    }

    /**
     * Shared by the name and model pages; on RESULT_OK onSettingResult reruns initData. transferAL
     * and unbindAl finish this page on RESULT_OK instead.
     */
    private lateinit var settingAL: ActivityResultLauncher<Intent>
    private lateinit var transferAL: ActivityResultLauncher<Intent>
    private lateinit var unbindAl: ActivityResultLauncher<Intent>

    /**
     * The base class handles the event first. The channel handling is posted to the main thread
     * because it shows toasts and starts activities. runOnUiThread runs the block at once when
     * this is already the main thread.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        runOnUiThread { handleChannelMessage(msg, this) }
    }

    override fun initData() {
        super.initData()
        // Builds using the VW SDK hide the vehicle name row; all others show it.
        if (EnvironmentService.isVwSdk()) {
            mBinding?.vehicleNameLayout?.gone()
        } else {
            mBinding?.vehicleNameLayout?.visible()
        }
        // The remote warning switch comes from the local RemoteWarningSettings store keyed by sn2,
        // not from the server config, and remoteSetting writes it back to the same store.
        mBinding?.svRemoteBtn?.opened = RemoteWarningSettings.isRemoteWarningEnabled(sn2)
        LogUtils.logi(TAG, "vehicle_control_remote_warning ${mBinding?.svRemoteBtn?.opened}")
        // Sticky observation also delivers the last OTA push message posted before this page
        // opened, so opening the page after such a push triggers one detail refresh.
        LiveEventBus.get("event_push_ota_update_msg", PushOtaUpdateMsgBean::class.java)
            .observeSticky(this) { onPushOtaUpdate(this, it) }

        // Copies the app-wide current vehicle into the view model, so both this source and
        // loadVehicleDetail feed the same vehicleItem observer below.
        App.instance().currentVehicle.observeSafe(this, Observer {
            viewModel?.vehicleItem?.setValueData(it)
        })

        // Each non-null vehicle detail redraws the rows that depend on the vehicle and asks for
        // the config. The switches themselves are set later, when the vehicleConfig observer
        // receives that config. Null values are skipped.
        viewModel?.vehicleItem?.observe(this, Observer {
            it ?: return@Observer
            bindVehicleDetail(it)
            viewModel?.updateSmartLockState()
            updateLocationTrackView()
            updateBleConnectOpenTruckView()
            // The config is requested by the intent's serial number, not by it.sn, so it follows
            // the page's vehicle even when the current vehicle feeds a different detail.
            viewModel?.loadVehicleConfig(XActivity.IntentOptions.getSn(intent))

            // This row depends on both the detail and the config. At this point the config may
            // still be the previous value or null, so bindConfigSwitches calls it again once the
            // config arrives.
            updateLockCloseWindowView()
            updateLockRingView()
            updateTransferVehicleView()
            updateVehicleColorView()
            // The window and air control rows are shown only to valid owners of Honda vehicles.
            mBinding?.windowControlLayout?.visible(it.isValidVehicleOwner && it.isHonda())
            mBinding?.airControlLayout?.visible(it.isValidVehicleOwner && it.isHonda())
            updateKeyStudyText()
            mBinding?.jwxkLayout?.visible(viewModel?.hasJwxkCode() ?: false)
            mBinding?.vehicleModelNameTextView?.visible(it.vehicleModelName.isNotEmpty())
            mBinding?.vehicleModelNameTextView?.text = it.vehicleModelName
            mBinding?.vehicleSeriesNameTextView?.visible(!it.seriesName.isNullOrEmpty())
            mBinding?.vehicleSeriesNameTextView?.text = it.seriesName ?: ""
        })
        // Null configs are dropped here. The null branch of applyVehicleConfig is reached only
        // through the refresh-on-start observer below.
        viewModel?.vehicleConfig?.observeSafe(this, Observer {
            it?.let {
                applyVehicleConfig(it)
                viewModel?.updateShowLocation(it)
            }
        })
        // Fires after refreshOnStart (called from onStart) and re-applies the current config. If
        // no config has arrived yet, applyVehicleConfig builds the switches from the vehicle's own
        // config map.
        viewModel?.refreshOnStartLiveData?.observeSafe(this, Observer {
            applyVehicleConfig(viewModel?.vehicleConfig?.value)
        })
        // Only a true value starts a sync; false is ignored.
        viewModel?.needBatchSync?.observeSafe(this, Observer { need ->
            if (need) {
                viewModel?.syncVehicleConfig()
            }
        })
        // The detail load comes last, so every observer above is already registered when its
        // result arrives.
        viewModel?.loadVehicleDetail(XActivity.IntentOptions.getSn(intent))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Exposes this activity and the view model to the layout's binding expressions.
        mBinding?.page = this
        mBinding?.model = viewModel
        // The Activity Result API requires launchers to be registered before the activity reaches
        // STARTED, so they are created here during setup and only launched later from click
        // handlers.
        settingAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingResult(this, it)
        }
        transferAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTransferResult(this, it)
        }
        unbindAl = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onUnbindResult(this, it)
        }
    }

    override fun layoutId(): Int = R.layout.nokey_activity_vehicle_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only message codes 1 and 3 go on. For those codes, result.obj must be the serial number
     * String, and the cast fails otherwise. After the success notice completes, the page returns
     * that serial number with delete=true and finishes.
     */
    override fun showResult(result: Message) {
        super.showResult(result)
        val code = result.code
        if (code != 1 && code != 3) {
            return
        }
        showSuccessNotice(result.msg, { setResultSn(result.obj as String, true);finish() }, 1.0f)
    }

    /**
     * DebouncingUtils.isValid rejects rapid repeat clicks on the same view, and
     * requireNetworkInActivity blocks the action when there is no network. The switch is not
     * toggled here; the request sends the opposite of its current state, for example off → "1". If
     * the binding is gone, the result is "0". The shown state comes back through
     * bindConfigSwitches.
     */
    fun setLeaveAlert(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            // When the VIP term has run out, these features are closed: a toast is shown and
            // nothing is sent. bindConfigSwitches also forces these switches off in that case.
            val value = viewModel?.isVipOverValue() == true
            if (value) {
                showToast(id2String(R.string.app_common_vip_over_function_close))
            } else {
                val turnOn = mBinding?.leaveAwayAlert?.let { !it.opened } ?: false
                viewModel?.updateConfigState(if (turnOn) "1" else "0")
            }
        }
    }

    /**
     * Same gates as setLeaveAlert, but the request takes a Boolean: the inverse of the switch, so
     * a missing binding reads as off and sends true.
     */
    fun setSmartLockAlert(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val value = viewModel?.isVipOverValue() == true
            if (value) {
                showToast(id2String(R.string.app_common_vip_over_function_close))
            } else {
                val opened = mBinding?.leaveLockAlert?.opened ?: false
                viewModel?.saveSetting(!opened)
            }
        }
    }

    /**
     * Turning the switch off is sent at once. Turning it on needs a confirmation first. A null or
     * empty serial number stops the action with a retry toast.
     */
    fun lockCloseWindowSetting(view: View) {
        LogUtils.logi("VehicleSettingActivity", "lockCloseWindowSetting 闭锁关窗的设置")
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val sn = XActivity.IntentOptions.getSn(intent)
            if (sn.isNullOrEmpty()) {
                showToast(R.string.app_common_try_again_cause_of_error)
                return
            }
            mBinding?.svLockCloseWindowBtn?.let { widget ->
                if (widget.opened) {
                    if (!requireNetworkInActivity()) {
                        return
                    }
                    viewModel?.setConfigSwitch(sn, false)
                } else {
                    // The network is checked again inside the confirm callback because the dialog
                    // can stay open while the connection changes.
                    showMultiDialog(
                        title = id2String(R.string.app_setting_dialog_lockCloseWindow_title),
                        content = id2String(R.string.app_setting_dialog_lockCloseWindow_content),
                        positiveBtn = R.string.app_common_sure_open,
                        sure = {
                            if (requireNetworkInActivity()) {
                                viewModel?.setConfigSwitch(sn, true)
                            }
                        },
                        negativeButton = R.string.app_common_think_again)
                }
            }
        }
    }

    /**
     * The anti-pinch variant of lock-close-window, shown in place of the first row by
     * updateLockCloseWindowView. It also refuses when the config's KEY_LOCK_CLOSE_WINDOW2 flag is
     * false.
     */
    fun lockCloseWindowSetting2(view: View) {
        LogUtils.logi("VehicleSettingActivity", "lockCloseWindowSetting2 闭锁关窗的设置")
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val sn = XActivity.IntentOptions.getSn(intent)
            if (sn.isNullOrEmpty()) {
                showToast(R.string.app_common_try_again_cause_of_error)
                return
            }
            // A missing config is not treated as false: null == false is false, so the click goes
            // on when no config has loaded yet.
            if (viewModel?.vehicleConfig?.value?.getShowFlag(SettingBtnConfig.KEY_LOCK_CLOSE_WINDOW2) == false) {
                showToast(R.string.app_common_msg_error_ota_low)
                return
            }
            mBinding?.svLockCloseWindowBtn2?.let { widget ->
                if (widget.opened) {
                    if (!requireNetworkInActivity()) {
                        return
                    }
                    viewModel?.setConfigSwitchWithoutSn(sn, false)
                } else {
                    showMultiDialog(
                        title = id2String(R.string.app_setting_dialog_lockCloseWindow_title),
                        content = id2String(R.string.app_setting_dialog_smartlockCloseWindow_content),
                        positiveBtn = R.string.app_common_sure_open,
                        sure = {
                            if (requireNetworkInActivity()) {
                                viewModel?.setConfigSwitchWithoutSn(sn, true)
                            }
                        },
                        negativeButton = R.string.app_common_think_again)
                }
            }
        }
    }

    /**
     * The lock ring switch toggles at once with no dialog; the sent value is the inverse of the
     * switch.
     */
    fun lockRingSetting(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val sn = XActivity.IntentOptions.getSn(intent)
            if (sn.isNullOrEmpty()) {
                showToast(R.string.app_common_try_again_cause_of_error)
                return
            }
            mBinding?.svLockRingBtn?.let {
                viewModel?.setShowFlagSwitch(sn, !(it.opened))
            }
        }
    }

    /**
     * Unlike most switches, wash mode needs a live vehicle connection, not only the network;
     * otherwise showOffline is called. A null config passes the flag check.
     */
    fun washModeSetting(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val sn = XActivity.IntentOptions.getSn(intent)
            if (sn.isNullOrEmpty()) {
                showToast(R.string.app_common_try_again_cause_of_error)
                return
            }
            if (!VehicleConnectionManager.instance.getConnectedCapability2().isConnected()) {
                showOffline()
                return
            }
            if (viewModel?.vehicleConfig?.value?.showFlagForWashMode == false) {
                showToast(R.string.app_common_msg_error_ota_low)
                return
            }
            mBinding?.svWashModeBtn?.let {
                viewModel?.setFlag(sn, !(it.opened))
            }
        }
    }

    /**
     * Only valid owners can rename; others get a warning notice. The current name goes to the next
     * page under STR_KEY_NAME, and the result returns through settingAL.
     */
    fun toNameSetPage(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val value = viewModel?.vehicleItem?.value ?: return
            if (value.isValidVehicleOwner) {
                val intent = Intent(this, VehicleSetVehicleNameActivity::class.java)
                XActivity.IntentOptions.setSn(intent, value.sn)
                intent.putExtra(STR_KEY_NAME, value.vehicleName)
                settingAL.launch(intent)
            } else {
                showNoticeWithLevel(level = NoticeLevel.WARNING, bodyText = id2String(R.string.app_setting_not_master_cannot_set_name))
            }
        }
    }

    /**
     * Non-owners are ignored here without any notice, unlike the rename path.
     */
    fun toModelSetPage(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val value = viewModel?.vehicleItem?.value ?: return
            if (value.isValidVehicleOwner) {
                val intent = Intent(this, VehicleSelectSeriesActivity::class.java)
                XActivity.IntentOptions.setSn(intent, value.sn)
                XActivity.IntentOptions.setModelId(intent, value.vehicleModelId)
                XActivity.IntentOptions.setEdit(intent, true)
                settingAL.launch(intent)
            }
        }
    }

    /**
     * Needs an active VIP term and remote capability. stateIsClosed is true when the switch is
     * off, and closeAction sends "1" in that case and "0" otherwise, so despite its name it can
     * send either value.
     */
    fun changeLocationState(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            if (viewModel?.isVipOverValue() == true) {
                showToast(id2String(R.string.app_common_vip_over_function_close))
                return
            }
            if (!VehicleConnectionManager.instance.getConnectedCapability2().supportRemote()) {
                showOffline()
                return
            }
            val stateIsClosed = mBinding?.tvLocationBtn?.let {
                !(it.opened)
            } ?: false
            val closeAction: () -> Unit = { viewModel?.updateStateCode(if (stateIsClosed) "1" else "0") }
            // Example: switch on and location track shown → stateIsClosed=false →
            // close-confirmation dialog → "0". Switch on but track not shown, or switch off →
            // OptionalDialog.
            if (!stateIsClosed && viewModel?.showLocationTrack() == true) {
                showLocationCloseDialog(closeAction)
            } else {
                showLocationOpenDialog(closeAction)
            }
        }
    }

    private fun showLocationCloseDialog(closeAction: () -> Unit) {
        showMultiDialog(
            content = id2String(R.string.app_location_dialog_close_content),
            sure = { closeAction() }
        )
    }

    /**
     * OptionalDialog is given whether the switch is currently off. If the binding is gone, no
     * dialog appears and nothing is sent.
     */
    private fun showLocationOpenDialog(closeAction: () -> Unit) {
        mBinding?.tvLocationBtn?.let { widget ->
            OptionalDialog(this, !(widget.opened), { closeAction() }).show()
        }
    }

    /**
     * Chooses the action by the button's displayed text, which bindVehicleDetail fills from
     * getActionTitle. The text is compared with the localized delete and unbind strings; any other
     * text calls showUndoneFunction, and views that are not TextViews are ignored.
     */
    fun onVehicleAction(view: View) {
        if (view is TextView && DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            when (view.text.toString()) {
                id2String(R.string.app_setting_delete) -> showDeleteVehicleDialog()
                id2String(R.string.app_setting_unbind) -> startUnbindActivity()
                else -> showUndoneFunction()
            }
        }
    }

    /**
     * Enabling window control needs a confirmation and a second network check in the callback;
     * disabling is sent at once.
     */
    fun windowControlSetting(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val enabled = mBinding?.svWindowControlBtn?.opened ?: false
            if (!enabled) {
                val windowDialog = id2String(R.string.app_setting_dialog_windowEnable_content)
                showMultiDialog(
                    title = id2String(R.string.app_common_tips),
                    content = windowDialog,
                    positiveBtn = R.string.app_common_known_and_open,
                    sure = {
                        if (requireNetworkInActivity()) {
                            viewModel?.setBleSwitchOn(true)
                        }
                    },
                    negativeButton = R.string.app_common_no_open)
            } else {
                viewModel?.setBleSwitchOn(false)
            }
        }
    }

    /**
     * The air control switch toggles at once; a missing binding reads as off and sends true.
     */
    fun airControlSetting(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val opened = mBinding?.svAirControlBtn?.opened ?: false
            viewModel?.setBleExtraSwitch(!opened)
        }
    }

    /**
     * Same gates as the lock-close-window handlers. A null config passes the show-flag check,
     * while an explicit false flag stops the action with a toast.
     */
    fun bleConnectOpenTruckSetting(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val sn = XActivity.IntentOptions.getSn(intent)
            if (sn.isNullOrEmpty()) {
                showToast(R.string.app_common_try_again_cause_of_error)
                return
            }
            if (viewModel?.vehicleConfig?.value?.showFlagForBleConnectOpenTruck == false) {
                showToast(R.string.app_common_msg_error_ota_low)
                return
            }
            mBinding?.svBleConnectOpenTruckBtn?.let {
                if (it.opened) {
                    if (!requireNetworkInActivity()) {
                        return
                    }
                    viewModel?.setVehicleSwitch(sn, false)
                } else {
                    // Enabling goes through two steps: this confirmation, then the leave-notify
                    // dialog. setVehicleSwitch(sn, true) is sent only from the second one.
                    showMultiDialog(
                        title = id2String(R.string.app_common_tips),
                        content = id2String(R.string.app_setting_dialog_bleOpenTrunk_content),
                        positiveBtn = R.string.app_common_dialog_sure,
                        sure = {
                            VehicleBleConnectOpenTruckLeaveNotifyDialog {
                                viewModel?.setVehicleSwitch(sn, true)
                            }.show(
                                supportFragmentManager, "VehicleBleConnectOpenTruckLeaveNotifyDialog"
                            )
                        },
                        negativeButton = R.string.app_common_dialog_cancel)
                }
            }
        }
    }

    /**
     * Only debounced, with no network gate. Routes by the vehicle's study type to one of five
     * key-pairing pages. A null or unlisted type does nothing. Only the TTMS path also passes the
     * study code.
     */
    fun keyStudy(view: View) {
        if (DebouncingUtils.isValid(view)) {
            val value = viewModel?.vehicleItem
            val studyType = value?.getStudyType()
            val studyCode = viewModel?.vehicleItem?.getStudyCode()
            if (studyType != null && studyType == KeyPairType.TYPE_Honda) {
                HondaKeyGenerateHintActivity.start(this, XActivity.IntentOptions.getSn(intent))
            } else if (studyType != null && studyType == KeyPairType.TYPE_TTMS) {
                val intent = Intent(this, KeyPairActivity::class.java)
                XActivity.IntentOptions.setSn(intent, viewModel?.vehicleItem?.value?.sn)
                XActivity.IntentOptions.setCode(intent, viewModel?.vehicleItem?.getStudyCode())
                startActivity(intent)
            } else if (studyType != null && studyType == KeyPairType.TYPE_GAC_GC) {
                startKeyStudyActivity()
            } else if (studyType != null && studyType == KeyPairType.TYPE_CC) {
                val intent = Intent(this, KeyPairForCCActivity::class.java)
                XActivity.IntentOptions.setSn(intent, viewModel?.vehicleItem?.value?.sn)
                startActivity(intent)
            } else if (studyType != null && studyType == KeyPairType.TYPE_VW) {
                KeyPairForVWActivity.start(this, viewModel?.vehicleItem?.value?.sn)
            }
        }
    }

    private fun startKeyStudyActivity() {
        val intent = Intent(this, VehicleKeyStudyActivity::class.java)
        XActivity.IntentOptions.setSn(intent, viewModel?.vehicleItem?.value?.sn)
        startActivity(intent)
    }

    /**
     * Unlike the other switches, the trunk switch is flipped on screen before the request is sent.
     * The new value is then sent and the page result is set with delete=false, so the caller is
     * told of the change even if the user backs out.
     */
    fun trunkSetting(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            mBinding?.svTrunkBtn?.let {
                it.opened = !(mBinding?.svTrunkBtn?.opened ?: false)
            }
            viewModel?.setBleSwitch(mBinding?.svTrunkBtn?.opened ?: false)
            setResultSn(viewModel?.vehicleItem?.value?.sn, false)
        }
    }

    /**
     * A local preference only: no debounce, network check or server call. With the binding
     * present, the value is inverted and saved, for example false → true. If the binding is
     * missing, nothing flips and true is saved.
     */
    fun remoteSetting(view: View) {
        LogUtils.logi("VehicleSettingActivity", "remoteSetting 远程风险提示开关操作")
        mBinding?.svRemoteBtn?.let {
            it.opened = !(mBinding?.svRemoteBtn?.opened ?: true)
        }
        RemoteWarningSettings.saveRemoteWarning(sn2, mBinding?.svRemoteBtn?.opened ?: true)
    }

    /**
     * The result goes to onTransferResult, which finishes this page on success.
     */
    fun transferVehicle(view: View) {
        if (DebouncingUtils.isValid(view) && requireNetworkInActivity()) {
            val intent = Intent(this, VehicleTransferActivity::class.java)
            XActivity.IntentOptions.setSn(intent, viewModel?.vehicleItem?.value?.sn)
            transferAL.launch(intent)
        }
    }

    /**
     * On RESULT_OK, reruns initData to reload the detail and then reports the serial number with
     * delete=false. The !! requires that a vehicle with a non-null serial number is loaded.
     */
    private fun onSettingResult(activity: VehicleSettingActivity, result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.initData()
            activity.setResultSn(activity.viewModel?.vehicleItem?.value?.sn!!, false)
        }
    }

    /**
     * A successful transfer reports the serial number with delete=true and closes the page. The
     * same vehicle precondition holds for !!.
     */
    private fun onTransferResult(activity: VehicleSettingActivity, result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.setResultSn(activity.viewModel?.vehicleItem?.value?.sn!!, true)
            activity.finish()
        }
    }

    /**
     * Handled the same way as a transfer: delete=true, then finish.
     */
    private fun onUnbindResult(activity: VehicleSettingActivity, result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.setResultSn(activity.viewModel?.vehicleItem?.value?.sn!!, true)
            activity.finish()
        }
    }

    /**
     * Copies only a non-empty VIN; a missing VIN shows nothing.
     */
    fun onVinClicked(view: View) {
        val vinNumber = viewModel?.vehicleItem?.value?.vin ?: ""
        if (vinNumber.isNotEmpty()) {
            ClipboardUtils.copyText(vinNumber)
            showSuccessNotice(id2String(R.string.app_setting_copy_vin))
        }
    }

    /**
     * Copies sn2 with no emptiness check, unlike the VIN handler.
     */
    fun onSnCLick(view: View?) {
        ClipboardUtils.copyText(sn2)
        showSuccessNotice(id2String(R.string.app_setting_copy_sn))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released after the base teardown.
        viewModel?.release()
    }

    /**
     * Each elvis return leaves before launching, so a null serial number or MAC address means no
     * unbind page opens. The page is tagged with the PRO key version's type as bizType.
     */
    private fun startUnbindActivity() {
        val unbindIntent = Intent(this, VehicleSettingUnbindActivity::class.java)
        XActivity.IntentOptions.setSn(unbindIntent, viewModel?.vehicleItem?.value?.sn ?: return)
        XActivity.IntentOptions.setMacAddress(unbindIntent, viewModel?.vehicleItem?.value?.macAddress ?: return)
        unbindIntent.putExtra("bizType", KeyVersion.PRO.type)
        unbindAl.launch(unbindIntent)
    }

    /**
     * The push payload is not read; any push just refreshes the detail for the intent's serial
     * number.
     */
    private fun onPushOtaUpdate(activity: VehicleSettingActivity, it: PushOtaUpdateMsgBean) {
        activity.viewModel?.refreshVehicleDetail(XActivity.IntentOptions.getSn(activity.intent))
    }

    /**
     * Triggers refreshOnStartLiveData, whose observer re-applies the config each time the page
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.refreshOnStart()
    }

    /**
     * Called only from the null-config branch of applyVehicleConfig. The serial number falls back
     * from the loaded vehicle to App.currentSn() and then to "". The row shows only when
     * BrandConfigs does not mark that serial number as config type 3 and the user is a valid
     * owner.
     */
    private fun updateTrunkSwitchVisibility() {
        val value = viewModel?.vehicleItem
        val targetSn = value?.value?.sn ?: App.currentSn() ?: ""
        val blockedByConfig = BrandConfigs.isConfigType3(targetSn)
        val shouldShow = !blockedByConfig && value != null && value.isValidVehicleOwner()
        mBinding?.llTrunkSwitch?.let { view ->
            if (shouldShow) view.visible() else view.gone()
        }
    }

    /**
     * Picks the dialog text: a vehicle that cannot be used gets the plain text; a usable vehicle
     * gets the love-key text, with part of it in bold, when isLove is set, or the share text
     * otherwise. Confirming calls deleteVehicle with the serial number captured when the dialog
     * was built.
     */
    private fun showDeleteVehicleDialog() {
        val sn = viewModel?.vehicleItem?.value?.sn ?: return
        val loveSetting = viewModel?.vehicleItem?.value?.isLove == true
        val targetSn = viewModel?.vehicleItem
        val content = if (targetSn?.canUse() != true) {
            id2String(R.string.app_setting_dialog_delete_content)
        } else {
            if (loveSetting) {
                id2String(R.string.app_setting_dialog_delete_content_loveKey).covertBoldSpan(id2String(R.string.app_setting_dialog_delete_content_loveKey_high)
                )
            } else {
                id2String(R.string.app_setting_dialog_delete_content_share)
            }
        }
        val dialogW = showMultiDialogForSpannable("", content, R.string.app_setting_dialog_delete_sure, {
            viewModel?.deleteVehicle(sn)
        })
        dialogW?.onShow { }
    }

    /**
     * The row shows only for owners of trunk-capable vehicles. The switch is on only when the
     * config says true, so a missing config shows it off.
     */
    private fun updateBleConnectOpenTruckView() {
        if (viewModel?.supportsTrunk() == true && viewModel?.isValidOwner() == true) {
            mBinding?.bleConnectOpenTruckLayout?.visible()
            mBinding?.svBleConnectOpenTruckBtn?.opened = viewModel?.vehicleConfig?.value?.bleConnectOpenTruck == true
        } else {
            mBinding?.bleConnectOpenTruckLayout?.gone()
        }
    }

    /**
     * Returns quietly when the location button should not be active, and checks remote capability
     * but not debounce or network. Either direction needs a confirmation before setSmartLockSwitch
     * is sent.
     */
    fun changeLocationTrackState(view: View) {
        if (viewModel?.shouldShowLocationButton() != true) return
        if (!VehicleConnectionManager.instance.getConnectedCapability2().supportRemote()) {
            showOffline()
            return
        }
        val currentOpen = mBinding?.sbLocationTrack?.opened ?: false
        if (currentOpen) {
            showMultiDialog(
                content = id2String(R.string.app_setting_track_close_dialog_content),
                positiveBtn = R.string.app_common_dialog_sure,
                sure = { viewModel?.setSmartLockSwitch(false) },
                negativeButton = R.string.app_common_think_again
            )
        } else {
            showMultiDialog(
                title = id2String(R.string.app_setting_track_open_dialog_title),
                content = id2String(R.string.app_setting_track_open_dialog_content),
                positiveBtn = R.string.app_common_sure_open,
                sure = { viewModel?.setSmartLockSwitch(true) },
                negativeButton = R.string.app_common_think_again
            )
        }
    }

    /**
     * Visibility and the switch come from the view model; alphaEx dims or undims the row depending
     * on whether the button is active, so a visible row can still look disabled.
     */
    private fun updateLocationTrackView() {
        mBinding?.locationTrackLayout?.visible(viewModel?.showLocationTrack() == true)
        mBinding?.sbLocationTrack?.opened = viewModel?.isLocationTrack() == true
        mBinding?.locationTrackLayout?.alphaEx(viewModel?.shouldShowLocationButton() == true)
    }

    /**
     * The lock ring row needs a loaded vehicle, a valid owner and lock ring support.
     */
    private fun updateLockRingView() {
        val value = viewModel?.vehicleItem?.value
        val visible = value != null && value.isValidVehicleOwner && value.supportLockRing()
        mBinding?.lockRingLayout?.visible(visible)
    }

    /**
     * Transfer is offered only to valid owners outside the VW SDK and where
     * EnvironmentGuard.isNotTika() is true.
     */
    private fun updateTransferVehicleView() {
        val shouldShow = viewModel?.isValidOwner() == true && !EnvironmentService.isVwSdk() && EnvironmentGuard.isNotTika()
        if (shouldShow) mBinding?.transferVehicleTitle?.visible() else mBinding?.transferVehicleTitle?.gone()
    }

    /**
     * Only Honda study vehicles get the key-generate text; for others the text is left as it is.
     */
    private fun updateKeyStudyText() {
        val value = viewModel?.vehicleItem?.value
        if (value.isHondaStudy()) {
            mBinding?.keyStudyTv?.text = id2String(R.string.app_setting_key_generate)
        }
    }

    /**
     * Visibility comes from the global VehicleConfigManager, but only owners see the arrow. The
     * label falls back to the default color name when the model has none. The click listener is
     * set again on every call, replacing the previous one.
     */
    private fun updateVehicleColorView() {
        val colorEnabled = VehicleConfigManager.isColorDisplay()
        mBinding?.vehicleColorLayout?.visible(colorEnabled)
        mBinding?.vehicleColorArrow?.visible(viewModel?.vehicleItem?.isValidVehicleOwner() == true)
        if (colorEnabled) {
            val value = viewModel?.vehicleItem?.value
            val name = value?.modelColor?.colorName ?: id2String(R.string.app_setting_modelColor_default)
            mBinding?.vehicleColorLabelTextView?.text = name
        }
        mBinding?.vehicleColorLayout?.setOnDoubleCheckClick { onVehicleColorClicked(this, it) }
    }

    /**
     * Clicks from non-owners do nothing; owners open the color page.
     */
    private fun onVehicleColorClicked(activity: VehicleSettingActivity, view: View) {
        if (activity.viewModel?.vehicleItem?.isValidVehicleOwner() == true) {
            activity.safeStartActivity(Intent(activity, VehicleChangeColorActivity::class.java))
        }
    }

    /**
     * Shown only for owners of Toyota vehicles. For example, an owner of another brand sees the
     * row gone.
     */
    private fun updateChannelSetView() {
        val value = viewModel?.vehicleItem?.value
        val isOwner = value?.isValidVehicleOwner ?: false
        val toyota = value.isToyota()
        mBinding?.rlChannelSet?.visibility = if (!isOwner) View.GONE else if (!toyota) View.GONE else View.VISIBLE
        mBinding?.rlChannelSet?.setOnClickListener { onChannelSetClicked(this, it) }
    }

    /**
     * Needs the serial number, the network and a Bluetooth connection to that vehicle, in that
     * order, before the view model checks and moves on to channel setting.
     */
    private fun onChannelSetClicked(activity: VehicleSettingActivity, view: View) {
        LogUtils.logi(activity.TAG, "点击事件 ${activity.mBinding?.tvChannelSet?.text}")
        val sn = XActivity.IntentOptions.getSn(activity.intent)
        if (sn.isNullOrEmpty()) {
            activity.showToast(R.string.app_common_try_again_cause_of_error)
            return
        }
        if (activity.requireNetworkInActivity()) {
            if (!sn.isVehicleConnected()) {
                activity.showToast(R.string.app_common_msg_error_need_ble_connected)
                return
            }
            activity.viewModel?.checkAndGo2ChannelSetting(sn)
        }
    }

    /**
     * A null config means none has arrived. Owners then get switches built from the vehicle
     * detail's own config map, and non-owners have the leave-away, smart lock and location rows
     * hidden. In that branch the trunk row's visibility is recomputed last, so it overrides any
     * value set by bindConfigSwitches.
     */
    private fun applyVehicleConfig(config: VehicleSettingConfigBean?) {
        if (config == null) {
            val vehicle = viewModel?.vehicleItem
            if (vehicle != null && vehicle.isValidVehicleOwner()) {
                val mapBean = viewModel?.vehicleItem?.getConfigMap()
                val safeConfig = VehicleSettingConfigBean(configMap = mapBean)
                bindConfigSwitches(safeConfig)
            } else {
                mBinding?.leaveAwayLayout?.gone()
                mBinding?.smartLockLayout?.gone()
                mBinding?.locationLayout?.gone()
            }
            updateTrunkSwitchVisibility()
        } else {
            bindConfigSwitches(config)
        }
    }

    /**
     * The action button is hidden when the title is empty and otherwise shows that title, which
     * onVehicleAction later matches.
     */
    private fun bindVehicleDetail(vehicleItemBean: VehicleDetailBean) {
        mBinding?.let { mb ->
            mb.vehicleNameValue.text = vehicleItemBean.vehicleName
            val title = vehicleItemBean.getActionTitle()
            if (title.isEmpty()) {
                mb.vehicleSettingBtnSetting.gone()
            } else {
                mb.vehicleSettingBtnSetting.visible()
                mb.vehicleSettingBtnSetting.text = title
            }
            updateChannelSetView()
        }
        // The Bluetooth doctor row shows only when the VIP term is active, a doctor URI exists and
        // the vehicle can be used.
        val showFlag = !vehicleItemBean.isVipOver() && vehicleItemBean.isHasBleDoctorUri() && vehicleItemBean.canUseVehicle()
        mBinding?.llBleDoctor?.visible(showFlag)
    }

    /**
     * An expired VIP forces the leave-away, smart lock and location switches off whatever the
     * config says; the other switches follow the config alone. The location row is also hidden on
     * the VW SDK even when its flag is set.
     */
    private fun bindConfigSwitches(config: VehicleSettingConfigBean) {
        val isVip = viewModel?.isVipOverValue() == true
        if (config.showFlagForLeaveAway) {
            mBinding?.leaveAwayLayout?.visible()
            mBinding?.leaveAwayAlert?.opened = config.leaveWarningBtnIsOpen && !isVip
        } else {
            mBinding?.leaveAwayLayout?.gone()
        }
        if (config.showFlagForSmartLockNotification) {
            mBinding?.smartLockLayout?.visible()
            mBinding?.leaveLockAlert?.opened = config.smartNotificationIsOpen && !isVip
        } else {
            mBinding?.smartLockLayout?.gone()
        }
        if (!config.showFlagForLocation || EnvironmentService.isVwSdk()) {
            mBinding?.locationLayout?.gone()
        } else {
            mBinding?.locationLayout?.visible()
            mBinding?.tvLocationBtn?.opened = config.locationBtnIsOpen && !isVip
        }
        if (config.showFlagForTrunk) {
            mBinding?.llTrunkSwitch?.visible()
            mBinding?.svTrunkBtn?.opened = config.trunkBtnIsOpen
        } else {
            mBinding?.llTrunkSwitch?.gone()
        }
        mBinding?.svLockCloseWindowBtn?.opened = config.isLockCloseWindowOpen()
        mBinding?.svLockCloseWindowBtn2?.opened = config.isLockCloseWindowOpen2()
        mBinding?.svLockRingBtn?.opened = config.isLockRingOpen()
        // The smart lock state is a bit set; the wash mode row needs all bits of the mask
        val newSmartLockState = config.newSmartLockState.toByte()
        // toByte keeps only the low 8 bits of the Int, for example 0x1FF becomes 0xFF. The state
        // counts as on only when every bit of mixedMask is set; any clear mask bit makes the AND
        // differ from the mask.
        val smartLockInOn =
            (newSmartLockState and SmartLockStates.mixedMask) == SmartLockStates.mixedMask
        val washOn = config.washMode
        // Valid owners see the wash mode row when the smart lock state qualifies or wash mode is
        // already on; everyone else has it hidden.
        if ((smartLockInOn || washOn) && viewModel?.isValidOwner() == true) {
            mBinding?.washModeLayout?.visible(true)
        } else {
            mBinding?.washModeLayout?.visible(false)
        }
        mBinding?.svWashModeBtn?.opened = config.washMode
        mBinding?.svWindowControlBtn?.opened = config.isWindowControlOpen()
        mBinding?.svAirControlBtn?.opened = config.isAirControlOpen()
        updateLocationTrackView()
        updateBleConnectOpenTruckView()
        updateLockCloseWindowView()
    }

    /**
     * Owners of vehicles with both window command and anti-pinch support see only the second row.
     * Everyone else never sees it and sees the first row only when a loaded config sets
     * KEY_LOCK_CLOSE_WINDOW; a null config hides it.
     */
    private fun updateLockCloseWindowView() {
        val value = viewModel?.vehicleItem?.value
        if (value != null && value.isValidVehicleOwner && value.supportWindowCmd() && value.supportLockCloseWindowAntiPinch()) {
            mBinding?.lockCloseWindowLayout2?.visible()
            mBinding?.lockCloseWindowLayout?.gone()
            return
        }
        mBinding?.lockCloseWindowLayout2?.gone()
        val config = viewModel?.vehicleConfig?.value
        if (config != null && config.getShowFlag(SettingBtnConfig.KEY_LOCK_CLOSE_WINDOW)) {
            mBinding?.lockCloseWindowLayout?.visible()
        } else {
            mBinding?.lockCloseWindowLayout?.gone()
        }
    }

    /**
     * Only code 111 is handled, and a missing serial number stops it. A true bool with LOW or HIGH
     * in obj opens the channel page for that channel. Anything else shows msg as a toast when it
     * is not empty.
     */
    private fun handleChannelMessage(msg: Message, activity: VehicleSettingActivity) {
        if (msg.code == 111) {
            val sn = XActivity.IntentOptions.getSn(activity.intent)
            if (sn == null) return
            if (msg.bool && msg.obj == TransformChannel.LOW) {
                VehicleChannelSettingActivity.start(activity, sn, TransformChannel.LOW)
                return
            }
            if (msg.bool && msg.obj == TransformChannel.HIGH) {
                VehicleChannelSettingActivity.start(activity, sn, TransformChannel.HIGH)
                return
            }
            if (msg.msg.isNotEmpty()) {
                activity.showToast(msg.msg)
            }
        }
    }

    fun changeYuanCheKeyAutoLockState(view: View) {
    }

    fun goBleDoctor(view: View) {
    }

    fun goSeatSteeringWheel(view: View) {
    }

    companion object {
        /**
         * Extra key under which toNameSetPage passes the current vehicle name to the rename page.
         */
        private const val STR_KEY_NAME = "KeyName"
    }
}
