/*
 * Confirms a smart lock setting change for a vehicle, using the serial, target state code and
 * action type read from intent extras. initData titles the screen and fills the description for
 * the action, then asks the view model to load the local lock state and vehicle detail. Tapping
 * finish sends the target state through the view model; the lock action first needs the user to
 * agree to a disclaimer, and touch handle uses a callback. Except for touch handle, the screen
 * watches the view model's lock state, and on a match it posts true on "smart_function_finish" and
 * closes, as cancel also does.
 */
package com.quariria.nokey.ui.v2.control.smart

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.ui.control.SmartLockStates
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivitySmartFunctionFinishBinding
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.jeremyliao.liveeventbus.LiveEventBus

class SmartFunctionFinishActivity :
    AppActivity<VehicleSmartLockHomeViewModel, NokeyActivitySmartFunctionFinishBinding>() {
    private val desView: TextView by lazy { findViewById(R.id.tvDes) }
    private val finishView: TextView by lazy { findViewById(R.id.tvFinish) }
    private val cancelView: TextView by lazy { findViewById(R.id.tvCancel) }
    private val sn by lazy { XActivity.IntentOptions.getSn(intent) }
    private val bizType by lazy {
        intent.getIntExtra(
            "KeyBizType",
            KeyVersion.PRO.type
        )
    }
    /**
     * -1 marks a missing extra; onFinishClick refuses to send it and shows an error toast instead.
     */
    private val stateCode by lazy { intent.getByteExtra("KeyStateCode", (-1).toByte()) }
    private val actionType by lazy { intent.getStringExtra("KeyActionType") }

    override fun layoutId(): Int {
       return R.layout.nokey_activity_smart_function_finish
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        finishView.setOnDoubleCheckClick {
            onFinishClick(it)
        }
        cancelView.setOnDoubleCheckClick {
            onCancelClick(it)
        }
        // Touch handle closes through the callback in onFinishClick, so it skips this observer;
        // for other actions any emitted state equal to stateCode closes the screen.
        if (actionType != SmartLockStates.touchHandleState.getAction()) {
            viewModel?.smartLockState?.observeSafe(this) {
                if (stateCode == it) {
                    //如果等于认为遥控成功，退出
                    LiveEventBus.get("smart_function_finish", Boolean::class.java).post(true)
                    finish()
                }
            }
        }
    }


    override fun initData() {
        when (actionType) {
            // Unlock and touch handle share the unlock title and label; an action matching none of
            // these branches leaves the title and description unset.
            SmartLockStates.unlockState.getAction(), SmartLockStates.touchHandleState.getAction() -> {
                mBinding?.topTitleView?.setTitle(id2String(R.string.app_smartLock_item_unlock))
                showUnlockChangeFinishLabel()
            }
            SmartLockStates.lockState.getAction() -> {
                mBinding?.topTitleView?.setTitle(id2String(R.string.app_smartLock_item_lock))
                showLockChangeFinishLabel()
            }
        }
        viewModel?.loadLocalSmartLockState(sn)
        viewModel?.loadVehicleDetail(sn, true)
    }

    private fun onFinishClick(view: View) {
        if (stateCode == (-1).toByte()) {
            showToast(id2String(R.string.app_common_msg_error_handle_fail))
            return
        }
        if (actionType == SmartLockStates.touchHandleState.getAction()) {
            // The screen only closes when the callback reports true; on false it stays open with
            // no message.
            viewModel?.setSmartLockStateWithCallback(sn, stateCode) {
                if (it) {
                    LiveEventBus.get("smart_function_finish", Boolean::class.java)
                        .post(true)
                    finish()
                }

            }
            return
        }
        if (actionType == SmartLockStates.lockState.getAction()) {
            // Only the agree button sends the state; disagree passes null, so nothing is sent and
            // the screen stays open.
            showMultiDialog(
                id2String(R.string.app_smartLock_disclaimer_title),
                id2String(R.string.app_smartLock_disclaimer_content),
                R.string.app_common_dialog_agree,
                {
                    viewModel?.setSmartLockState(sn, stateCode)
                },
                R.string.app_common_dialog_disagree,
                null,
                false
            )
        } else {
            // Unlock and other actions send at once without confirmation; closing then depends on
            // the lock state observer in initView.
            viewModel?.setSmartLockState(sn, stateCode)
        }
    }

    private fun onCancelClick(view: View) {
        // Cancel posts the same true value as success, so listeners of this event cannot tell the
        // two apart.
        LiveEventBus.get("smart_function_finish", Boolean::class.java).post(true)
        finish()
    }

    private fun showUnlockChangeFinishLabel() {
        val label = id2String(R.string.app_smartLock_unlock_change_finish_label)
        val labelMark = id2String(R.string.app_smartLock_unlock_change_finish_label_mark)
        // The mark string and the remark colour are passed to covertHighlightSpan on the full
        // label.
        desView.text =
            label.covertHighlightSpan(labelMark, R.color.remark_color.id2Color())
    }

    private fun showLockChangeFinishLabel() {
        val label = id2String(R.string.app_smartLock_lock_change_finish_label)
        val labelMark = id2String(R.string.app_smartLock_lock_change_finish_label_mark)
        // Same building as the unlock label, but with the lock strings.
        desView.text = label.covertHighlightSpan(labelMark, R.color.remark_color.id2Color())
    }
}
