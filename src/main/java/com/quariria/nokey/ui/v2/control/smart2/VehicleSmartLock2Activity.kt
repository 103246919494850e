/*
 * Screen where the user turns a vehicle's smart lock modes on or off, for the vehicle whose sn
 * comes from the launching intent. Each of the three mode switches goes to applyMode. It checks
 * the network, the loaded setting config and PE support. Then it either opens the guide page to
 * turn a mode on or sends noneCode to the view model to turn it off. The view model's
 * smartLockState, settingConfig, vehicleItem and rangeData LiveData drive the switches, badges,
 * lock ring row, question list and range text. initData registers these observers before loading
 * state, and onStart asks for device info again on each start.
 */
package com.quariria.nokey.ui.v2.control.smart2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.visible
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartLockV2Binding
import com.quariria.nokey.network.entity.isLockRingOpen
import com.quariria.nokey.network.entity.supportLockRing
import com.quariria.nokey.ui.common.QuaririaWebViewActivity
import com.quariria.nokey.ui.control.SmartLockStates
import com.quariria.nokey.ui.lite.LiteUpdateOtaSubscribeActivity
import com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.smart.VehicleSmartLockHomeViewModel
import com.quariria.nokey.ui.v3.SmartLockLeaveNotifyDialog
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetworkInActivity

class VehicleSmartLock2Activity : AppActivity<VehicleSmartLockHomeViewModel,NokeyActivityVehicleSmartLockV2Binding>() {

    /**
     * Read from the intent on first access. initData closes the screen when it is null or empty,
     * so the later handlers can rely on it.
     */
    private val sn by lazy {
        IntentOptions.getSn(intent)
    }
    /**
     * XConfig flag key. After openCustomHint stores true under it, every later state emission
     * keeps both pop badges hidden.
     */
    private val popKey = "smart_pop_key"

    /**
     * Reads the switch as it is now: if it is off, mixedMask is requested, and if it is on,
     * noneCode turns it off. The switch is not flipped here; only the smartLockState observer
     * changes its shown state.
     */
    private fun selectComfortableMode() {
        val boo = mBinding?.comfortableLayout?.switchButton?.opened == true
        val mode = if (!boo) SmartLockStates.mixedMask else SmartLockStates.noneCode
        applyMode(mode)
    }

    /**
     * Same pattern as the comfortable mode, with fullLockMask as the value for on.
     */
    private fun selectSmartMode() {
        val boo = mBinding?.smartLayout?.switchButton?.opened == true
        val mode = if (!boo) SmartLockStates.fullLockMask else SmartLockStates.noneCode
        applyMode(mode)
    }

    /**
     * Same pattern, with peMask as the value for on.
     */
    private fun selectYuanCheMode() {
        val boo = mBinding?.yuanCheLayout?.switchButton?.opened == true
        val mode = if (!boo) SmartLockStates.peMask else SmartLockStates.noneCode
        applyMode(mode)
    }
    /**
     * Guards run in order: network, then a loaded settingConfig, then PE support. Any failure
     * returns before anything is sent, so an unsupported vehicle gets the OTA prompt instead of a
     * state change.
     */
    private fun applyMode(newValue: Byte) {
        if (!requireNetworkInActivity()) return
        if (viewModel?.settingConfig?.value == null) {
            showToast(R.string.app_common_msg_pls_try_later)
            return
        }
        if (viewModel?.isSmartLockPESupported() == false){
            showOtaDialog()
            return
        }

        // Turning a mode on goes through the guide page, turning it off is applied directly
        if (newValue != SmartLockStates.noneCode) {
            // The requested mode byte is handed to the guide page. This method does not set the
            // state in this branch.
            val launcher = SmartOpenGuideUnLockActivity
            launcher.start(this, getSn18(), newValue)
            return
        }

        // Only noneCode reaches this call, because every other value returned in the branch above.
        viewModel?.setSmartLockState(getSn18(), newValue)
    }

