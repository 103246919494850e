/*
 * Hosts the vehicle home screen: a header with the avatar, vehicle name, Bluetooth and network
 * indicators and a repair banner, above a container that holds either a LiteVehicleFragment or a
 * VehicleEmptyFragment. It observes app-wide LiveData (currentVehicle, hasVehicleData,
 * bleOnlineState, needBleRepairState, networkState) and LiveEventBus channels, and most of them
 * just ask the shared view model to refresh. Refreshed vehicle data comes back through
 * currentVehicle, whose observer calls switchVehicleFragment and updateHeaderVisibility. Picking a
 * vehicle in the list activity stores it as the default and notifies the connection manager and
 * the action dispatcher. The Bluetooth repair flow disconnects, removes the bond, waits 1.5 s and
 * then shows a manual-unpair dialog or a success dialog, while the business pop-up waits for
 * HomeDialogSortManager to reach its step.
 */
package com.quariria.nokey.ui.v2.control

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.android.utils.visible
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.applyWindowInsets
import com.quariria.nokey.component.debouncing.DebouncingUtils2
import com.quariria.nokey.component.dialog.DialogSortItem
import com.quariria.nokey.component.dialog.DialogSortProcess
import com.quariria.nokey.component.dialog.DialogStep
import com.quariria.nokey.component.dialog.HomeDialogSortManager
import com.quariria.nokey.component.globalListener.VehicleAction
import com.quariria.nokey.component.globalListener.VehicleActionDispatcher
import com.quariria.nokey.databinding.NokeyFragmentVehicleHomeBinding
import com.quariria.nokey.network.entity.message.VehicleOperateTypeBean
import com.quariria.nokey.ui.control.VehicleSelectListActivity
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.listener.ControlStatusListener
import com.quariria.nokey.ui.v2.control.model.VehicleHomeViewModel
import com.quariria.nokey.ui.v3.BleConnectActivity
import com.quariria.nokey.ui.v3.LiteVehicleFragment
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.loadAvatar
import com.quariria.nokey.utils.VehicleKeyBleHelper
import com.quariria.nokey.utils.isFragmentGone
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.setOutlineWidth
import com.jeremyliao.liveeventbus.LiveEventBus

