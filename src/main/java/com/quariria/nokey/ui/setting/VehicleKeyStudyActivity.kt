/*
 * Runs the vehicle key-study screen. It reads the vehicle serial from the launching intent, loads
 * that vehicle's details through the view model, and starts a study attempt when onStudy's checks
 * pass. Results arrive two ways: as strings on the "event_key_study" bus, mapped by
 * handleStudyResult, and as coded Messages in handleEvent. A StudyHandler timeout is armed by
 * event 8 and cleared when a bus result arrives or the screen is destroyed, so its failure toast
 * appears only if no result came in time.
 */
package com.quariria.nokey.ui.setting

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.isStudySuccessResult
import com.quariria.nokey.databinding.NokeyActivityVehilceKeyStudyBinding
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.setting.model.VehicleKeyStudyViewModel
import com.quariria.nokey.utils.isVehicleConnected
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

class VehicleKeyStudyActivity : AppActivity<VehicleKeyStudyViewModel, NokeyActivityVehilceKeyStudyBinding>() {

    override fun layoutId(): Int = R.layout.nokey_activity_vehilce_key_study
    /**
     * Created in initView before the serial check, so onDestroy can clear it even when the screen
     * finishes early for a missing serial.
     */
    private lateinit var handler: StudyHandler
    private var sn: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel
        mBinding?.page = this@VehicleKeyStudyActivity
        XActivity.IntentOptions.getSn(intent)?.let {
            sn = it
        }
        handler = StudyHandler(this@VehicleKeyStudyActivity)
        // Observed with this activity as lifecycle owner, so results stop being delivered once it
        // is destroyed.
        LiveEventBus.get("event_key_study", String::class.java).observe(this@VehicleKeyStudyActivity) {
            handleStudyResult(this@VehicleKeyStudyActivity, it)
        }
        // Without a serial nothing can be loaded or studied, so the user is sent back to vehicle
        // settings and initView returns before the view model's listener is registered.
        if (sn.isNullOrEmpty()) {
            showToast(R.string.app_common_try_again_cause_of_error)
            startActivity(Intent(this@VehicleKeyStudyActivity, VehicleSettingActivity::class.java))
            finish()
            return
        }
        EventDispatcher.registerObservers(viewModel?.eventListener)
        // The !! holds because the null and empty cases returned above.
        viewModel?.loadVehicleDetail(sn!!)
    }

    /**
     * Any bus result first cancels the pending timeout and hides the loading view. Outcome 2 does
     * not end the flow; it asks the view model to check the study again with the stored serial.
     * Unmapped values are shown verbatim as a toast.
     */
    private fun handleStudyResult(it: VehicleKeyStudyActivity, s: String) {
        it.handler.removeCallbacksAndMessages(null)
        it.viewModel?.dismissLoadingView()
        when (s.isStudySuccessResult()) {
            0 -> {
                it.showDialogToastWithIcon(
                    R.string.app_keyStudy_gac_no_auth.id2String(), R.drawable.icon_key_study_fail
                )
            }

            1 -> {
                it.showDialogToastWithIcon(
                    R.string.app_keyStudy_failed.id2String(), R.drawable.icon_key_study_fail
                )
            }

            2 -> {
                it.viewModel?.startStudyCheck(it.sn)
            }

            else -> {
                it.showToast(s)
            }
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Arms the timeout: message 1 fires after 32 * 1000 = 32000 ms unless
            // handleStudyResult or onDestroy clears it first.
            8 -> {
                // 超时未收到学习结果时提示失败
                handler.sendEmptyMessageDelayed(1, 32 * 1000L)
            }

            9 -> {
                viewModel?.dismissLoadingView()
                showToast(R.string.app_keyStudy_failed.id2String())
            }

            84 -> {
                this@VehicleKeyStudyActivity.apply {
                    // Re-reads the serial from the intent rather than the sn field; both come from
                    // the same getSn call on the same intent.
                    mBinding?.model?.queryStudyStatus(XActivity.IntentOptions.getSn(intent))
                }
            }

            113 -> {
                if (msg.bool) {
                    this@VehicleKeyStudyActivity.showDialogToastWithIcon(
                        R.string.app_keyStudy_success.id2String(), R.drawable.icon_key_study_success
                    )
                } else {
                    this@VehicleKeyStudyActivity.showDialogToastWithIcon(
                        R.string.app_keyStudy_failed.id2String(), R.drawable.icon_key_study_fail
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Unregisters the listener added in initView and drops any queued timeout, so no failure
        // toast follows destruction.
        EventDispatcher.unregisterObserver(viewModel?.eventListener)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Holds the activity weakly so a delayed message does not keep a destroyed screen reachable;
     * if it was collected, the message is ignored.
     */
    class StudyHandler(activity: VehicleKeyStudyActivity) : Handler() {

        private val activityRef: WeakReference<VehicleKeyStudyActivity> = WeakReference(activity)

        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            val activity = activityRef.get() ?: return
            // Every message shows the failure toast; its what code is not checked.
            activity.showToast(R.string.app_keyStudy_failed.id2String())
        }
    }

    /**
     * Collects every failed precondition before acting. With Bluetooth connected but no network
     * and an unconfirmed status, the network and engine labels are joined as "network/engine" into
     * one toast and no request is sent.
     */
    fun onStudy(view: View) {
        XActivity.IntentOptions.getSn(intent)?.let {
            val checkItems = mutableListOf<String>()
            if (!it.isVehicleConnected()) {
                checkItems.add(R.string.app_keyStudy_gac_check_ble.id2String())
            }
            if (!NetworkUtils.isConnected()) {
                checkItems.add(R.string.app_keyStudy_gac_check_network.id2String())
            }
            // Only an explicit true passes; a null or unset status counts as failing this check.
            if (viewModel?.getStudyStatus?.getValue() != true) {
                checkItems.add(R.string.app_keyStudy_gac_check_engine.id2String())
            }
            if (checkItems.isNotEmpty()) {
                showToast(R.string.app_keyStudy_gac_check_toast.id2String(checkItems.joinToString("/")))
                return
            }
            // The loading view shown here is dismissed by handleStudyResult or by event 9.
            viewModel?.setShowLoading(true)
            viewModel?.checkVehicleType(it)
        }
    }
}
