/*
 * Shows the Bluetooth link state for one vehicle, identified by the serial number in the launch
 * intent, and sends taps to the restart, smart lock, boot mode, OTA, repair, bonding and
 * permission flows. initData attaches observers to app-wide LiveData (online state, repair flag,
 * bond changes) and to the view model's vehicle, OTA, boot-mode and smart-lock data, then asks the
 * view model to load the vehicle. The showGuideDialogForBleBond flag comes from the intent or is
 * set after a bond attempt made without a link. While it is set, smart-lock updates and the link
 * coming online retry tryCreateBond. Click handlers live in the companion object and take the
 * activity as an argument.
 */
package com.quariria.nokey.ui.v3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.android.utils.visible
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokeeu.key.tools.BleTool
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.component.permission.AppPermissions
import com.quariria.nokey.databinding.NokeyActivityBleConnectBinding
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.network.entity.isAvailableForSmartLock
import com.quariria.nokey.network.entity.supportBootMode
import com.quariria.nokey.ui.bootmodel.VehicleBootModeActivity
import com.quariria.nokey.ui.lite.LiteUpdateOtaSubscribeActivity
import com.quariria.nokey.ui.develop.ClickThrottler
import com.quariria.nokey.ui.v2.control.BleBondGuideUtil
import com.quariria.nokey.ui.v2.control.smart.VehicleSmartLockHomeActivity
import com.quariria.nokey.utils.VehicleKeyBleHelper
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.safeStartActivity

class BleConnectActivity : AppActivity<BleConnectViewModel, NokeyActivityBleConnectBinding>() {

    /**
     * Read lazily from the intent on first use. It is null if the launcher passed none, but start
     * never launches without one.
     */
    val sn: String? by lazy { XActivity.IntentOptions.getSn(intent) }

    /**
     * While true, smart-lock updates and the link coming online retry tryCreateBond. tryCreateBond
     * clears it whenever bonding is still needed and sets it again only when it has to ask the
     * user to connect first.
     */
    private var showGuideDialogForBleBond = false

    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. initView calls registerPermissionLaunchers before any
     * click listener that uses them is attached.
     */
    lateinit var locationActivityLauncher: ActivityResultLauncher<Array<String>>
    lateinit var gpsActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var enableBleActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var enable31BleActivityLauncher: ActivityResultLauncher<Array<String>>
    lateinit var openLocationPermissionLauncher: ActivityResultLauncher<Intent>
    lateinit var openBlePermissionLauncher: ActivityResultLauncher<Intent>