@Suppress("RedundantVisibilityModifier")
class VehicleHomeFragment :
    AppFragment<VehicleHomeViewModel, NokeyFragmentVehicleHomeBinding>() {
    /** Static Factory */
    public companion object Factory {
        /** 获取实例 */
        public fun create(): VehicleHomeFragment {
            return VehicleHomeFragment().apply {
                // Sets xTag on the new instance, so callers should build the fragment through
                // create() instead of the bare constructor.
                this.xTag = "vehicle_home_fragment"
            }
        }
    }

    private val logTag = "VehicleHomeFragment"

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created; the returned result goes to onVehicleSelected.
     */
    private val vehicleSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onVehicleSelected(it)
    }

    private val offlinePopupImgShowKey = "OfflinePopupImgShow"

    /**
     * Acts only on RESULT_OK with data carrying a non-empty sn. Cancelled, null or empty results
     * leave the current vehicle untouched.
     */
    private fun onVehicleSelected(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val sn = XActivity.IntentOptions.getSn(data)
            if (sn?.isNotEmpty() == true) {
                val selected = XActivity.IntentOptions.getSn(result.data!!)!!
                // The old default is copied into preSelectedSn before saveDefaultVehicleSn
                // overwrites it, so this order must stay.
                App.instance().preSelectedSn = App.getDefaultVehicleSn()
                App.saveDefaultVehicleSn(selected)

                // Tells the connection manager first, then reloads the current vehicle and
                // broadcasts a Change action, all with the newly selected sn.
                VehicleConnectionManager.instance.setCurrentSn(selected)
                viewModel.refreshCurrentVehicle()
                VehicleActionDispatcher.onVehicleAction(
                    selected,
                    VehicleAction.Change
                )
            }
        }
    }

    /** 初始化数据 */
    public override fun initData() {
        super.initData()
    }

    /** 初始化视图 */
    public override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.mBinding?.vehicleHomeHeader?.root?.applyWindowInsets()
        this.mBinding?.vehicleHomeHeader?.apply {
            // Back icon finishes the whole host activity, not just this fragment.
            backIcon.setOnDoubleCheckClick {
                activity?.finish()
            }

            layoutHeaderName.setOnClickListener {
                openVehicleList()
            }

            tvOnlineStatus.setOnDoubleCheckClick {
                resetState()
            }
        }

        // Pull-to-refresh asks for vehicle state and the user profile. It then stops the spinner
        // after a fixed 2000 ms whether or not those requests have finished, and hands the child
        // the current vehicle, which may be null.
        mBinding?.refreshLayoutControl?.setOnRefreshListener {
            LogUtils.logi(logTag, "refreshLayoutControl setOnRefreshListener")
            viewModel.refreshVehicleState()
            viewModel.loadUserProfile()

            MainHandler.getInstance().postDelayed({
                mBinding?.refreshLayoutControl?.isRefreshing = false
                viewModel.postRefreshCondition()
                val fragment = getVehicleFragment()
                if (fragment is ControlStatusListener) {
                    fragment.onVehicleSelected(App.instance().currentVehicle.value)
                }
            }, 2000L)
        }

        mBinding?.vehicleHomeHeader?.bleRepairLayout?.root?.setOnClickListener {
            // A null sn becomes "", and onBleRepairStart returns early on an empty sn or MAC
            // address, so tapping the banner then does nothing.
            onBleRepairStart(viewModel.sn ?: "", viewModel.macAddress)
        }

        mBinding?.vehicleHomeHeader?.imgHeadLite?.setOnClickListener {
            openVehicleList()
        }

        mBinding?.vehicleHomeHeader?.ivBleState?.setOnClickListener {
            BleConnectActivity.start(context, viewModel.sn)
        }


        // A non-sticky observer, so only push updates posted after registration trigger a refresh.
        LiveEventBus
            .get("event_push_update_vehicle", VehicleOperateTypeBean::class.java)
            .observe(this) {
                viewModel.refreshVehicleState()
            }

        this.viewModel.hasVehicleLiveData.observeSafe(this) {
            this.viewModel.refreshVehicleState()
        }

        // Header, network banner and child fragment are updated even when the vehicle is null, so
        // clearing the vehicle switches to the empty screen. The revoke check, Change broadcast
        // and business pop-up load need a non-null vehicle.
        App.instance().currentVehicle.observeSafe(this) {
            mBinding?.refreshLayoutControl?.isRefreshing = false
            checkNetworkConnected()
            switchVehicleFragment()
            updateLiteHeadIcon()
            if (it == null) {
                return@observeSafe
            }
            viewModel.checkRevokingAndReport()
            VehicleActionDispatcher.onVehicleAction(it.sn, VehicleAction.Change)
            this.viewModel.loadBusinessMessagePop()
        }

        // Sticky observation delivers the last posted value on registration, so a refresh
        // requested before this view existed still runs.
        LiveEventBus
            .get("event_vehicle_refresh", Boolean::class.java)
            .observeSticky(this) {
                this.viewModel.refreshVehicleState()
            }


        // After a 1000 ms delay this compares the view model's isNoVehicle with the hosted child
        // and refreshes only on a mismatch. For example, isNoVehicle true while
        // LiteVehicleFragment is shown triggers a refresh, and no hosted child means nothing
        // happens.
        App.instance().hasVehicleData.observeSafe(this) { hasVehicle ->
            MainHandler.getInstance().postDelayed({
                // The delayed runnable can run after the fragment has stopped, so it does nothing
                // below STARTED.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    val fragment = getVehicleFragment()
                    if (viewModel.isNoVehicle) {
                        if (fragment != null && fragment.javaClass != emptyFragmentClass) {
                            this.viewModel.refreshVehicleState()
                        }
                    } else if (fragment != null && fragment.javaClass == emptyFragmentClass) {
                        this.viewModel.refreshVehicleState()
                    }
                }
            }, 1000)
        }

        // 用户信息发生变化
        this.viewModel.userProfileLiveData.observeSafe(this) { userInfo ->
            mBinding?.vehicleHomeHeader?.headImageView?.let {
                userInfo?.userFaceUrl.loadAvatar(it)
            }
        }

        // Sticky as well, so a profile-change event posted earlier reloads the profile once this
        // observer is attached.
        LiveEventBus.get("event_refresh_user_info", Boolean::class.java)
            .observeSticky(this) {
                this.viewModel.loadUserProfile()
            }


        // Reads the visibility of liteHeaderGroup, which updateHeaderVisibility sets from the same
        // vehicle. The name gets a 1.0 outline over the Lite header and none otherwise, and a null
        // vehicle shows an empty name.
        App.instance().currentVehicle.observeSafe(this) {
            val vehicleName = it?.vehicleName ?: ""
            mBinding?.vehicleHomeHeader?.tvVehicleName?.text = vehicleName
            if (mBinding?.vehicleHomeHeader?.liteHeaderGroup?.visibility == View.VISIBLE) {
                mBinding?.vehicleHomeHeader?.tvVehicleName?.setOutlineWidth(1.0F)
            } else {
                mBinding?.vehicleHomeHeader?.tvVehicleName?.setOutlineWidth(0F)
            }
        }

        // The emitted value is ignored; connection is re-derived from viewModel.sn through
        // isVehicleConnected, which sets both the avatar ring and the Bluetooth icon.
        App.instance().bleOnlineState.observeSafe(this) {
            val headSn = viewModel.sn
            if (headSn != null && headSn.isVehicleConnected()) {
                mBinding?.vehicleHomeHeader?.headImageView?.setBackgroundResource(
                    R.drawable.bg_home_head_face_ble_connect
                )
            } else {
                mBinding?.vehicleHomeHeader?.headImageView?.setBackgroundResource(
                    R.drawable.bg_home_head_face_ble_unconnect
                )
            }

            val stateSn = viewModel.sn
            if (stateSn != null && stateSn.isVehicleConnected()) {
                mBinding?.vehicleHomeHeader?.ivBleState?.setImageResource(
                    R.drawable.ic_lite_ble_connect
                )
            } else {
                mBinding?.vehicleHomeHeader?.ivBleState?.setImageResource(
                    R.drawable.ic_lite_ble_connect_un
                )
            }

        }

        // The repair banner appears only when repair is needed and the Lite header is visible; in
        // any other state it is hidden.
        App.instance().needBleRepairState.observeSafe(this) {
            val isLiteHeaderVisible =
                mBinding?.vehicleHomeHeader?.liteHeaderGroup?.visibility == View.VISIBLE

            mBinding?.vehicleHomeHeader?.bleRepairLayout?.root?.visible(
                it && isLiteHeaderVisible
            )
        }

        // checkNetworkConnected writes back into networkState through setValueDataOnlyChange.
        App.instance().networkState.observeSafe(this) {
            checkNetworkConnected()
        }

        // The business pop-up is shown only when the dialog queue reports its step (see
        // onDialogSortChanged).
        HomeDialogSortManager.observeDialogs(this) {
            onDialogSortChanged(it)
        }

        // Initial load; the results reach the observers registered above.
        this.viewModel.refreshCurrentVehicle()
        this.viewModel.loadUserProfile()
    }

    /**
     * Loads the model icon only for Lite vehicles; for any other vehicle the image is left as it
     * was.
     */
    private fun updateLiteHeadIcon() {
        val currentVehicle = App.instance().currentVehicle.value
        if (currentVehicle != null &&
            currentVehicle.bizType == KeyVersion.Lite.type
        ) {
            val targetView = mBinding?.vehicleHomeHeader?.imgHeadLite
            currentVehicle.vehicleModelIcon.loadAvatar(targetView)
        }
    }

    /**
     * Does nothing while includeTopTipsVw is visible. Otherwise it launches the list for a result
     * and overrides the activity transition right after the launch.
     */
    public fun openVehicleList() {
        if (mBinding?.includeTopTipsVw?.root?.visibility == View.VISIBLE) {
            return
        }
        vehicleSelectLauncher.launch(Intent(mContext, VehicleSelectListActivity::class.java))
        requireActivity().apply {
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
        }
    }

    /** 加载布局 */
    public override fun layoutId(): Int {
        return R.layout.nokey_fragment_vehicle_home
    }

    public override fun isShareVM() = true

    /** 销毁页面 */
    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Used both to build the empty child and as the class that is compared against the hosted
     * child.
     */
    private val emptyFragmentClass: Class<out Fragment>
        get() = VehicleEmptyFragment::class.java

    /**
     * Skipped entirely under the isVwSdk environment. Otherwise it shows the network banner when
     * offline and publishes the result to the app-wide networkState.
     */
    private fun checkNetworkConnected() {
        if (EnvironmentService.isVwSdk()) {
            return
        }
        val isConnected = NetworkUtils.isConnected()
        mBinding?.vehicleHomeHeader?.networkLayout?.visible(!isConnected)
        App.instance().networkState.setValueDataOnlyChange(isConnected)
    }

    public fun refreshVehicleState() {
        viewModel.refreshVehicleState()
    }

    override fun onStart() {
        super.onStart()
        // Forwards onStart to the hosted child as a direct call.
        getVehicleFragment()?.onStart()
    }

    /**
     * Returns null when the binding is gone or the fragment is not added. childFragmentManager
     * throws when the fragment has no host, so the access is wrapped and logged instead of
     * crashing.
     */
    private fun getVehicleFragment(): Fragment? {
        val resId = mBinding?.flVehicleFragment?.id
        if (resId != null && isAdded) {
            val manager = runCatching { childFragmentManager }
                .onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }
                .getOrNull()
            return manager?.findFragmentById(resId)
        }
        LogUtils.loge(logTag, "onStart() 数据异常，mBinding?.flVehicleFragment?.id not found")
        return null
    }

    /**
     * Rebuilds the hosted child from app-wide state rather than from the argument.
     */
    public fun onSelectedSnChanged(sn: String) {
        switchVehicleFragment()
    }

    /**
     * Cases: vehicles exist but currentVehicle is still null, so it returns and waits for the next
     * emission; vehicles exist and bizType equals KeyVersion.Lite.type, so it hosts
     * LiteVehicleFragment; no vehicles, or a vehicle of another bizType, so it hosts the empty
     * fragment.
     */
    private fun switchVehicleFragment() {
        val currentVehicleHasVehicle = App.instance().hasVehicleData.value == true
        val currentVehicle = App.instance().currentVehicle.value

        if (currentVehicleHasVehicle && currentVehicle == null) {
            LogUtils.logi(logTag, "数据不完整，等待下次触发")
            return
        }

        val fragmentClass = if (currentVehicleHasVehicle && currentVehicle != null &&
            KeyVersion.Lite.type == currentVehicle.bizType
        ) {
            LiteVehicleFragment::class.java
        } else {
            emptyFragmentClass
        }
        LogUtils.logi(logTag, "fragmentClass $fragmentClass")

        switchFragment(fragmentClass)
        updateHeaderVisibility()
    }

    /**
     * No vehicles hides both header groups, a Lite vehicle shows the Lite group, and any other
     * case, including a null vehicle, shows the pro group.
     */
    private fun updateHeaderVisibility() {
        val hasVehicle = App.instance().hasVehicleData.value == true
        val currentVehicle = App.instance().currentVehicle.value
        if (hasVehicle) {
            when {
                currentVehicle != null &&
                    KeyVersion.Lite.type == currentVehicle.bizType
                -> {
                    mBinding?.vehicleHomeHeader?.liteHeaderGroup?.visible()
                    mBinding?.vehicleHomeHeader?.proHeaderGroup?.gone()
                }

                else -> {
                    mBinding?.vehicleHomeHeader?.liteHeaderGroup?.gone()
                    mBinding?.vehicleHomeHeader?.proHeaderGroup?.visible()
                }
            }
        } else {
            mBinding?.vehicleHomeHeader?.liteHeaderGroup?.gone()
            mBinding?.vehicleHomeHeader?.proHeaderGroup?.gone()
        }
    }

    /**
     * Replaces the child only when its class differs, so choosing another vehicle of the same kind
     * keeps the existing instance and its state.
     */
    private fun switchFragment(fragmentClass: Class<out Fragment>) {
        val resId = mBinding?.flVehicleFragment?.id
        if (resId == null) {
            LogUtils.loge(logTag, "数据异常，mBinding?.flVehicleFragment?.id not found")
            return
        }
        val manager = runCatching { childFragmentManager }
            .onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }
            .getOrNull()
        if (manager != null) {
            var existFragment = manager.findFragmentById(resId)
            if (existFragment == null || existFragment.javaClass != fragmentClass) {
                // newInstance needs a public no-argument constructor on the fragment class.
                val newInstance = fragmentClass.newInstance()
                manager.beginTransaction().apply {
                    replace(resId, newInstance)
                    commit()
                }
                // Runs the commit synchronously so the new child is attached before onSnUpdated is
                // called below.
                manager.executePendingTransactions()
                existFragment = newInstance
            }

            val current = App.instance().currentVehicle.value
            // Gated by DebouncingUtils2.tryAcquire with this key, the vehicle and 2000, so
            // repeated switches close together may skip onSnUpdated.
            if (current != null && existFragment is ControlStatusListener &&
                DebouncingUtils2.tryAcquire(
                    "$logTag updateSelectVehicle",
                    current,
                    2000
                )
            ) {
                existFragment.onSnUpdated(current.sn)
            }
        }
    }

    private fun resetState() {
    }

    /**
     * Needs both sn and address non-empty. It disconnects the vehicle, shows a non-cancellable
     * progress dialog, removes the system bond and clears needBleRepairState. After 1500 ms it
     * dismisses the dialog and checks the bond, unless the fragment is no longer added.
     */
    public fun onBleRepairStart(sn: String, address: String) {
        if (address.isEmpty()) {
            return
        }
        if (sn.isEmpty()) {
            return
        }
        XKeyApiWrapper.BleKey.disconnectVehicle(sn)
        val dialog = displayCustomDialog(
            customDialogView = R.layout.layout_repair_ble,
            cancelOutside = false,
            isShowCancelBtn = false
        )

        requireContext().run {
            // 尝试解绑
            VehicleKeyBleHelper.tryRemoveBond(this, address)
        }
        App.instance().needBleRepairState.setValueDataOnlyChange(false)
        MainHandler.getInstance().postDelayed({
            dialog?.dismiss()
            if (!isAdded) {
                return@postDelayed
            }
            checkBleAndPair(sn, address)
        }, 1500)
    }

    private fun checkBleAndPair(sn: String, address: String) {
        if (address.isEmpty()) {
            return
        }
        if (sn.isEmpty()) {
            return
        }
        // isBonded is compared with == true, so a null result counts as not bonded and leads to
        // the success dialog.
        val isBonded = requireContext().run {
            VehicleKeyBleHelper.isBonded(this, address)
        }

        // If the bond survived removal, the user is asked to unpair by hand; otherwise repair is
        // reported as done.
        if (isBonded == true) {
            showRemovePairDialog(sn)
        } else {
            showRepairBleSuccessDialog()
        }
    }

    private fun showRemovePairDialog(sn: String) {
        if (isFragmentGone()) {
            return
        }
        // The name shown is "iKey" plus the last five characters of sn, for example "AB1234567"
        // gives "iKey34567"; an sn shorter than five characters is used whole.
        val bleName = "iKey" + sn.takeLast(5)

        val dialog = displayCustomDialog(
            customDialogView = R.layout.layout_repair_ble_remove_pair,
            cancelOutside = false
        )
        if (dialog != null) {
            val customView = dialog.getCustomView()
            if (customView != null) {
                customView.findViewById<AppCompatTextView>(R.id.ble_name_txt).text = bleName
                // The step text embeds bleName and highlights that name in the AA color.
                customView.findViewById<AppCompatTextView>(R.id.ble_remove_pair_step_1).text =
                    R.string.app_digitalkey_remove_pair_step_1.id2String(bleName)
                        .covertHighlightSpan(bleName, R.color.AA.id2Color())

                customView.findViewById<AppCompatTextView>(R.id.ble_remove_pair_to_setting)
                    .setOnClickListener {
                        // Opens the system Bluetooth settings, where the pairing can be removed,
                        // and closes the dialog.
                        startActivity(Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS))
                        dialog.dismiss()
                    }

                customView.findViewById<AppCompatImageView>(R.id.iv_close).apply {
                    setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    private fun showRepairBleSuccessDialog() {
        if (isFragmentGone()) {
            return
        }
        val dialog = displayCustomDialog(
            customDialogView = R.layout.layout_repair_ble_success,
            cancelOutside = false
        )
        if (dialog != null) {
            val customView = dialog.getCustomView()
            if (customView != null) {
                // Confirming shows a toast and asks the hosted child, if it is a
                // ControlStatusListener, to refresh and reconnect.
                customView.findViewById<AppCompatTextView>(R.id.ble_repair_ok_btn).apply {
                    setOnClickListener {
                        dialog.dismiss()
                        showToast(R.string.app_digitalkey_start_connect.id2String())
                        val fragment = getVehicleFragment()
                        if (fragment is ControlStatusListener) {
                            fragment.onRefresh()
                        }
                    }
                }
                customView.findViewById<AppCompatImageView>(R.id.iv_close).apply {
                    setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Reacts only when the queue reports the BusinessMessagePop step with process NONE; every
     * other step or state is ignored.
     */
    private fun onDialogSortChanged(item: DialogSortItem?) {
        if (item == null) {
            return
        }
        if (item.step != DialogStep.BusinessMessagePop) {
            return
        }
        if (item.process != DialogSortProcess.NONE) {
            return
        }

        val businessPop = this.viewModel.businessMessagePopLiveData.value
        val sn = this.viewModel.sn

        // A pop-up missing its title, content or id, or a missing sn, is skipped through
        // processStep so the queue can go on.
        if (businessPop == null || businessPop.title.isNullOrEmpty() ||
            businessPop.content.isNullOrEmpty() || businessPop.id == null ||
            sn.isNullOrEmpty()
        ) {
            HomeDialogSortManager.processStep(DialogStep.BusinessMessagePop)
            return
        }

        // startStep marks the step as in progress before the non-cancellable dialog opens.
        HomeDialogSortManager.startStep(DialogStep.BusinessMessagePop)
        businessPop.run {
            // On confirm it saves the pop-up id for this sn, dispatches the step to the queue and
            // clears the LiveData so the same pop-up is not handled twice.
            showSingleDialog(
                title ?: "",
                content ?: "",
                positiveFunction = {
                    this@VehicleHomeFragment.viewModel.saveLastId(sn, businessPop.id!!)
                    HomeDialogSortManager.dispatchStep(DialogStep.BusinessMessagePop)
                    this@VehicleHomeFragment.viewModel.businessMessagePopLiveData.setValueData(null)
                },
                cancelOutside = false,
                isShowCancelBtn = true,
                cancelable = false
            )
        }
    }
}
