/*
 * Shows the outcome of a payment. It starts in a pending state, applies the pay status from the
 * launching intent, then reacts to statuses the view model posts after each order re-check. Screen
 * state lives in the view model's LiveData fields, which are exposed to the layout binding, and
 * resultState also decides what the main button does. Pressing the button while pending asks the
 * view model to query the order, and its payStatus update flows back into handlePayStatus.
 * Success, failure and back all end through PaymentResultNavigator.
 */
package com.quariria.nokey.ui.user

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.databinding.NokeyActivityPaymentReslutBinding
import com.quariria.nokey.network.entity.response.CheckOrderStateResultBean
import com.quariria.nokey.ui.widget.TopTitleView
import com.quariria.nokey.utils.getAboutUsPhone
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Date

class PaymentResultActivity : AppActivity<UserPaymentResultViewModel, NokeyActivityPaymentReslutBinding>() {

    private var checkOrderResult: CheckOrderStateResultBean? = null
    /**
     * Set once the user asks for a re-check and never cleared, so every later status other than 20
     * or 30 opens the processing dialog.
     */
    private var paymentPending: Boolean = false

    /**
     * These forward to the instance's private handlers and are used from the observer and
     * back-button lambdas.
     */
    companion object {
        private fun applyPayStatus(activity: PaymentResultActivity, payStatus: Int) {
            activity.handlePayStatus(payStatus)
        }

        private fun handleBackClick(activity: PaymentResultActivity, view: View) {
            activity.handleButtonClick(view)
        }
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_payment_reslut
    }

    override fun initData() {
        super.initData()
        // This runs before the intent status is applied, so a missing bean or any status other
        // than 20 or 30 leaves the pending screen, and no dialog appears because paymentPending is
        // still false.
        showPaymentPending()
        checkOrderResult = intent?.getSerializableExtra("PaymentResultCheck") as? CheckOrderStateResultBean
        handlePayStatus(checkOrderResult?.payStatus ?: 0)
        // Registered after the initial status is handled, so only statuses from later re-checks
        // arrive here.
        viewModel?.payStatus?.observeSafe(this) { applyPayStatus(this, it) }
        viewModel?.expireDate?.observeSafe(this) {
            mBinding?.paymentValidTv?.text = id2String(R.string.app_vip_pay_expire_date, it)
        }
        viewModel?.payDate?.observeSafe(this) {
            mBinding?.payDateTv?.text = id2String(R.string.app_vip_pay_date, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
        // The back arrow reaches handleButtonClick without the network check in onButtonClicked.
        findViewById<TopTitleView>(R.id.payment_result_title).getBack().setOnClickListener {
            handleBackClick(this, it)
        }
    }

    fun onButtonClicked(view: View) {
        if (!NetworkUtils.isConnected()) {
            showToast(R.string.app_common_error_network)
            return
        }
        handleButtonClick(view)
    }

    fun onSecondButtonClicked(view: View) {
        finish()
    }

    private fun handleButtonClick(view: View){
        when(viewModel?.resultState?.value){
            UserPaymentResultViewModel.PaymentState.PAYMENT_SUCCESS ->{
                PaymentResultNavigator.openNextOrFinish(this, true)
            }
            UserPaymentResultViewModel.PaymentState.PAYMENT_FAILED ->{
                PaymentResultNavigator.openNextOrFinish(this, false)
            }
            UserPaymentResultViewModel.PaymentState.PAYMENT_DEFAULT ->{
                // Compares against the title's back view, so back while pending just finishes,
                // while any other view starts a re-check.
                if (view == findViewById<TopTitleView>(R.id.payment_result_title).getBack()) {
                    PaymentResultNavigator.openNextOrFinish(this, false)
                } else {
                    paymentPending = true
                    // A missing bean sends an empty trade number.
                    viewModel?.checkOrderState(checkOrderResult?.outTradeNo ?: "")
                }
            }
            null -> {}
        }
    }


    // 20: paid, 30: failed, anything else: still processing
    private fun handlePayStatus(payStatus: Int) {
        when (payStatus) {
            20 -> {
                // Other subscribers to this event key are notified before the screen switches to
                // success.
                LiveEventBus
                    .get("event_vehicle_refresh", Int::class.java)
                    .post(0)
                showPaymentSuccess()
            }
            30 -> showPaymentFailed()
            else -> {
                if (paymentPending) {
                    // Only reached after a user-requested re-check; confirming the dialog cancels
                    // it and finishes the activity.
                    showSingleDialog(
                        id2String(R.string.app_common_tips),
                        id2String(R.string.app_vip_pay_order_status_processing, getAboutUsPhone()),
                        R.string.app_common_dialog_i_know, {
                            it.cancel()
                            PaymentResultNavigator.openNextOrFinish(this, false)
                        }, false
                    )
                }
            }
        }
    }

    private fun showPaymentFailed() {
        // Setting resultState to failed makes the main button finish the activity.
        viewModel?.resultState?.value = UserPaymentResultViewModel.PaymentState.PAYMENT_FAILED
        viewModel?.iconVisible?.value = false
        viewModel?.resultText?.value = id2String(R.string.app_vip_pay_failed)
        viewModel?.buttonText?.value = id2String(R.string.app_common_dialog_sure)
        viewModel?.progressVisible?.value = false
    }


    private fun showPaymentPending() {
        viewModel?.resultState?.value = UserPaymentResultViewModel.PaymentState.PAYMENT_DEFAULT
        viewModel?.iconVisible?.value = false
        viewModel?.resultText?.value = id2String(R.string.app_vip_pay_ask_result)
        viewModel?.buttonText?.value = id2String(R.string.app_vip_pay_done)
        viewModel?.progressVisible?.value = true
    }

    private fun showPaymentSuccess() {
        viewModel?.resultState?.value = UserPaymentResultViewModel.PaymentState.PAYMENT_SUCCESS
        viewModel?.iconVisible?.value = true
        viewModel?.resultText?.value = id2String(R.string.app_vip_pay_success)
        viewModel?.buttonText?.value = id2String(R.string.app_common_finish)
        // Dates come from the intent bean, not the re-check response, and a null bean formats as
        // time 0. Because the view model sets its own dates before posting payStatus, these values
        // overwrite them.
        viewModel?.expireDate?.value = SimpleDateFormat(id2String(R.string.app_common_time_yyyy_mm_dd)).format(
            Date(checkOrderResult?.dueDate ?: 0L)
        )
        viewModel?.payDate?.value = SimpleDateFormat(id2String(R.string.app_common_time_yyyy_mm_dd)).format(
            Date(checkOrderResult?.payTime ?: 0L)
        )
        viewModel?.progressVisible?.value = false
    }
}
