/*
 * Range calibration screen for one vehicle, which takes the sn and a hex range-data string from
 * the intent and puts the decoded bytes into the view model's rangeData. The bound button calls
 * startRangeLock once the network and connection checks pass. An event with code 8 then opens the
 * success screen, passing the current range data and the sn. The view model's listener is
 * registered in initView and unregistered in onDestroy.
 */
package com.quariria.nokey.ui.v2.control

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Constant
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartUnlockCustomBinding
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomViewModel
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetworkInActivity
import kotlin.Lazy

class VehicleSmartUnLockCustomActivity :
    AppActivity<VehicleSmartUnLockCustomViewModel, NokeyActivityVehicleSmartUnlockCustomBinding>() {

    private var sn: String = ""

    /**
     * Read once, on first use. A missing extra falls back to the PRO type, so only an explicit
     * Lite value selects the Lite heading and image.
     */
    private val bizTypeLazy: Lazy<Int> = lazy {
        intent.getIntExtra(
            VehicleSmartUnLockCustomActivity.KEY_BIZ_TYPE,
            KeyVersion.PRO.type
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val KEY_BIZ_TYPE = "KeyBizType"
    }

    private fun getBizType(): Int {
        return bizTypeLazy.value
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
        with(XActivity.IntentOptions) {
            sn = getSn(intent) ?: ""
            val rangeDataStr = getRangeDataStr(intent)
            // Without an sn or range data the screen cannot work, so it shows an error and closes
            // before the listener is registered or rangeData is set.
            if (sn.isEmpty() || rangeDataStr.isNullOrEmpty()) {
                showFailureNotice(
                    R.string.app_common_try_again_cause_of_error.id2String()
                )
                finish()
                return
            }

            EventDispatcher.registerObservers(viewModel?.eventListener)
            // rangeData must be filled before refreshTestInfo below, which reads bytes 3 and 4
            // from it.
            viewModel?.rangeData?.value = rangeDataStr.hexToByteArray()
            // Any exception while setting the heading or image is swallowed, so setup still goes
            // on to refreshTestInfo.
            runCatching {
                if (getBizType() == KeyVersion.Lite.type) {
                    mBinding?.tvVehicleSmartUnlockHead?.text =
                        R.string.app_smartLock_stand_away_8m.id2String()
                    mBinding?.imgDes?.setImageResource(R.drawable.smart_lock_adjust_8)
                } else {
                    mBinding?.tvVehicleSmartUnlockHead?.text =
                        R.string.app_smartLock_stand_away_10m.id2String()
                    mBinding?.imgDes?.setImageResource(R.drawable.smart_lock_adjust_10)
                }
            }
            refreshTestInfo()
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Code 8 first redraws the test label from the updated rangeData. It then opens the
            // success screen, passing that data re-encoded as hex along with the sn.
            8 -> {
                refreshTestInfo()
                viewModel?.launch {
                    //进入自定义成功页
                    val intent =
                        Intent(this@VehicleSmartUnLockCustomActivity, VehicleSmartCustomSuccessActivity::class.java)
                    with(XActivity.IntentOptions){
                        setRangeDataStr(intent,viewModel?.rangeData?.value?.toHexString() ?: "")
                        setSn(intent, this@VehicleSmartUnLockCustomActivity.sn)
                    }
                    // If a success screen is already running in the task, CLEAR_TOP closes the
                    // activities above it and brings it to the front, rather than adding another
                    // instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)

                }

            }
        }
    }

    /**
     * 刷新测试信息
     */
    @SuppressLint("SetTextI18n")
    private fun refreshTestInfo() {
        // This label only appears outside production. If rangeData is shorter than five bytes, the
        // missing value shows as null.
        if (!Constant.URL.isPROD()) {
            mBinding?.tvTest?.run {
                visibility = View.VISIBLE
                text =
                    "自主标定数据：解锁值- ${viewModel?.rangeData?.value?.getOrNull(3)?.toInt()}    闭锁值- ${viewModel?.rangeData?.value?.getOrNull(4)?.toInt()} "
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_smart_unlock_custom
    }

    fun onDemarcate(view: View) {
        // Rapid repeat taps are ignored. A missing network is handled by requireNetworkInActivity,
        // while a disconnected vehicle gets a toast instead of starting calibration.
        if (DebouncingUtils.isValid(view)) {
            if (requireNetworkInActivity()) {
                if (sn.isVehicleConnected()) {
                    viewModel?.startRangeLock(sn)
                } else {
                    showToast(R.string.app_common_msg_error_need_ble_connected)
                }
            }

        }
    }

    override fun onDestroy() {
        // This stops the view model's listener from receiving dispatched events once the screen is
        // destroyed.
        EventDispatcher.unregisterObserver(viewModel?.eventListener)
        super.onDestroy()
    }
}
