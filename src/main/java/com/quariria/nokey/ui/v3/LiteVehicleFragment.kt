/*
 * Drives the home page for a lite key: it binds view-model live data to the header, the command
 * buttons, the function-entry list and the unusable-key panel, and turns taps into Bluetooth
 * commands sent through the view model. initData registers observers and click listeners, initView
 * binds the layout, and onFirstResume asks the view model to load the vehicle. onDestroyView
 * removes the app-wide observers, and observeViewModel removes them first too, so registering
 * again does not stack listeners. Every command tap passes the same gate (membership, command
 * flag, Bluetooth online, key generated) before a command is sent. Dialog steps from
 * HomeDialogSortManager and shortcut actions from the "event_shortcuts" bus are routed to the
 * agreement, OTA, rename and waiting-command dialogs.
 */
package com.quariria.nokey.ui.v3

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.callbacks.onShow
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.covertBoldSpan
import com.quariria.android.utils.covertClickSpan
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.visible
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.alphaEx
import com.quariria.nokey.architecture.utils.applyWindowInsets
import com.quariria.nokey.architecture.utils.changeMarginTop
import com.quariria.nokey.architecture.utils.enableClickViewEx50
import com.quariria.nokey.architecture.utils.startVibrator
import com.quariria.nokey.common.Constant
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.component.dialog.DialogSortItem
import com.quariria.nokey.component.dialog.DialogSortProcess
import com.quariria.nokey.component.dialog.DialogStep
import com.quariria.nokey.component.dialog.HomeDialogSortManager
import com.quariria.nokey.component.launcherWidget.CommandActionExpireTime
import com.quariria.nokey.databinding.NokeyFragmentLiteVehicleHomeBinding
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.network.entity.getActionTitle
import com.quariria.nokey.network.entity.isLockCloseWindowOpen
import com.quariria.nokey.ui.common.QuaririaWebViewActivity
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity
import com.quariria.nokey.ui.share.VehicleShareActivity
import com.quariria.nokey.ui.v2.control.LiteMustUpdateOtaDialog
import com.quariria.nokey.ui.v2.control.baseVehicle.BaseVehicleFragment
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.util.NicknameModifyGuide
import com.quariria.nokey.ui.v3.lite.LiteHomeModeAdapter
import com.quariria.nokey.ui.v3.lite.LiteVehicleViewModel
import com.quariria.nokey.ui.v3.lite.WaitingVehicleCommandDialog
import com.quariria.nokey.ui.v3.lite.bindViewModel
import com.quariria.nokey.ui.v3.lite.initActivityResult
import com.quariria.nokey.ui.v3.lite.refreshBleState
import com.quariria.nokey.ui.v3.lite.showMustUpdateOtaDialog
import com.quariria.nokey.ui.vehicle.SdkConfigManager
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.AgreementNavigator
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetworkInFragment
import com.quariria.nokey.utils.safeStartActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * desc   : lite钥匙的主页
 */
class LiteVehicleFragment : BaseVehicleFragment<LiteVehicleViewModel, NokeyFragmentLiteVehicleHomeBinding>() {

    /**
     * Both the share screen and the vehicle-rename screen are launched through this launcher, so
     * it must be assigned before either path runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Created once per fragment instance, not per view, so initHomeModeList attaches the same
     * adapter to each new RecyclerView.
     */
    private val homeModeAdapter = LiteHomeModeAdapter()

    var mustUpdateOtaDialog: LiteMustUpdateOtaDialog? = null

    /**
     * 打开续费页面后置位，再次 resume 时通知刷新车辆
     */
    private var pendingRefresh = false

    override fun layoutId(): Int = R.layout.nokey_fragment_lite_vehicle_home

