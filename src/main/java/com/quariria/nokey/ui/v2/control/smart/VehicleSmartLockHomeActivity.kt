/*
 * Shows and changes a vehicle's smart lock and smart unlock settings, and for owners of vehicles
 * that support touch handle unlock it shows a two-method unlock layout instead of the single
 * unlock row. initData reads sn from the intent and starts loading state, and initView binds click
 * handlers and observers that copy view model LiveData onto the switches. Every toggle handler
 * passes the same gates in order: network, a loaded settingConfig, then a firmware check that
 * falls back to showOtaWarning. A switch that reads not opened sends the user to
 * SmartFunctionActivity with a computed code, and an opened switch writes its code straight
 * through the view model. The Launcher companion decides whether callers land here, on
 * VehicleSmartLock2Activity or on a guide web page.
 */
package com.quariria.nokey.ui.v2.control.smart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.toSafeInt
import com.quariria.android.utils.visible
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Constant
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartLockBinding
import com.quariria.nokey.network.entity.supportTouchHandleUnlock
import com.quariria.nokey.ui.common.QuaririaWebViewActivity
import com.quariria.nokey.ui.common.SmartGuideWebViewActivity
import com.quariria.nokey.ui.control.SmartLockStates
import com.quariria.nokey.ui.lite.LiteUpdateOtaSubscribeActivity
import com.quariria.nokey.ui.setting.model.LiteVehicleSettingViewModel
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel
import com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.smart2.VehicleSmartLock2Activity
import com.quariria.nokey.ui.v3.BleConnectViewModel
import com.quariria.nokey.ui.v3.SmartLockLeaveNotifyDialog
import com.quariria.nokey.utils.EnvironmentGuard
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetworkInActivity

/**
 * Dedicated to v2
 */
class VehicleSmartLockHomeActivity : AppActivity<VehicleSmartLockHomeViewModel, NokeyActivityVehicleSmartLockBinding>() {

    /**
     * Set once in initData from the intent; an empty value finishes the activity, otherwise every
     * request, launch and connection check uses it.
     */
    private var sn = ""