    /**
     * Needs both network and a BLE connection. The OTA check here applies only to love key
     * vehicles, unlike applyMode, which checks PE support for every vehicle.
     */
    private fun openCustomHint() {
        if (!requireNetworkInActivity()) return
        if (!getSn18().isVehicleConnected()) {
            showToast(getString(R.string.app_common_msg_error_need_ble_connected))
            return
        }
        if (viewModel?.isLoveKeyVehicle() == true && viewModel?.isSmartLockPESupported() == false) {
            showOtaDialog()
            return
        }
        // 处理消除pop角标
        XConfig.saveValue(popKey, true)
        // Both badges are hidden right away, because the observer reads the flag again only on the
        // next state emission.
        mBinding?.smartLayout?.ivPop?.gone()
        mBinding?.comfortableLayout?.ivPop?.gone()
        val intent = Intent(this, VehicleSmartCustomHintActivity::class.java)
        IntentOptions.setSn(intent, getSn18())
        // Passes the view model's raw range bytes as a hex string; this stays null if rawData is
        // not set.
        val rangeData = viewModel?.rawData?.toHexString()
        IntentOptions.setRangeDataStr(intent, rangeData)
        intent.putExtra("KeyBizType", viewModel?.getVehicleBizType())
        startActivity(intent)
    }

    /**
     * Requests the opposite of the switch's shown state. The switch itself changes later, when
     * settingConfig emits and the observer applies isLockRingOpen.
     */
    private fun toggleLockRing() {
        if (!requireNetworkInActivity()) return
        val sn = getSn18()
        if (sn.isNullOrEmpty()){
            showToast(R.string.app_common_try_again_cause_of_error)
            return
        }
        // With no bound layout there is no current state to invert, so nothing is sent.
        val switchBtn = mBinding?.otherSetLayout?.switchButtonForLockRing ?: return
        val target = !switchBtn.opened
        viewModel?.setSmartUnlock(sn, target)
    }
    private fun getSn18() = sn

    /**
     * Owners get a dialog in which confirming opens the OTA subscribe page, but only for the Lite
     * biz type. Non-owners of love key vehicles are told to contact the owner, and everyone else
     * gets the generic low-OTA toast.
     */
    private fun showOtaDialog(){
        if (viewModel?.isOwner() == true) {
            showMultiDialog(
                content = id2String(R.string.app_common_msg_error_ota_low),
                positiveBtn = R.string.app_ota_upgrade_now,
                sure = {
                    if (viewModel?.getVehicleBizType() == KeyVersion.Lite.type) {
                        val intent = Intent(this, LiteUpdateOtaSubscribeActivity::class.java)
                        IntentOptions.setSn(intent, getSn18())
                        startActivity(intent)
                    }
                },
                negativeButton = R.string.app_common_dialog_cancel,
                cancelable = false
            )
        } else if (viewModel?.isLoveKeyVehicle() == true) {
            showToast(id2String(R.string.app_common_msg_low_ota_contact_owner))
        } else {
            showToast(R.string.app_common_msg_error_ota_low)
        }
    }

    /**
     * The leave notice appears only when the view model asks for it, and the dialog's callback
     * does the finishing.
     */
    private fun confirmExit() {
       if (viewModel?.shouldShowNoticeTip() == true){
           val confirmExitDialog = SmartLockLeaveNotifyDialog{
               this.finish()
           }
           confirmExitDialog.show(supportFragmentManager,"SmartLockLeaveNotifyDialog")
       }else{
           finish()
       }
   }

    private fun updateLockRingVisibility(bean: VehicleDetailBean?) {
        // Shown only when the bean exists, the user is a valid owner and the vehicle supports the
        // lock ring; a null bean hides it.
        val isVisible = bean != null && bean.isValidVehicleOwner && bean.supportLockRing()
        mBinding?.otherSetLayout?.let { layout ->
            layout.lockRingLayout.visible(isVisible)
            layout.root.visible(isVisible)
        }
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_smart_lock_v2
    }

    override fun getContentViewWithoutBackground(): View? {
        return this.mBinding?.rootView
    }