    /**
     * Order matters: result handling is set up before any click listener exists, and observers are
     * registered before taps can read view-model state.
     */
    override fun initData() {
        super.initData()
        initActivityResult(viewModel = viewModel)
        observeViewModel()
        bindClickListeners()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // mBinding is nullable, so this and every later view access is skipped when no view is
        // bound.
        bindViewModel(mBinding, viewModel)
        // Sets the first top margin from the current network state; after that the networkState
        // observer recomputes it.
        refreshContentMargin()
        initHomeModeList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so a Bluetooth change made while the page was
        // hidden shows up on return.
        refreshBleState(mBinding, viewModel)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onMoreResume() {
        super.onMoreResume()
        // The flag is cleared before posting, so one visit to the renewal page yields exactly one
        // "event_vehicle_refresh" post.
        if (pendingRefresh) {
            pendingRefresh = false
            LiveEventBus.get("event_vehicle_refresh", Boolean::class.java).post(true)
        }
    }

    override fun onDestroyView() {
        // The app-level LiveData objects are observed with this fragment as owner, so they are
        // removed by hand here; observeViewModel registers them again if the view is recreated.
        unregisterObservers()
        LogUtils.logd(pageName, "onDestroyView")
        super.onDestroyView()
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The vehicle is loaded only once, on the first resume; later resumes rely on the
        // observers and the refresh event.
        viewModel.initVehicle()
    }

    override fun onLocationStateRefresh() {
        viewModel.markOffline()
    }

    override fun onRefresh() {
        // Switches to the main dispatcher before starting the connection, whatever dispatcher
        // viewModel.launch starts on.
        viewModel.launch {
            withContext(Dispatchers.Main) {
                viewModel.startConnectBle()
            }
        }
    }

    override fun onSnUpdated(sn: String?) {
        // A null serial is passed on as an empty string, so the view model always receives a
        // non-null value.
        viewModel.onSnUpdated(sn ?: "")
    }

    override fun onVehicleSelected(vehicleItem: VehicleDetailBean?) {
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 72 is the message handleDialogResult sends when an OTA upgrade is pending; code 108
        // toasts only a non-empty text; codes 21, 52 and 53 all schedule a reconnect with true.
        when (msg.code) {
            72 -> showMustUpdateOtaDialog(viewModel)
            108 -> if (msg.msg.isNotEmpty()) showToast(msg.msg)
            21, 52, 53 -> BleReconnectManager.scheduleReconnect(true)
        }
    }

    // ================================================================
    // 私有：初始化
    // ================================================================

    private fun initHomeModeList() {
        mBinding?.homeModeRv?.run {
            layoutManager = LinearLayoutManager(this@LiteVehicleFragment.context)
            adapter = homeModeAdapter
            // Entries are told apart by their drawable resource id, so a new entry needs a
            // matching branch here; taps within the debounce window are dropped.
            homeModeAdapter.setOnItemClickListener { adapter, view, position ->
                if (DebouncingUtils.isValid(view).not()) return@setOnItemClickListener
                when (homeModeAdapter.getItem(position).resourceId) {
                    R.drawable.icon_ble_black_24 -> connectBle()
                    R.drawable.icon_share_black_24 -> openShare()
                    R.drawable.icon_setting_black_24 -> openVehicleSetting()
                    // These two entries are matched but do nothing, unlike unknown ids, which show
                    // the placeholder toast.
                    R.drawable.icon_wode_black_24, R.drawable.icon_aichebang_black_24 -> {}
                    R.drawable.icon_help_black_24 -> openHelp()
                    R.drawable.icon_lovekey_black_24 -> onLoveKeyClick()
                    else -> showToast("未完成～")
                }
            }
        }
    }

    private fun onLoveKeyClick() {

    }


    private fun bindClickListeners() {
        // The renew button uses setOnDoubleCheckClick, while the command buttons below use
        // DebouncingUtils.isValid to drop repeated taps.
        mBinding?.includeLiteHead?.vipRenewBtn?.setOnDoubleCheckClick { onVipRenewClick(it) }
        mBinding?.includeControlCommand?.run {
            // Besides the debounce, each command method runs checkCommandEnvironment, so a tap
            // still does nothing while commands are disabled.
            lock.setOnClickListener { if (DebouncingUtils.isValid(it)) lockCar() }
            unlock.setOnClickListener { if (DebouncingUtils.isValid(it)) unlockCar() }
            openTrunk.setOnClickListener { if (DebouncingUtils.isValid(it)) openTrunk() }
            search.setOnClickListener { if (DebouncingUtils.isValid(it)) searchCar() }
            lockCloseWindow.setOnClickListener { if (DebouncingUtils.isValid(it)) lockCloseWindow() }
        }
        mBinding?.generateKeyLayout?.setOnClickListener { if (DebouncingUtils.isValid(it)) generateKey(it) }
    }

    private fun observeViewModel() {
        // Removing first keeps repeated calls from registering the global listener and the
        // app-level observers twice.
        unregisterObservers()
        EventDispatcher.registerObservers(viewModel.globalEventListener)
        val app = App.instance()
        // 蓝牙状态
        app.bleEnableState.observeSafe(this) { viewModel.setOnlineState(it) }

        // One flag dims the whole command panel and enables or disables all five buttons together.
        viewModel.commandEnableLiveData.observeSafe(this) { enable ->
            mBinding?.includeControlCommand?.root?.alphaEx(enable)
            mBinding?.includeControlCommand?.apply {
                unlock.isEnabled = enable
                lock.isEnabled = enable
                lockCloseWindow.isEnabled = enable
                openTrunk.isEnabled = enable
                search.isEnabled = enable
            }
        }

        // 首页功能入口列表
        viewModel.homeModeLiveData.observeSafe(this) {
            // The emitted value is ignored; entries are rebuilt from the view model and diffed, so
            // only changed rows are redrawn.
            val entries = viewModel.buildHomeEntries()
            homeModeAdapter.setDiffNewData(entries)
        }
        viewModel.loadWithCallback(null)
        // Uses plain observe, not observeSafe; null values arrive here and are ignored by
        // applyVehicleDetail.
        viewModel.vehicleLiveData.observe(this) { applyVehicleDetail(it) }

        // 会员续费按钮
        viewModel.renewShowLiveData.observeSafe(this) {
            mBinding?.includeLiteHead?.vipRenewBtn?.visible(it)
        }

        // 车辆设置配置（控制快捷关窗/寻车/尾门图标显隐）
        viewModel.vehicleSettingConfigLiveData.observeSafe(this) { config ->
            if (config != null) {
                // A null config skips this block, so the three buttons keep their previous
                // visibility.
                mBinding?.includeControlCommand?.apply {
                    lockCloseWindow.visible(config.isLockCloseWindowOpen())
                    search.visible(config.searchBtnIsOpen)
                    openTrunk.visible(config.trunkLiteBtnIsOpen)
                }
            }
        }

        // 智能解锁冻结提示
        viewModel.smartLockLiveData.observeSafe(this) { frozen ->
            if (frozen == true) showFrozenTips()
        }

        // 网络状态 → 刷新内容区域 margin
        app.networkState.observeSafe(this) { refreshContentMargin() }

        // dialog 弹窗调度
        HomeDialogSortManager.observeDialogs(this) { handleDialogResult(it) }

        // 快捷指令倒计时 Dialog
        LiveEventBus.get("event_shortcuts", CommandActionExpireTime::class.java).observeSticky(this) {
            // Observed sticky, so a shortcut posted before this page subscribed is still
            // delivered; handleShortcut then overwrites the bus value.
            handleShortcut(it)
        }

        // 蓝牙在线状态变化后延迟处理
        app.bleOnlineState.observeSafe(this) {
            // Each online-state change schedules its own call two seconds later, so quick
            // successive changes lead to several tryCloseSmartLock calls.
            MainHandlerUtil.postDelayed({
                viewModel.tryCloseSmartLock()
            }, 2000L)
        }
    }

    // ================================================================
    // 私有：UI 更新
    // ================================================================

    private fun refreshContentMargin() {
        // Offline adds 38 dp to the 56 dp base; at density 3 that is 168 px online versus 168 +
        // 114 = 282 px offline.
        val marginTop = if (NetworkUtils.isConnected()) {
            ConvertUtils.dp2px(56f)
        } else {
            ConvertUtils.dp2px(56f) + ConvertUtils.dp2px(38f)
        }
        mBinding?.contentContainer?.changeMarginTop(marginTop)
        // Insets are applied after the margin change, so they act on the new margin.
        mBinding?.contentContainer?.applyWindowInsets()
    }

    /**
     * Renders one vehicle: the model image (the default drawable when loading fails), the
     * generate-key entry (shown only to a valid owner whose lite key is not yet generated), the
     * usable or unusable panel, and the header expiry line.
     */
    private fun applyVehicleDetail(vehicle: VehicleDetailBean?) {
        // A null vehicle returns early and leaves the image, header and panels as they were.
        if (vehicle == null) return


        // 车辆图片
        mBinding?.car2DImg?.let { imageView ->
            Glide.with(imageView)
                .load(vehicle.vehicleModelPicture)
                .placeholder(R.drawable.home_model_big)
                .error(R.drawable.home_model_big)
                .into(imageView)
        }

        // 生成钥匙按钮
        mBinding?.generateKeyLayout?.visible(
            viewModel.isLiteGeneratedKey().not() && vehicle.isValidVehicleOwner
        )


        // 内容区域切换（可用 / 不可用）
        if (vehicle.canUseVehicle().not()) {
            // The header is hidden in this branch, but its expiry text below is still filled in.
            applyUnusableLayout(vehicle)
        } else {
            applyUsableLayout(vehicle)
        }

        // 会员有效期（头部）
        mBinding?.includeLiteHead?.let { head ->
            val timeText = TimeUtils.millis2String(
                if (vehicle.isVehicleOwner) {
                    // Owners see the vehicle due date; anyone else sees the key's end time.
                    vehicle.vehicleDueDate
                } else {
                    vehicle.endTime
                },
                id2String(R.string.app_common_time_yyyy_mm_dd_hh_mm)
            )
            head.tvShareTime.text = timeText

            // Title and time colours are reset in both branches, because views keep the colour
            // from the last vehicle shown.
            if (vehicle.isVipOver()) {
                head.tvShareTimeTitle.text = "会员已到期："
                head.tvShareTimeTitle.setTextColor(R.color.remark_color.id2Color())
                head.tvShareTime.setTextColor(R.color.remark_color.id2Color())
            } else {
                head.tvShareTimeTitle.text = "到期时间："
                head.tvShareTimeTitle.setTextColor(R.color.W50.id2Color())
                head.tvShareTime.setTextColor(R.color.W50.id2Color())
            }
        }
    }

    /**
     * Shows the header, hides the unusable panel and passes true to enableClickViewEx50 on the car
     * image, where the unusable layout passes false.
     */
    private fun applyUsableLayout(vehicle: VehicleDetailBean) {
        mBinding?.includeLiteHead?.root?.visible()
        mBinding?.cannotUseLayout?.root?.gone()
        mBinding?.car2DImg?.enableClickViewEx50(true)
    }

    private fun applyUnusableLayout(vehicle: VehicleDetailBean) {
        mBinding?.includeLiteHead?.root?.gone()
        mBinding?.cannotUseLayout?.run {
            // 标题
            tvCannotTitle?.text = when {
                // Frozen is checked before keyStatus, so a frozen key always reads as frozen
                // whatever its status.
                vehicle.isFrozen -> "钥匙已冻结"
                vehicle.keyStatus == Constant.KEY_STATUS_TO_VALID -> "钥匙待生效"
                vehicle.keyStatus == Constant.KEY_STATUS_OVERDUE -> "钥匙已过期"
                // The title covers both revoked and revoking, but the subtitle below matches only
                // revoked, so a revoking key shows the title with an empty subtitle.
                vehicle.keyStatus in arrayOf(Constant.KEY_STATUS_REVOKED, Constant.KEY_STATUS_REVOKE_ING) -> "钥匙已撤回"
                vehicle.keyStatus == Constant.KEY_STATUS_TRANSFERRED -> "钥匙已转移"
                vehicle.keyStatus == Constant.KEY_STATUS_UNBIND -> "已解绑"
                else -> ""
            }
            // 副标题
            tvDisableLabel?.text = when {
                vehicle.isFrozen -> "冻结中，暂不可使用车辆"
                // Each subtitle formats the timestamp that fits its status (start, end or
                // revocation time) with the same date pattern.
                vehicle.keyStatus == Constant.KEY_STATUS_TO_VALID -> "生效时间：" + TimeUtils.millis2String(vehicle.startTime, id2String(R.string.app_common_time_yyyy_mm_dd_hh_mm))
                vehicle.keyStatus == Constant.KEY_STATUS_OVERDUE -> "到期时间：" + TimeUtils.millis2String(vehicle.endTime, id2String(R.string.app_common_time_yyyy_mm_dd_hh_mm))
                vehicle.keyStatus == Constant.KEY_STATUS_REVOKED -> "撤回时间：" + TimeUtils.millis2String(vehicle.revocationTime, id2String(R.string.app_common_time_yyyy_mm_dd_hh_mm))
                else -> ""
            }
            // The listener is set again on every render; the new one replaces the old.
            tvDeleteVehicle?.setOnClickListener { onDeleteVehicleClick(it) }
            // The delete link shows only when the vehicle's action title equals the localized
            // delete string.
            tvDeleteVehicle?.visible(vehicle.getActionTitle() == id2String(R.string.app_setting_delete))
            root.visible()
        }
        mBinding?.car2DImg?.enableClickViewEx50(false)
    }

    // ================================================================
    // 私有：事件响应
    // ================================================================

    private fun onVipRenewClick(view: View) {
        // The renewal link is opened only inside checkAutoLockThen; a parse error is logged and
        // handled like a missing link, which shows the failure toast and leaves pendingRefresh
        // unset.
        viewModel.checkAutoLockThen {
            val uri = try {
                SdkConfigManager.getRenewLinkUrl()?.let { Uri.parse(it) }
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
                null
            }
            if (uri == null) {
                showToast(id2String(R.string.app_common_msg_handle_fail))
                return@checkAutoLockThen
            }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context?.safeStartActivity(intent)
            // Set after starting the renewal page, so the next onMoreResume posts a vehicle
            // refresh.
            pendingRefresh = true
        }
    }

    private fun showFrozenTips() {
        showSingleDialog(
            content = getString(R.string.app_home_msg_lite_smart_unlock_frozen_tips),
            positiveStr = R.string.app_common_dialog_i_know,
        )
    }

    // ================================================================
    // 私有：蓝牙指令
    // ================================================================

    private fun lockCar() {
        // Gate first, then require a serial; vibration happens only when the command is actually
        // sent.
        if (!checkCommandEnvironment()) return
        val sn = viewModel.vehicleLiveData.getSn()
        if (sn.isEmpty()) {
            showToast(getString(R.string.app_common_try_again_cause_of_error))
            return
        }
        context?.startVibrator()
        viewModel.sendLockCommand(sn)
    }

    /**
     * Same gate, serial check and vibration as lockCar; sends the unlock command.
     */
    private fun unlockCar() {
        if (!checkCommandEnvironment()) return
        val sn = viewModel.vehicleLiveData.getSn()
        if (sn.isEmpty()) {
            showToast(getString(R.string.app_common_try_again_cause_of_error))
            return
        }
        context?.startVibrator()
        viewModel.sendUnlockCommand(sn)
    }

    /**
     * Same flow as lockCar; sends the trunk command.
     */
    private fun openTrunk() {
        if (!checkCommandEnvironment()) return
        val sn = viewModel.vehicleLiveData.getSn()
        if (sn.isEmpty()) {
            showToast(getString(R.string.app_common_try_again_cause_of_error))
            return
        }
        context?.startVibrator()
        viewModel.sendTrunkCommand(sn)
    }

    /**
     * Same flow as lockCar; sends the search command.
     */
    private fun searchCar() {
        if (!checkCommandEnvironment()) return
        val sn = viewModel.vehicleLiveData.getSn()
        if (sn.isEmpty()) {
            showToast(getString(R.string.app_common_try_again_cause_of_error))
            return
        }
        context?.startVibrator()
        viewModel.sendSearchCommand(sn)
    }

    /**
     * Same flow as lockCar; sends the close-window command.
     */
    private fun lockCloseWindow() {
        if (!checkCommandEnvironment()) return
        val sn = viewModel.vehicleLiveData.getSn()
        if (sn.isEmpty()) {
            showToast(getString(R.string.app_common_try_again_cause_of_error))
            return
        }
        context?.startVibrator()
        viewModel.sendCloseWindowCommand(sn)
    }

    /**
     * 检查向车辆发送蓝牙指令的环境
     * @return true: 可以发送指令，false: 不能发送指令
     */
    private fun checkCommandEnvironment(): Boolean {
        // Checks stop at the first failure, so with an expired membership and Bluetooth offline
        // only the expiry toast appears.
        if (viewModel.isVipOver()) {
            showToast("会员已到期，车控不可用，请先续费")
            return false
        }
        // A disabled command flag fails silently apart from a log line; only an explicit false
        // fails, and a null value passes.
        if (viewModel.commandEnableLiveData.value == false) {
            LogUtils.logi(pageName, "checkEnvironmentForCommand commandEnableLiveData=false")
            return false
        }
        if (!VehicleConnectionManager.instance.isBleOnline()) {
            val tips = getString(R.string.app_common_msg_error_need_ble_connected)
            showTopNotice2(tips)
            return false
        }
        if (!viewModel.isLiteGeneratedKey()) {
            val msg = getString(R.string.app_common_key_no_generate)
            showTopNotice2(msg)
            return false
        }
        return true
    }

    /**
     * Only membership is checked here; the connection page receives the view model's vehicleSn,
     * not the serial from vehicleLiveData.
     */
    private fun connectBle() {
        if (viewModel.isVipOver()) {
            showToast("会员已过期，请先续费")
            return
        }
        BleConnectActivity.start(context, viewModel.vehicleSn)
    }


    // ================================================================
    // 私有：功能入口
    // ================================================================

    private fun openShare() {
        // Requires a valid membership and a network connection, then launches the share page with
        // the view model's bizType.
        if (viewModel.isVipOver()) {
            showToast("会员已过期，请先续费")
            return
        }
        if (!requireNetworkInFragment()) return
        shareActivityLauncher.launch(
            Intent(activity, VehicleShareActivity::class.java).apply {
                putExtra("bizType", viewModel.bizType)
            }
        )
    }

    private fun openHelp() {
        val intent = Intent(requireActivity(), QuaririaWebViewActivity::class.java)
        // The help URL is built for the Lite key version from the current vehicle value, which may
        // be null.
        XActivity.IntentOptions.setWebUrl(intent, Constant.URL.getCommonProblems(KeyVersion.Lite, viewModel.vehicleLiveData.getValue()))
        XActivity.IntentOptions.setExtraData(intent, getString(R.string.app_mine_help_title))
        startActivity(intent)
    }

    private fun generateKey(view: View) {
        // A missing vehicle yields a null pkeCode, so it takes the same error path as an empty
        // code or serial.
        val pKey = viewModel.vehicleLiveData.getValue()?.keyGenerateDetail?.pkeCode
        val sn = viewModel.vehicleLiveData.getSn()
        if (pKey.isNullOrEmpty() || sn.isNullOrEmpty()) {
            showToast(getString(R.string.app_common_try_again_cause_of_error))
            return
        }
        showToast(id2String(R.string.app_common_msg_handle_fail))
    }

    private fun onDeleteVehicleClick(view: View) {
        val canDeleteTips = viewModel.vehicleLiveData.getValue()?.isLove == true
        // An unusable vehicle gets the generic delete text even when it is a family key; only a
        // usable family key gets the warning with the bold phrase.
        showMultiDialog(
            title = "",
            content = when {
                viewModel.vehicleLiveData.canUse().not() -> {
                    id2String(R.string.app_setting_dialog_delete_content)
                }

                canDeleteTips -> {
                    "删除后该亲情钥匙功能失效，您将无法使用且不可恢复，如继续使用亲情钥匙需车主重新购买，确定是否删除？".covertBoldSpan(
                        "无法使用且不可恢复"
                    )
                }

                else -> {
                    "删除后将无法使用，确定是否删除？"
                }
            },
            positiveBtn = R.string.app_setting_dialog_delete_sure,
            sure = { viewModel.deleteVehicle() }
        )?.onShow {
            // Runs only when showMultiDialog returns a dialog; it recolours the confirm and cancel
            // buttons, found by id in the dialog view.
            it.view.findViewById<TextView>(R.id.optional_dialog_ok)
                .setTextColor(R.color.title_hint_color.id2Color())
            it.view.findViewById<TextView>(R.id.optional_dialog_cancel)
                .setTextColor(R.color.AA.id2Color())
        }
    }

    // ================================================================
    // 私有：dialog 调度 / shortcut
    // ================================================================

    private fun handleDialogResult(c: DialogSortItem?) {
        // Only items whose process is NONE are handled; a null item matches no branch and is
        // ignored.
        when {
            c?.step == DialogStep.UserAgreement && c.process == DialogSortProcess.NONE -> {
                showUserAgreement()
            }
            c?.step == DialogStep.OTAUpgrade && c.process == DialogSortProcess.NONE -> {
                // A pending upgrade is routed through Message(72) to handleEvent; otherwise the
                // step goes back to HomeDialogSortManager with false and nothing is shown.
                if (viewModel.otaFirmwareLiveData.value?.getUpgrade() == true) {
                    viewModel.sendMessage(Message(72))
                } else {
                    HomeDialogSortManager.dispatchStep(DialogStep.OTAUpgrade, false)
                }
            }
            c?.step == DialogStep.ModifyName && c.process == DialogSortProcess.NONE -> {
                modifyVehicleName()
            }
        }
    }

    /**
     * The sticky bus value is replaced with CommandActionExpireTime(0, 0L) before the dialog
     * opens, so the same action is not delivered again when the page subscribes anew.
     */
    private fun handleShortcut(action: CommandActionExpireTime) {
        if (action.isValid()) {
            LiveEventBus.get("event_shortcuts", CommandActionExpireTime::class.java)
                .post(CommandActionExpireTime(0, 0L))
            WaitingVehicleCommandDialog(action, viewModel.commandEnableLiveData, this@LiteVehicleFragment) { success, msg ->
                when {
                    // Success on action 11 or 12 fires a click on the unlock or lock button, so
                    // the debounce and checkCommandEnvironment still apply.
                    success && action.commandAction == 11 -> mBinding?.includeControlCommand?.unlock?.performClick()
                    success && action.commandAction == 12 -> mBinding?.includeControlCommand?.lock?.performClick()
                    !success && !msg.isNullOrEmpty() -> showToast(msg)
                }
            }.show(childFragmentManager, "WaitingVehicleCommandDialog")
        }
    }

    private fun showUserAgreement() {
        // Agreeing saves "lexus_sdk_user_agreement" as true and hands the step back to
        // HomeDialogSortManager; disagreeing finishes the host activity; the highlighted title
        // inside the text opens the agreement.
        showMultiDialog(
            title = "用户使用协议",
            content = "我已阅读并同意《使用协议》".covertHighlightSpan(
                "《使用协议》", R.color.AA.id2Color()
            ).covertClickSpan("《使用协议》") {
                AgreementNavigator.openUserAgreement(context)
            },
            positiveBtn = R.string.app_common_dialog_agree,
            sure = {
                XConfig.saveValue("lexus_sdk_user_agreement", true)
                HomeDialogSortManager.dispatchStep(DialogStep.UserAgreement)
            },
            negativeButton = R.string.app_common_dialog_disagree,
            cancel = { activity?.finish() },
            false,
            false
        )
    }

    private fun modifyVehicleName() {
        val activity = context ?: return
        // Returns silently unless there is a context, a generated key and a non-empty, connected
        // vehicle serial.
        if (!viewModel.isKeyGenerated() || viewModel.vehicleSn.isEmpty() || !viewModel.vehicleSn.isVehicleConnected()) return
        // The guide's callback opens the rename page through shareActivityLauncher with the serial
        // attached.
        NicknameModifyGuide.showGuide(activity, this, viewModel.vehicleSn) {
            shareActivityLauncher.launch(Intent(activity, VehicleSetVehicleNameActivity::class.java).apply {
                XActivity.IntentOptions.setSn(this, viewModel.vehicleSn)
            })
        }
    }

    /**
     * Removes the global event listener, every observer this fragment owns on four app-level
     * LiveData objects, and its capability observer.
     */
    private fun unregisterObservers() {
        EventDispatcher.unregisterObserver(viewModel.globalEventListener)
        val app = App.instance()
        app.bleEnableState.removeObservers(this)
        app.hidBleState.removeObservers(this)
        app.networkState.removeObservers(this)
        app.bleOnlineState.removeObservers(this)
        VehicleConnectionManager.instance.removeCapabilityObserver(this)
    }
}
