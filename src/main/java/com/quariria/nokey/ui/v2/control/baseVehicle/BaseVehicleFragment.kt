/*
 * Gives vehicle control fragments their shared behavior: the Bluetooth permission step, the
 * beginner guide step, opening vehicle settings and reacting to a config refresh event. initData
 * subscribes to a sticky refresh event and to HomeDialogSortManager, whose NONE-process items
 * start the permission or guide step. initView registers the result launchers, including the
 * settings launcher, whose result updates the saved default vehicle SN and refreshes the parent.
 * Each step path ends by dispatching its DialogStep back to HomeDialogSortManager.
 */
package com.quariria.nokey.ui.v2.control.baseVehicle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.diting.DiTingUtil
import com.quariria.android.log.LogUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.component.dialog.DialogSortProcess
import com.quariria.nokey.component.dialog.DialogStep
import com.quariria.nokey.component.dialog.HomeDialogSortManager
import com.quariria.nokey.component.log.DiTingEventReporter
import com.quariria.nokey.component.permission.AppPermissions
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.guide.v2.BeginnerGuideActivity
import com.quariria.nokey.ui.setting.LiteVehicleSettingActivity
import com.quariria.nokey.ui.setting.VehicleSettingActivity
import com.quariria.nokey.ui.v2.control.VehicleHomeFragment
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData
import com.quariria.nokey.ui.v2.control.listener.ControlStatusListener
import com.quariria.nokey.ui.v2.control.model.VehicleHomeViewModel
import com.quariria.nokey.ui.v3.BlePermissionGuideDialog
import com.quariria.nokey.ui.v3.lite.LiteVehicleViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 车控主页 Fragment 基类，提供蓝牙权限检查、新手引导弹窗、
 * 以及 Activity Result 注册等通用能力.
 *
 * @param VM   ViewModel 类型
 * @param DB   Binding 类型
 */