    /**
     * The back arrow calls onBackPressed, so it goes through the same exit confirmation as the
     * system back.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.topTitleView?.getBack()?.setOnDoubleCheckClick { onBackPressed() }
        // The three mode cards share one item layout. The yuanChe card wires no adjustLayout
        // click, so it has no custom hint entry.
        mBinding?.yuanCheLayout?.let {
            it.title.text = id2String(R.string.app_smartLock_mode_yuanche)
            it.lable1.text = id2String(R.string.app_smartLock_yuanche_mode_unlock_label)
            it.lable2.text = id2String(R.string.app_smartLock_yuanche_mode_lock_label)
            it.switchLayout.setOnDoubleCheckClick { selectYuanCheMode() }
        }
        mBinding?.smartLayout?.let {
            it.title.text = id2String(R.string.app_smartLock_mode_smart)
            it.lable1.text = id2String(R.string.app_smartLock_unlock_mode_unlock_label)
            it.lable2.text = id2String(R.string.app_smartLock_lock_mode_lock_label)
            it.switchLayout.setOnDoubleCheckClick { selectSmartMode() }
            it.adjustLayout.setOnDoubleCheckClick { openCustomHint() }
        }
        mBinding?.comfortableLayout?.let {
            it.title.text = id2String(R.string.app_smartLock_mode_comfortable)
            it.lable1.text = id2String(R.string.app_smartLock_mode_comfortable_unlock_label)
            it.lable2.text = id2String(R.string.app_smartLock_mode_comfortable_lock_label)
            it.switchLayout.setOnDoubleCheckClick { selectComfortableMode() }
            it.adjustLayout.setOnDoubleCheckClick { openCustomHint() }
        }
        mBinding?.otherSetLayout?.switchLayoutForLockRing?.setOnDoubleCheckClick { toggleLockRing() }
    }

    /**
     * Runs on every return to the screen, for example after the guide page or the custom hint
     * page, so the device info is fetched again.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.requestVehicleDeviceInfo(getSn18())
    }

    override fun initData() {
        super.initData()
        if (!sn.isNullOrEmpty()) {
            viewModel?.apply {
                smartLockState?.observeSafe(this@VehicleSmartLock2Activity,{ state: Byte ->
                    mBinding?.yuanCheLayout?.switchButton?.updateOpened(SmartLockStates.isPeState(state))
                    SmartLockStates.isFullLockSet(state).let {
                        mBinding?.smartLayout?.switchButton?.updateOpened(it)
                        mBinding?.smartLayout?.adjustLayout?.visible(it)
                        // The badge stays visible until popKey has been set to true.
                        mBinding?.smartLayout?.ivPop?.visible(!XConfig.getBoolean(popKey,false))
                    }
                    SmartLockStates.isMixedState(state).let {
                        mBinding?.comfortableLayout?.switchButton?.updateOpened(it)
                        mBinding?.comfortableLayout?.adjustLayout?.visible(it)
                        mBinding?.comfortableLayout?.ivPop?.visible(!XConfig.getBoolean(popKey,false))
                    }
                    mBinding?.questionLayout?.let { q ->
                        q.listLayout.removeAllViews()
                        viewModel?.getQuestionList()?.forEach { item ->
                            val view = LayoutInflater.from(this@VehicleSmartLock2Activity)
                                .inflate(R.layout.nokey_item_textview_arrow, null)
                            view.findViewById<TextView>(R.id.item_title).text = item.title
                            view.setOnClickListener {
                                val intent = Intent(this@VehicleSmartLock2Activity, QuaririaWebViewActivity::class.java)
                                IntentOptions.setWebUrl(intent, item.webUrl)
                                IntentOptions.setExtraData(intent, item.title)
                                startActivity(intent)
                            }
                            q.listLayout.addView(view)
                        }
                        // The whole question section is hidden when the view model gives no items.
                        q.root.visible(q.listLayout.childCount > 0)
                    }
                })
                settingConfig?.observeSafe(this@VehicleSmartLock2Activity,{ config: VehicleSettingConfigBean? ->
                    val enabled = config?.isLockRingOpen() ?: false
                    mBinding?.otherSetLayout?.switchButtonForLockRing?.updateOpened(enabled)
                })
                vehicleItem?.observe(this@VehicleSmartLock2Activity,{ bean: VehicleDetailBean? ->
                    updateLockRingVisibility(bean)
                })
                rangeData?.observeSafe(this@VehicleSmartLock2Activity,{
                    mBinding?.smartLayout?.tvRangeData?.text = it
                    mBinding?.comfortableLayout?.tvRangeData?.text = it
                })
                // These run after every observer is registered, so the values they post are shown.
                loadLocalSmartLockState(getSn18())
                refresh()
            }
        } else {
            // Without an sn none of the actions can work, so the user is told and the screen
            // closes.
            showToast(R.string.app_common_try_again_cause_of_error)
            finish()
        }
    }

    /**
     * Back goes through confirmExit instead of super, so whether the screen finishes depends on
     * the leave-notice dialog.
     */
    override fun onBackPressed() {
        confirmExit()
    }
}