    override fun layoutId(): Int = R.layout.nokey_activity_ble_connect

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        registerPermissionLaunchers()
        showGuideDialogForBleBond = intent.getBooleanExtra(KEY_SHOW_GUIDE_DIALOG_4BLE_BOND, false)
        // The view model needs the serial number before loadVehicleData runs at the end of
        // initData.
        viewModel?.serialNumber = sn
        mBinding?.tvRestart?.setOnClickListener { onRestartClick(this, it) }
        mBinding?.includeSmartLock?.root?.setOnClickListener { onSmartLockClick(this, it) }
        mBinding?.includeOta?.root?.setOnClickListener { onOtaClick(this, it) }
        mBinding?.includeStartLimit?.root?.setOnClickListener { onBootModeClick(this, it) }
        mBinding?.tvBleRepair?.setOnClickListener { onRepairClick(this, it) }
        mBinding?.tvRequestPermissionBtn?.setOnClickListener { onRequestPermissionClick(this, it) }
        mBinding?.includeCustomSetting?.apply {
            tvTitle.text = id2String(R.string.custom_setting_title)
            root.setOnClickListener { onCustomSettingClick(this@BleConnectActivity, it) }
        }
        // A tap on the bare root goes to onDevelopClick, where a burst of rapid taps reveals the
        // custom setting entry.
        mBinding?.root?.setOnClickListener { onDevelopClick(this, it) }
        mBinding?.tvBleBond?.setOnDoubleCheckClick { onBondClick(this, it) }
    }

    override fun initData() {
        super.initData()
        mBinding?.includeSmartLock?.tvTitle?.text = id2String(R.string.app_digitalkey_smart_lock)
        mBinding?.includeStartLimit?.tvTitle?.text = id2String(R.string.app_digitalkey_vehicle_boot_mode)
        mBinding?.includeOta?.tvTitle?.text = id2String(R.string.app_digitalkey_ota_upgrade)

        // There are three display states. Online shows the connected icon and text. Preparing
        // shows the unconnected icon with "connecting" text. Any other state shows the unconnected
        // icon and text.
        App.instance().bleOnlineState.observeSafe(this, Observer {
            it.apply {
                if (online()) {
                    mBinding?.imgBleState?.setImageResource(R.drawable.ic_big_ble_connect)
                    mBinding?.tvBleState?.text = id2String(R.string.app_common_status_connected)
                } else if (preparing()) {
                    mBinding?.imgBleState?.setImageResource(R.drawable.ic_big_ble_connect_un)
                    mBinding?.tvBleState?.text = id2String(R.string.app_common_status_connecting)
                } else {
                    mBinding?.imgBleState?.setImageResource(R.drawable.ic_big_ble_connect_un)
                    mBinding?.tvBleState?.text = id2String(R.string.app_common_status_unconnect)
                }
            }
        })

        viewModel?.otaShowInfoLiveData?.observeSafe(this) {
            mBinding?.includeOta?.tvContent?.text = it.currentVersion
            mBinding?.includeOta?.imgRedPoint?.visible(it.isUpgrade)
        }

        // A null vehicle is ignored. Restart shows when the vehicle can be used, and smart lock
        // shows when it is available. Boot mode shows only for a valid owner whose vehicle
        // supports it, and OTA only for a valid owner.
        viewModel?.vehicleItemLiveData?.observe(this) {
            it ?: return@observe
            mBinding?.tvRestart?.visible(it.canUseVehicle())
            mBinding?.includeSmartLock?.root?.visible(it.isAvailableForSmartLock())
            // 启动限制
            mBinding?.includeStartLimit?.root?.visible(it.isValidVehicleOwner && it.supportBootMode())
            // OTA
            mBinding?.includeOta?.root?.visible(it.isValidVehicleOwner)

            // The bond button shows only for a valid owner with Bluetooth enabled whose vehicle
            // MAC is not yet bonded. Every other case hides it.
            if (it.isValidVehicleOwner) {
                if (BleTool.isBleEnable(this)) {
                    val isBleBond = VehicleKeyBleHelper.isBonded(this, it.macAddress)
                    mBinding?.tvBleBond?.visible(!isBleBond)
                    LogUtils.logi(TAG, "isBleBond $isBleBond")
                } else {
                    mBinding?.tvBleBond?.visible(false)
                    LogUtils.logi(TAG, "isBleEnable false")
                }

            } else {
                mBinding?.tvBleBond?.visible(false)
                LogUtils.logi(TAG, "isValidVehicleOwner false")
            }
        }

        // The first value of the pair is the main text. The status line under it is hidden when
        // the second value is null or empty.
        viewModel?.bootModelStateLiveData?.observeSafe(this) {
            // 启动限制
            mBinding?.includeStartLimit?.tvContent?.text = it.first
            mBinding?.includeStartLimit?.tvContentStatus?.apply {
                visible(!it.second.isNullOrEmpty())
                text = it.second
            }
        }

        viewModel?.smartLockStateLiveData?.observeSafe(this) {
            mBinding?.includeSmartLock?.tvContent?.text = it.first
            mBinding?.includeSmartLock?.tvContentStatus?.apply {
                visible(!it.second.isNullOrEmpty())
                text = it.second
            }

            // With the flag set, every smart-lock update retries bonding non-silently. If the link
            // is still down, the must-connect dialog shows again and the flag is set again.
            if (showGuideDialogForBleBond)
                tryCreateBond(false)
        }

        App.instance().needBleRepairState.observeSafe(this) {
            mBinding?.tvBleRepair?.visible(it)
            // 保持和修复按钮互斥
            mBinding?.tvBleStateHint?.visible(!it)
        }

        // 这里加一个监听，等待ble连接上后再 createBond
        App.instance().bleOnlineState.observeSafe(this) {
            // This is a second observer on the same LiveData, next to the display one above. It
            // retries silently, so a link that is not connected yet shows nothing.
            if (showGuideDialogForBleBond && it.online()) {
                tryCreateBond(true)
            }
        }
        // Re-checks the bond using the view model's MAC each time a bond change is reported. The
        // bond button is hidden while Bluetooth is off.
        App.instance().bleBondChangeLiveData.observeSafe(this) {
            if (BleTool.isBleEnable(this)) {
                val bond = viewModel?.macAddress
                val isBleBond = VehicleKeyBleHelper.isBonded(this, bond)
                mBinding?.tvBleBond?.visible(!isBleBond)
            } else {
                mBinding?.tvBleBond?.visible(false)
            }
        }

        // Loading runs after every observer is attached, so the first results reach the views.
        viewModel?.loadVehicleData()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every return to the screen, so permission or Bluetooth changes made elsewhere
        // refresh the banner.
        viewModel?.initialize()
        updateNoBlePermissionLayout()
        updateCustomSettingVisibility()
    }

    private fun updateNoBlePermissionLayout() {
        // The no-permission banner shows whenever BleReconnectManager reports that Bluetooth is
        // not ready.
        if (BleReconnectManager.isBleReady()) {
            mBinding?.noBlePermissionLayout?.gone()
        } else {
            mBinding?.noBlePermissionLayout?.visible()
        }
    }

    private fun updateCustomSettingVisibility() {
        // The entry becomes visible only once the hide flag has been set through onDevelopClick.
        mBinding?.includeCustomSetting?.root?.visible(HideCustomSettingActivity.isHideFlagSet())
    }

    private fun showBlePermissionGuideDialog() {
        // The guide is marked as shown whichever choice is made. isCurrent true requests the
        // location permissions, and false calls reset.
        val dialog = BlePermissionGuideDialog { isCurrent ->
            BleReconnectManager.markPermissionGuideShown()
            if (isCurrent) {
                locationActivityLauncher.launch(AppPermissions.getLocationPermissions())
            } else {
                reset()
            }
        }
        dialog.show(supportFragmentManager, "BlePermissionGuideDialog")
    }

    fun reset() {
    }

    fun onReconnectRequired() {
        // Refreshes the banner, schedules a reconnect and then retries bonding non-silently, in
        // that order.
        updateNoBlePermissionLayout()
        BleReconnectManager.scheduleReconnect(true)
        tryCreateBond(false)
    }

    private fun checkSmartLockRequire(block: (Boolean) -> Unit) {
        // When repair is needed, the guide dialog receives block to call. Otherwise block(false)
        // runs at once, which onSmartLockClick treats as opening the smart lock home.
        if (viewModel?.smartLockStateLiveData?.needsBleRepair() == true) {
            SmartLockRequireGuideDialog(block).show(
                supportFragmentManager, "SmartLockRequireGuideDialog"
            )
        } else block.invoke(false)
    }

    /**
     * Returns early without a MAC or serial number. Bonding is needed when the vehicle is
     * smart-lock eligible and the MAC is unbonded. Needed and connected shows the bond guide,
     * whose confirm toasts and calls createBond. Needed, not connected and non-silent shows the
     * must-connect dialog and re-arms the flag. Needed, not connected and silent clears the flag
     * and shows nothing. When bonding is not needed, the flag is left unchanged.
     */
    private fun tryCreateBond(isSilent: Boolean) {
        val macAddress = viewModel?.macAddress ?: return
        val sn = viewModel?.vehicleItemLiveData?.getSn() ?: return
        val vehicle = viewModel?.vehicleItemLiveData?.value
        val configBean = viewModel?.settingConfigLiveData?.value

        val bleBond = BleBondGuideUtil.isSmartLockEligible(vehicle, configBean) &&
                !VehicleKeyBleHelper.isBonded(EnvironmentService.appContext, macAddress)
        val isConnectedBle = sn.isVehicleConnected()
        // Clearing the flag first means each trigger prompts at most once. Only the disconnected,
        // non-silent branch re-arms it.
        if (bleBond) {
            showGuideDialogForBleBond = false
        }
        if (bleBond && isConnectedBle) {
            val dialog = BleCreateBondGuideDialog {
                showToast(id2String(R.string.app_digitalkey_msg_create_bond))
                VehicleKeyBleHelper.createBond(EnvironmentService.appContext, macAddress)
            }
            dialog.show(supportFragmentManager, "showDialogForBleCreateBond")
        } else if (bleBond && !isSilent) {
            showSingleDialog(
                content = id2String(R.string.app_digitalkey_msg_create_bond_must_ble_connect)
            )
            showGuideDialogForBleBond = true
        }
    }

    companion object {
        /**
         * Returns without launching when the context or serial number is null. By default no bond
         * guide is requested.
         */
        fun start(context: Context?, sn: String?, showGuideDialogForBleBond: Boolean = false) {
            if (context == null || sn == null) {
                return
            }
            Intent(context, BleConnectActivity::class.java).apply {
                XActivity.IntentOptions.setSn(this, sn)
                putExtra(KEY_SHOW_GUIDE_DIALOG_4BLE_BOND, showGuideDialogForBleBond)
            }.let {
                context.safeStartActivity(it)
            }
        }

        private fun onBondClick(activity: BleConnectActivity, view: View) {
            activity.tryCreateBond(false)
        }

        private fun onOtaClick(activity: BleConnectActivity, view: View) {
            // Only a lite vehicle with an upgrade pending opens the subscribe screen. Every other
            // tap does nothing.
            if (activity.viewModel?.isLiteVehicle == true && activity.viewModel?.otaShowInfoLiveData?.value?.isUpgrade == true) {
                Intent(
                    activity,
                    LiteUpdateOtaSubscribeActivity::class.java
                ).apply {
                    XActivity.IntentOptions.setSn(this, activity.sn)
                }.let {
                    activity.startActivity(it)
                }
            }
        }

        private fun onBootModeClick(activity: BleConnectActivity, view: View) {
            Intent(activity, VehicleBootModeActivity::class.java).apply {
                XActivity.IntentOptions.setSn(this, activity.sn)
            }.let {
                activity.startActivity(it)
            }
        }

        private fun onRepairClick(activity: BleConnectActivity, view: View) {
            val bleAddress = activity.viewModel?.macAddress

            // Runs only when both the MAC and the serial number are non-empty. It disconnects the
            // vehicle, shows a progress dialog, removes the bond and clears the repair flag, then
            // decides on the next dialog later.
            if (!bleAddress.isNullOrEmpty() && !activity.sn.isNullOrEmpty()) {
                XKeyApiWrapper.BleKey.disconnectVehicle(activity.sn!!)

                val dialog =
                    activity.showCustomDialog(R.layout.layout_repair_ble, null, false, false)

                VehicleKeyBleHelper.tryRemoveBond(activity, bleAddress)
                // Clearing the repair state hides the repair button and shows the state hint
                // through the observer in initData.
                App.instance().needBleRepairState.setValueDataOnlyChange(false)
                // The bond state is re-read 1500 ms later, not right after tryRemoveBond. A bond
                // still present then leads to manual-removal instructions, and otherwise the
                // success dialog shows.
                MainHandler.getInstance().postDelayed({
                    dialog?.dismiss()
                    if (VehicleKeyBleHelper.isBonded(activity, bleAddress)) {
                        showRemovePairDialog(activity, activity.sn!!)
                    } else {
                        showRepairSuccessDialog(activity)
                    }
                }, 1500)
            }
        }

        private fun showRemovePairDialog(activity: BleConnectActivity, sn: String) {
            // For example, sn "AB123456789" keeps the last 5 characters and gives "iKey56789". A
            // serial number shorter than 5 characters is used whole.
            val bleName = BLE_NAME_PREFIX + sn.takeLast(BLE_NAME_LENGTH)
            val dialog =
                activity.showCustomDialog(R.layout.layout_repair_ble_remove_pair, null, false)
            dialog?.apply {
                getCustomView()?.let { view ->
                    view.findViewById<AppCompatTextView>(R.id.ble_name_txt).text = bleName
                    // The device name is highlighted inside the first removal step so the user can
                    // find it in the system list.
                    val stepText = activity.getString(R.string.app_digitalkey_remove_pair_step_1, bleName)
                    view.findViewById<AppCompatTextView>(R.id.ble_remove_pair_step_1).text =
                        stepText.covertHighlightSpan(bleName, R.color.AA.id2Color())

                    // Opens the system Bluetooth settings, where the bond can be removed by hand,
                    // and dismisses the dialog.
                    val toBleSettings: (View) -> Unit = {
                        activity.startActivity(Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS))
                        dismiss()
                    }
                    val closeDialog: (View) -> Unit = {
                        dismiss()
                    }
                    view.findViewById<AppCompatTextView>(R.id.ble_remove_pair_to_setting).setOnClickListener(toBleSettings)

                    view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(closeDialog)
                }
            }
        }

        private fun showRepairSuccessDialog(activity: BleConnectActivity) {
            val dialog =
                activity.showCustomDialog(R.layout.layout_repair_ble_success, null, false)
            dialog?.apply {
                getCustomView()?.let { view ->
                    val onStartConnect: (View) -> Unit = {
                        dismiss()
                        activity.viewModel?.showInfoResult(id2String(R.string.app_digitalkey_start_connect))
                        BleReconnectManager.scheduleReconnect(true)
                    }
                    val closeDialog: (View) -> Unit = {
                        dismiss()
                    }
                    // The OK button dismisses the dialog, shows the start-connect message and
                    // schedules a reconnect. Close only dismisses.
                    view.findViewById<AppCompatTextView>(R.id.ble_repair_ok_btn).setOnClickListener(onStartConnect)

                    view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(closeDialog)
                }
            }
        }

        private fun onSmartLockClick(activity: BleConnectActivity, view: View) {
            // Without a serial number the tap does nothing. Opening the home screen requires a
            // non-null view model because of the !! below.
            val sn = activity.sn ?: return
            activity.checkSmartLockRequire {
                if (it) {
                    activity.locationActivityLauncher.launch(AppPermissions.getLocationPermissions())
                } else {
                    val isSmartLockReady = VehicleSmartLockHomeActivity.isSmartLockEnabled(activity.viewModel!!)
                    VehicleSmartLockHomeActivity.start(activity, sn, false, isSmartLockReady)
                }
            }
        }

        private fun onRestartClick(activity: BleConnectActivity, view: View) {
            // The debounce key includes the serial number, so a second tap within 1000 ms on the
            // same vehicle is dropped.
            if (!DebouncingUtils.isValid("tvRestart ${activity.sn}", 1000)) return
            activity.showMultiDialog(
                activity.getString(R.string.app_digitalkey_restart),
                activity.getString(R.string.app_digitalkey_dialog_restart_content),
                R.string.app_digitalkey_restart_now,
                {
                    // The vehicle is reset only when the confirm button is chosen. Cancel has no
                    // action.
                    activity.viewModel?.resetVehicle()
                },
                R.string.app_common_dialog_cancel,
                null,
                true
            )
        }

        private fun onCustomSettingClick(activity: BleConnectActivity, view: View) {
            activity.startActivity(Intent(activity, HideCustomSettingActivity::class.java))
        }

        private fun onDevelopClick(activity: BleConnectActivity, view: View) {
            // The hide flag is set only when ClickThrottler reports a rapid series of taps. The
            // entry's visibility is then refreshed at once.
            ClickThrottler.instance.onRapidAction {
                HideCustomSettingActivity.markHideFlag()
                activity.updateCustomSettingVisibility()
            }
        }

        private fun onRequestPermissionClick(activity: BleConnectActivity, view: View) {
            activity.showBlePermissionGuideDialog()
        }

        /**
         * These build the Bluetooth device name shown in the removal instructions: the prefix plus
         * the last BLE_NAME_LENGTH characters of the serial number.
         */
        private const val BLE_NAME_PREFIX = "iKey"
        private const val BLE_NAME_LENGTH = 5
        private const val KEY_SHOW_GUIDE_DIALOG_4BLE_BOND = "showGuideDialogForBleBond"
    }
}