abstract class BaseVehicleFragment<VM : AppViewModel, DB : ViewDataBinding> : AppFragment<VM, DB>(),
    ControlStatusListener {

    /**
     * Scoped to the host activity, so fragments of the same activity share one
     * VehicleHomeViewModel; if first read while detached, lazy caches null for good.
     */
    val homeViewModel by lazy {
        activity?.let { ViewModelProvider(it).get(VehicleHomeViewModel::class.java) }
    }

    val pageName = "VehicleViewPage"

    //region Activity Result Launchers

    lateinit var locationActivityLauncher: ActivityResultLauncher<Array<String>>
    /**
     * These lateinit launchers must be assigned before any launch call, otherwise launching throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openLocationPermissionLauncher: ActivityResultLauncher<Intent>
    lateinit var gpsActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var enableBleActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var enable31BleActivityLauncher: ActivityResultLauncher<Array<String>>
    lateinit var openBlePermissionLauncher: ActivityResultLauncher<Intent>
    lateinit var settingActivityLauncher: ActivityResultLauncher<Intent>

    //endregion

    //region Initialization

    override fun initData() {
        super.initData()
        observeRefreshConfig()
        observeDialogCoordinator()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // registerForActivityResult is only allowed before the fragment is started, which is why
        // the launchers are registered during initView rather than when first needed.
        registerActivityResultLaunchers()
        settingActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Only an OK result with data and a non-empty SN is used: a delete flag clears
                    // the saved default SN, otherwise the returned SN becomes the default, and
                    // both cases refresh the parent.
                    val sn = XActivity.IntentOptions.getSn(result.data!!)
                    if (!sn.isNullOrEmpty()) {
                        if (XActivity.IntentOptions.isDelete(result.data!!)) {
                            App.saveDefaultVehicleSn("")
                            notifyParentRefresh()
                        } else {
                            App.saveDefaultVehicleSn(XActivity.IntentOptions.getSn(result.data!!)!!)
                            notifyParentRefresh()
                        }
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so device info is reported again each time the page becomes
        // visible.
        DiTingEventReporter.reportDeviceInfo(DiTingUtil)
    }

    abstract override fun onRefresh()

    //endregion

    //region BLE Connection State

    /**
     * 检查Ble状态
     */
    fun checkBlePermission() {
        (activity as? MainPageActivity)?.let {
            // Returns while MainPageActivity shows a dialog, before the permission step is
            // started.
            if (it.isDialogShowing()) return
        }

        // Calls sharing this key within 5000 ms are dropped: calls at 0 s and 3 s run only the
        // first, while one at 6 s runs again.
        if (!DebouncingUtils.isValid("checkLocationPermissionMessage", 5000)) {
            LogUtils.logi("BaseVehicleFragment", "checkBlePermission() return")
            return
        }

        val dialogCoordinator = HomeDialogSortManager
        // Opens the permission step; each branch below releases it via dispatchStep, except that
        // an accepted guide dialog leaves this to the location permission launcher.
        dialogCoordinator.startStep(DialogStep.Permission)
        val reconnectManager = BleReconnectManager
        // When BLE is not ready, the guide dialog appears only if it was never shown; afterwards
        // the location state is just refreshed and the step released.
        if (!reconnectManager.isBleReady()) {
            // 首次尝试弹出授权弹窗
            if (!reconnectManager.hasShownPermissionGuide()) {
                showBlePermissionDialog()
            } else {
                onLocationStateRefresh()
                dialogCoordinator.dispatchStep(DialogStep.Permission, false)
            }
        } else {
            onBlePermissionGranted()
        }
    }

    fun showBlePermissionDialog() {
        // The guide is marked shown whichever choice is made, so later checks skip the dialog.
        BlePermissionGuideDialog { selected ->
            BleReconnectManager.markPermissionGuideShown()
            if (selected) {
                locationActivityLauncher.launch(AppPermissions.getLocationPermissions())
            } else {
                onLocationPermissionGranted()
            }
        }.show(childFragmentManager, "BlePermissionGuideDialog")
    }

    /**
     * onBlePermissionGranted and onLocationPermissionGranted both release the permission step with
     * false and differ only in which refresh they call.
     */
    fun onBlePermissionGranted() {
        onRefresh()
        HomeDialogSortManager.dispatchStep(DialogStep.Permission, false)
    }

    fun onLocationPermissionGranted() {
        onLocationStateRefresh()
        HomeDialogSortManager.dispatchStep(DialogStep.Permission, false)
    }

    abstract fun onLocationStateRefresh()

    //endregion

    //region Parent Communication

    /**
     * 通知父布局刷新
     */
    fun notifyParentRefresh() {
        val parent = parentFragment
        // Any other parent type makes this a no-op.
        if (parent is VehicleHomeFragment) {
            parent.refreshVehicleState()
        }
    }

    /**
     * Only LiteVehicleViewModel exposes vehicle data; for other view models this is null, so the
     * settings and guide code return early.
     */
    private val vehicleLiveData: VehicleItemLiveData?
        get() = when (this.viewModel) {
            is LiteVehicleViewModel -> (viewModel as LiteVehicleViewModel).vehicleLiveData
            else -> null
        }

    /**
     * The SN is taken from the vehicle live data, else App.defaultVehicleSn, else the current
     * vehicle's SN, falling back to an empty string.
     */
    private val currentSn
        get() = vehicleLiveData?.getSn() ?: App.defaultVehicleSn
        ?: App.instance().currentVehicle.value?.sn.orEmpty()

    fun openVehicleSetting() {
        val liveData = vehicleLiveData ?: return
        val vehicle = liveData.getValue() ?: return
        // bizType selects the PRO or Lite settings screen; any other type returns without
        // launching.
        val target = when (vehicle.bizType) {
            KeyVersion.PRO.type -> VehicleSettingActivity::class.java
            KeyVersion.Lite.type -> LiteVehicleSettingActivity::class.java
            else -> return
        }
        val intent = Intent(activity, target)
        XActivity.IntentOptions.setSn(intent, vehicle.sn)
        settingActivityLauncher.launch(intent)
    }

    private fun observeDialogCoordinator() {
        HomeDialogSortManager.observeDialogs(
            this
        ) { item ->
            if (item?.process == DialogSortProcess.NONE) {
                // Items whose process is not NONE are ignored.
                if (item.step == DialogStep.Permission) {
                    checkBlePermission()
                } else if (item.step == DialogStep.BeginnerGuide) {
                    showBeginnerGuideIfNeeded()
                }
            }
        }
    }

    private fun showBeginnerGuideIfNeeded() {
        // runCatching swallows failures from starting the guide; the inline return exits the
        // method without dispatching when there is no context.
        runCatching {
            if (shouldShowBeginnerGuide()) {
                val ctx = context ?: return
                BeginnerGuideActivity.start(ctx)
                // The BeginnerGuide step is dispatched only after the guide activity starts.
                HomeDialogSortManager.dispatchStep(DialogStep.BeginnerGuide)
            }
        }
    }

    private fun shouldShowBeginnerGuide(): Boolean {
        // Returns false with no dispatch when there is no vehicle; when canShowGuide is true, the
        // step is released here and false returned.
        val vehicle = vehicleLiveData?.getValue() ?: return false
        val canShow = BeginnerGuideActivity.canShowGuide(vehicle.bizType)
        if (canShow) {
            HomeDialogSortManager.dispatchStep(DialogStep.BeginnerGuide, false)
            return false
        }
        return true
    }

    private fun observeRefreshConfig() {
        // observeSticky delivers the last posted value on subscription, so an event posted before
        // this fragment observed still triggers a switch.
        LiveEventBus.get("event_refresh_config", Boolean::class.java)
            .observeSticky(this) {
                onRefreshConfigChanged(it)
            }
    }

    /**
     * The refresh value is not used; only a LiteVehicleViewModel reacts, switching to currentSn.
     */
    private fun onRefreshConfigChanged(refresh: Boolean?) {
        val vm = viewModel
        when (vm) {
            is LiteVehicleViewModel -> vm.switchVehicle(currentSn)
        }
    }
    //endregion
}