    /**
     * XConfig key for the flag that hides ivPop; onCustomHintClick saves it as true on the first
     * tap, so the hint never returns.
     */
    private val smartPopKey = "smart_pop_key"

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_smart_lock
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // 每次进入页面刷新一下数据
        viewModel?.requestVehicleDeviceInfo(sn)
    }

    /**
     * Back goes through finishWithLeaveCheck so the leave notice dialog can appear before the
     * activity closes.
     */
    override fun onBackPressed() {
        finishWithLeaveCheck()
    }

    override fun initData() {
        // sn must be set before the loads below, because each of them is keyed by it.
        sn = IntentOptions.getSn(intent) ?: ""
        if (sn.isNullOrEmpty()) {
            showToast(R.string.app_common_try_again_cause_of_error)
            finish()
            return
        }
        // An unsaved flag defaults to false, so ivPop shows until the custom hint entry is first
        // opened; INVISIBLE keeps its layout space.
        mBinding?.ivPop?.visibility =
            if (XConfig.getBoolean(smartPopKey, false)) View.INVISIBLE else
                View.VISIBLE
        // flQ4 is hidden and its click handler does nothing.
        mBinding?.flQ4?.visible(false)

        viewModel?.loadLocalSmartLockState(sn)
        viewModel?.loadVehicleDetail(sn)
        viewModel?.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The info icon and the bottom questions block depend on the same EnvironmentGuard check
        // that start() uses to skip the guide page.
        mBinding?.ivInfo?.visible(EnvironmentGuard.isHelpAvailable())
        mBinding?.bottomIssuesLayout?.visible(EnvironmentGuard.isHelpAvailable())
        mBinding?.flQ4?.setOnDoubleCheckClick(::onNoOpClick)
        mBinding?.ivInfo?.setOnDoubleCheckClick(::onInfoClick)
        mBinding?.flQ1?.setOnDoubleCheckClick(::onQuestion1Click)
        mBinding?.flQ2?.setOnDoubleCheckClick(::onQuestion2Click)
        mBinding?.flQ3?.setOnDoubleCheckClick(::onQuestion3Click)
        mBinding?.llSmartUnLockChild?.setOnDoubleCheckClick(::onSmartUnlockClick)
        mBinding?.includeSmartUnLock2?.llSmartUnLock1?.setOnDoubleCheckClick(::onUnlock1Click)
        mBinding?.includeSmartUnLock2?.llSmartUnLock2?.setOnDoubleCheckClick(::onUnlock2Click)
        mBinding?.llSmartLockChild?.setOnDoubleCheckClick(::onSmartLockClick)
        mBinding?.vSmartLock?.setOnDoubleCheckClick(::onCustomHintClick)

        // The state is a bit set: the lock bit drives sbSmartLock, and the unlock bit drives both
        // sbSmartUnlock and sbSmartUnlock1, so both unlock layouts agree whichever is visible. The
        // custom hint entry vSmartLock shows only while at least one bit is set.
        viewModel?.smartLockState?.observeSafe(this) {
            val enableLock = SmartLockStates.hasLockBit(it)
            mBinding?.sbSmartLock?.setState(enableLock)
            val enableUnlock = SmartLockStates.hasUnlockBit(it)
            mBinding?.sbSmartUnlock?.setState(enableUnlock)
            mBinding?.includeSmartUnLock2?.sbSmartUnlock1?.setState(enableUnlock)

            mBinding?.vSmartLock?.visible(enableLock || enableUnlock)
        }
        viewModel?.rangeData?.observeSafe(this) {
            mBinding?.tvRangeData?.text = it
        }
        // Uses observe rather than observeSafe, so a null item can reach
        // updateTouchUnlockVisibility, which then shows the classic layout.
        viewModel?.vehicleItem?.observe(this) {
            updateTouchUnlockVisibility(it)
        }
        // sbSmartUnlock2 mirrors doorHandleMode; a null config leaves the switch as it is.
        viewModel?.settingConfig?.observeSafe(this) {
            it?.apply {
                if (doorHandleMode) {
                    mBinding?.includeSmartUnLock2?.sbSmartUnlock2?.setState(true)
                } else {
                    mBinding?.includeSmartUnLock2?.sbSmartUnlock2?.setState(false)
                }
            }
        }
    }

    /**
     * With the notice due, finishing waits for the dialog's callback; otherwise the activity
     * closes at once.
     */
    private fun finishWithLeaveCheck() {
        if (viewModel?.shouldShowNoticeTip() == true) {
            SmartLockLeaveNotifyDialog {
                finish()
            }.show(supportFragmentManager, "SmartLockLeaveNotifyDialog")
        } else {
            finish()
        }
    }


    private fun updateTouchUnlockVisibility(it: VehicleDetailBean?) {
        // Both conditions must hold; a null bean, unsupported hardware or an isVehicleOwner that
        // is not true all fall to the else branch. Exactly one of the two unlock layouts is
        // visible afterwards.
        if (it?.supportTouchHandleUnlock() == true && it.isVehicleOwner == true) {
            mBinding?.includeSmartUnLock2?.root?.visible()
            mBinding?.llSmartUnLock?.gone()
        } else {
            mBinding?.includeSmartUnLock2?.root?.gone()
            mBinding?.llSmartUnLock?.visible()
        }

    }

    companion object Launcher {
        /**
         * Decides from the app's current vehicle, not from the sn passed to start.
         */
        private fun resolveTargetActivity(): Class<*> =
            if (App.instance().currentVehicle.value.supportTouchHandleUnlock())
                VehicleSmartLock2Activity::class.java else
                VehicleSmartLockHomeActivity::class.java

        fun start(
            context: Context?,
            sn: String?,
            ignoreH5: Boolean,
            isNeedSmartLockWebGuide: Boolean
        ) {
            // A null context or sn makes the call do nothing.
            if (context == null || sn == null) return
            val isSupportTouchUnlock: Boolean = App.instance().currentVehicle.value.supportTouchHandleUnlock()

            // Any one of these flags opens the settings activity directly. Example: no guide
            // requested, ignoreH5 false, no touch unlock and help available leads to the guide web
            // page below.
            if (isNeedSmartLockWebGuide || ignoreH5 || isSupportTouchUnlock || !EnvironmentGuard.isHelpAvailable()) {
                val target = resolveTargetActivity()
                val intent = Intent(context, target).apply {
                    IntentOptions.setSn(this, sn)
                }
                context.startActivity(intent)
                return
            }

            // The guide page receives the intelligent unlocking URL, the smart lock title, the sn
            // and a show flag set to true.
            val intent = Intent(context, SmartGuideWebViewActivity::class.java).apply {
                IntentOptions.setWebUrl(this, Constant.URL.intelligentUnlockingUrl)
                IntentOptions.setExtraData(this, id2String(R.string.app_smartLock_title))
                IntentOptions.setSn(this, sn)
                IntentOptions.setShowVisible(this, true)
            }
            context.startActivity(intent)
        }

        /**
         * Returns true when doorHandleMode is on or the stored lock bits for the vehicle convert
         * to an integer above zero. Only the three view model types below are checked, and any
         * other type returns false.
         */
        fun isSmartLockEnabled(viewModel: AppViewModel): Boolean {
            if (viewModel is LiteVehicleSettingViewModel) {
                val isDoorHandleMode = viewModel.vehicleConfig.value?.doorHandleMode == true
                val isSmartUnlockEnabled = SmartLockStates.loadLockBits(viewModel.vehicleItem.getSn()).toSafeInt() > 0
                return isDoorHandleMode || isSmartUnlockEnabled
            }

            if (viewModel is VehicleSettingViewModel) {
                val isDoorHandleMode = viewModel.vehicleConfig.value?.doorHandleMode == true
                val isSmartUnlockEnabled = SmartLockStates.loadLockBits(viewModel.vehicleItem.getSn()).toSafeInt() > 0
                return isDoorHandleMode || isSmartUnlockEnabled
            }
            if (viewModel is BleConnectViewModel) {
                // A BleConnectViewModel without a serial number counts as not enabled.
                val sn = viewModel.serialNumber ?: return false
                val isDoorHandleMode = viewModel.settingConfigLiveData.value?.doorHandleMode == true
                val isSmartUnlockEnabled = SmartLockStates.loadLockBits(sn).toSafeInt() > 0
                return isDoorHandleMode || isSmartUnlockEnabled
            }
            return false
        }
    }

    private fun onNoOpClick(view: View) {
    }

    /**
     * Opens the same intelligent unlocking URL as the guide, but in the general web view and
     * without the sn.
     */
    private fun onInfoClick(view: View) {
        val intent: Intent = Intent(this, QuaririaWebViewActivity::class.java).apply {
            IntentOptions.setWebUrl(this,  Constant.URL.intelligentUnlockingUrl)
            IntentOptions.setExtraData(this,  id2String(R.string.app_smartLock_title))
        }
        startActivity(intent)
    }

    /**
     * Each question handler opens its own URL, titled with the matching question string.
     */
    private fun onQuestion1Click(view: View) {
        val intent: Intent = Intent(this, QuaririaWebViewActivity::class.java).apply {
            IntentOptions.setWebUrl(this,  Constant.URL.smartQ1())
            IntentOptions.setExtraData(this,  id2String(R.string.app_smartLock_question1))
        }
        startActivity(intent)
    }

    private fun onQuestion2Click(view: View) {
        val intent: Intent = Intent(this, QuaririaWebViewActivity::class.java).apply {
            IntentOptions.setWebUrl(this,  Constant.URL.smartQ2())
            IntentOptions.setExtraData(this,  id2String(R.string.app_smartLock_question2))
        }
        startActivity(intent)
    }

    private fun onQuestion3Click(view: View) {
        val intent: Intent = Intent(this, QuaririaWebViewActivity::class.java).apply {
            IntentOptions.setWebUrl(this, Constant.URL.smartQ3())
            IntentOptions.setExtraData(this, id2String(R.string.app_smartLock_question3))
        }
        startActivity(intent)
    }

    private fun onSmartUnlockClick(view: View) {
        // Checks run in order: network, then a loaded config (else a try later toast), then the
        // firmware check. Only an explicit false from isNewSmartLockShown stops the flow.
        if (!requireNetworkInActivity()) return

        val config = viewModel?.settingConfig?.value
        if (config == null) {
            showToast(R.string.app_common_msg_pls_try_later)
            return
        }
        if (viewModel?.isNewSmartLockShown() == false) {
            showOtaWarning()
            return
        }

        viewModel?.let { viewModel ->
            val isUnlock = mBinding?.sbSmartUnlock?.opened ?: false
            val isLock = !isUnlock
            val isSmartUnlockTouchTwice = mBinding?.sbSmartLock?.opened ?: false
            val stateCode: Byte = viewModel.computeStateCode(
                isSmartUnlockTouchTwice, isLock
            )
            if (!isUnlock) {
                SmartFunctionActivity.start(
                    this, sn, viewModel.getVehicleBizType(), stateCode, SmartLockStates.unlockState.getAction()
                )
                return
            }
            viewModel.setSmartLockState(sn, stateCode)
        }
    }

    /**
     * Same flow as onSmartUnlockClick, but it reads sbSmartUnlock1 and passes the method one label
     * to SmartFunctionActivity.
     */
    private fun onUnlock1Click(view: View) {
        if (!requireNetworkInActivity()) return
        val config = viewModel?.settingConfig?.value
        if (config == null) {
            showToast(R.string.app_common_msg_pls_try_later)
            return
        }
        if (viewModel?.isNewSmartLockShown() == false) {
            showOtaWarning()
            return
        }
        viewModel?.let { viewModel ->
            val isUnlock1 = mBinding?.includeSmartUnLock2?.sbSmartUnlock1?.opened ?: false
            val isLock = !isUnlock1
            val isSmartUnlockTouchTwice = mBinding?.sbSmartLock?.opened ?: false
            val stateCode: Byte = viewModel.computeStateCode(isSmartUnlockTouchTwice, isLock)
            if (!isUnlock1) {
                SmartFunctionActivity.start(
                    this, sn, viewModel.getVehicleBizType(), stateCode, SmartLockStates.unlockState.getAction(), id2String(R.string.app_smartLock_unlock_use_method1)
                )
                return
            }
            viewModel.setSmartLockState(sn, stateCode)
        }
    }

    /**
     * Door handle unlock is gated by isDoorHandleModeShown rather than isNewSmartLockShown, and it
     * sends touchHandleState codes instead of a computed bit code.
     */
    private fun onUnlock2Click(view: View) {
        if (!requireNetworkInActivity()) return
        val config = viewModel?.settingConfig?.value
        if (config == null) {
            showToast(R.string.app_common_msg_pls_try_later)
            return
        }
        if (viewModel?.isDoorHandleModeShown() == false){
            showOtaWarning()
            return
        }
        viewModel?.let { viewModel ->
            val isDoorHandUnlock = mBinding?.includeSmartUnLock2?.sbSmartUnlock2?.opened ?: false
            val setDoorHandleMode = !isDoorHandUnlock
            // A switch reading not opened picks openCode and goes through SmartFunctionActivity;
            // an opened switch picks closeCode and writes it through
            // setSmartLockStateWithCallback.
            val doorHandleMode = if (setDoorHandleMode) {
                SmartLockStates.touchHandleState.openCode
            }else {
                SmartLockStates.touchHandleState.closeCode
            }
            if (!isDoorHandUnlock) {
                SmartFunctionActivity.start(
                    this,
                    sn,
                    viewModel.getVehicleBizType(),
                    doorHandleMode,
                    SmartLockStates.touchHandleState.getAction(),
                    id2String(R.string.app_smartLock_unlock_use_method2)
                )
            } else {
                viewModel.setSmartLockStateWithCallback(sn, doorHandleMode)
            }
        }
    }

    private fun onSmartLockClick(view: View) {
        if (!requireNetworkInActivity()) return

        val config = viewModel?.settingConfig?.value
        if (config == null) {
            showToast(R.string.app_common_msg_pls_try_later)
            return
        }
        if (viewModel?.isNewSmartLockShown() == false) {
            showOtaWarning()
            return
        }
        viewModel?.let { viewModel ->
            val isLock = mBinding?.sbSmartLock?.opened ?: false
            val isUnlock = !isLock
            val isSmartLockTouchTwice = mBinding?.sbSmartUnlock?.opened ?: false
            val stateCode: Byte = viewModel.computeStateCode(
                isUnlock, isSmartLockTouchTwice
            )
            if (!isLock) {
                SmartFunctionActivity.start(
                    this, sn, viewModel.getVehicleBizType(), stateCode, SmartLockStates.lockState.getAction()
                )
                return
            }
            viewModel.setSmartLockState(sn, stateCode)
        }
    }

    private fun onCustomHintClick(view: View) {
        if (!requireNetworkInActivity()) return
        // The firmware check applies only when isLoveKeyVehicle is true; other vehicles go
        // straight to the connection check.
        if (viewModel?.isLoveKeyVehicle() == true) {
            if (viewModel?.isNewSmartLockShown() == false) {
                showOtaWarning()
                return
            }
        }
        // A BLE connection to this sn is required before the custom hint screen can open.
        if (!sn.isVehicleConnected()) {
            showToast(getString(R.string.app_common_msg_error_need_ble_connected))
            return
        }
        if (mBinding?.ivPop?.visibility == View.VISIBLE) {
            XConfig.saveValue(smartPopKey, true)
            mBinding?.ivPop?.visibility = View.INVISIBLE
        }
        Intent(this, VehicleSmartCustomHintActivity::class.java).apply {
            IntentOptions.setSn(this, sn)
            // The raw range data travels as a hex string next to the sn, and the biz type goes
            // under the KeyBizType extra.
            val rangeData = viewModel?.rawData?.toHexString()
            IntentOptions.setRangeDataStr(this, rangeData)
            putExtra("KeyBizType", viewModel?.getVehicleBizType())
            startActivity(this)
        }
    }

    private fun showOtaWarning() {
        // Owners get a dialog they cannot cancel, and its confirm opens the OTA subscribe screen
        // only for the Lite biz type. For non-owners, a LoveKey vehicle shows a contact owner
        // toast and any other vehicle shows the plain low firmware toast.
        if (viewModel?.isOwner() == true) {
            showMultiDialog(
                content = id2String(R.string.app_common_msg_error_ota_low),
                positiveBtn = R.string.app_ota_upgrade_now,
                negativeButton = R.string.app_common_dialog_cancel,
                cancelable = false,
                sure = {
                    if (viewModel?.getVehicleBizType() == KeyVersion.Lite.type) {
                        startActivity(Intent(
                            this, LiteUpdateOtaSubscribeActivity::class.java
                        ).apply {
                            IntentOptions.setSn(this, sn)
                        }
                        )
                    }
                }
            )
        } else if (viewModel?.isLoveKeyVehicle() == true) {
            showToast(id2String(R.string.app_common_msg_low_ota_contact_owner))
        } else {
            showToast(R.string.app_common_msg_error_ota_low)
        }
    }
}
