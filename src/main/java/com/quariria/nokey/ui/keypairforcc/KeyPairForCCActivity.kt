/*
 * Collects a PIN for pairing a key with the vehicle whose serial number comes in the intent, then
 * opens KeyPairForCCResultActivity with the outcome. initView binds the page and view model into
 * the layout, stops on a missing serial number, and registers the view model's event listener,
 * which onDestroy unregisters. keyPairStart passes the serial number and typed PIN to the view
 * model, whose messages return through handleEvent.
 */
package com.quariria.nokey.ui.keypairforcc

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.jsbridge.utils.DebouncingUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.databinding.NokeyActivityKeyPairForCcStartBinding
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetwork

class KeyPairForCCActivity : AppActivity<KeyPairForCCViewModel, NokeyActivityKeyPairForCcStartBinding>() {

    private var serialNumber: String? = ""

    /**
     * Codes 8 and 9 differ only in the success flag put on the intent; any other code is left to
     * the base handling.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // 8: pairing succeeded
            8 -> {
                Intent(this, KeyPairForCCResultActivity::class.java).apply {
                    XActivity.IntentOptions.setSuccess(this, true)
                    // SINGLE_TOP lets a result screen already on top be reused rather than stacked
                    // again.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(this)
                }
            }
            // 9: pairing failed
            9 -> {
                Intent(this, KeyPairForCCResultActivity::class.java).apply {
                    XActivity.IntentOptions.setSuccess(this, false)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(this)
                }
            }
            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.run {
            page = this@KeyPairForCCActivity
            model = this@KeyPairForCCActivity.viewModel
        }

        // A missing intent or serial number gives null; null and empty both end the screen before
        // the listener is registered.
        serialNumber = intent?.run { XActivity.IntentOptions.getSn(this) }
        if (serialNumber.isNullOrEmpty()) {
            showToast(R.string.app_common_try_again_cause_of_error)
            finish()
            return
        }

        EventDispatcher.registerObservers(viewModel?.eventListener)
        mBinding?.etKeyPairCcPinCode?.transformationMethod = PinMaskTransformation()
    }

    /**
     * A debounced repeat tap, no network, or no BLE link to this vehicle each return without
     * starting pairing.
     */
    fun keyPairStart(v: View) {
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        if (!this.requireNetwork()) {
            return
        }

        if (!serialNumber.isVehicleConnected()) {
            showToast(R.string.app_common_msg_error_need_ble_connected)
            return
        }

        // serialNumber is non-null here because initView finishes the activity when it is null or
        // empty.
        viewModel?.startKeyStudy(serialNumber!!, mBinding?.etKeyPairCcPinCode?.text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun layoutId() = R.layout.nokey_activity_key_pair_for_cc_start

    override fun onDestroy() {
        EventDispatcher.unregisterObserver(viewModel?.eventListener)
        super.onDestroy()
    }
}
