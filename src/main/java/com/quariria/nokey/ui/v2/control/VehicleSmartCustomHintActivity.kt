/*
 * Shows a hint screen for a custom range calibration and then lets the user go on to
 * VehicleSmartLockCustomActivity. initData requires an sn and a hex range string from the intent,
 * stores the decoded bytes in the view model and starts a six-second countdown in HintHandler.
 * goStar re-encodes those bytes to hex and forwards them with the sn and bizType. The countdown
 * drives loadingLiveData and the tvStar text, and onDestroy clears the handler's queue.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartCustomHintBinding
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomHintViewModel
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.requireNetworkInActivity

import java.lang.ref.WeakReference

class VehicleSmartCustomHintActivity : AppActivity<VehicleSmartCustomHintViewModel, NokeyActivityVehicleSmartCustomHintBinding>() {
    private var sn = ""
    private lateinit var hintHandler: HintHandler
    /**
     * Read on first use; an intent without KeyBizType falls back to KeyVersion.PRO.type.
     */
    private val bizType by lazy {
        intent.getIntExtra("KeyBizType", KeyVersion.PRO.type)
    }

    override fun layoutId() = R.layout.nokey_activity_vehicle_smart_custom_hint

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
        hintHandler = HintHandler(this)
    }

    override fun initData() {
        super.initData()

        sn = IntentOptions.getSn(intent).orEmpty()
        val rangeDataStr = IntentOptions.getRangeDataStr(intent)
        // A missing sn or missing range data ends the screen before any countdown message is
        // posted.
        if (sn.isNullOrEmpty() || rangeDataStr == null || rangeDataStr.isEmpty()) {
            showFailureNotice(R.string.app_common_try_again_cause_of_error.id2String())
            finish()
            return
        }

        viewModel?.byteLiveData?.value = rangeDataStr.hexToByteArray()
        // Starts the countdown at 6: messages 6 down to 1 arrive a second apart, and then 0 ends
        // it.
        hintHandler.sendEmptyMessage(6)
    }

    // Counts down once per second from msg.what until zero.
    inner class HintHandler(activity: VehicleSmartCustomHintActivity) : Handler(Looper.myLooper()!!) {
        private val activityRef: WeakReference<out VehicleSmartCustomHintActivity>

        init {
            this.activityRef = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // The activity is held weakly, so a message arriving after it has been collected is
            // dropped.
            val activity = activityRef.get() ?: return

            val isLoading = msg.what > 0
            // loadingLiveData is false while counting and turns true only when the count reaches
            // 0.
            activity.viewModel?.loadingLiveData?.value = msg.what == 0
            if (isLoading) {
                activity.mBinding?.tvStar?.text = R.string.app_smartLock_range_home_hint_star_time.id2String(msg.what)
                sendEmptyMessageDelayed(msg.what - 1, 1000L)//每秒递减
            } else {
                activity.mBinding?.tvStar?.text = getString(R.string.app_smartLock_range_home_hint_star)
                // Clears anything still queued so the countdown cannot continue.
                removeCallbacksAndMessages(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Removing pending messages stops ticks from touching views after destruction.
        hintHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun goStar(view: View) {
        // Debounce, network and BLE checks must all pass before navigating; when BLE is offline,
        // showBleRequired is called instead.
        if (!DebouncingUtils.isValid(view)) return
        if (!requireNetworkInActivity()) return
        if (!VehicleConnectionManager.instance.isBleOnline()){
            showBleRequired()
            return
        }
        val intent = Intent(this, VehicleSmartLockCustomActivity::class.java)
        IntentOptions.setRangeDataStr(intent, viewModel?.byteLiveData?.value?.toHexString())
        IntentOptions.setSn(intent, sn)
        intent.putExtra("KeyBizType", bizType)
        startActivity(intent)
    }
}
