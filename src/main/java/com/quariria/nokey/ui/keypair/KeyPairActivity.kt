/*
 * Starts key pairing for the current vehicle. initView binds this page and the view model to the
 * layout, registers the view model's event listener with EventDispatcher and loads the vehicle
 * detail. startPair checks preconditions and then submits a study code. The reply comes back
 * through handleEvent: code 8 opens the guide screen and code 9 shows a toast.
 */
package com.quariria.nokey.ui.keypair

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.databinding.NokeyActivityKeyPairNoticeBinding
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetworkInActivity

class KeyPairActivity : AppActivity<KeyPairViewModel, NokeyActivityKeyPairNoticeBinding>() {

    override fun layoutId(): Int = R.layout.nokey_activity_key_pair_notice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
        // Paired with the unregister call in onDestroy, so the listener added here is removed when
        // the page is destroyed.
        EventDispatcher.registerObservers(viewModel?.eventListener)
        viewModel?.loadVehicleDetail()
    }

    override fun onDestroy() {
        EventDispatcher.unregisterObserver(viewModel?.eventListener)
        super.onDestroy()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // study started: continue with the guide screen
            8 -> {
                val intent = Intent(this, KeyPairGuideActivity::class.java)
                // The view model's code becomes the guide screen's sn. A null code is sent as an
                // empty string, and the guide screen then shows an error and closes.
                XActivity.IntentOptions.setSn(intent, viewModel?.getCode() ?: "")
                startActivity(intent)
            }

            // study failed
            9 -> {
                showToast(id2String(R.string.app_keyStudy_failed))
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure: network, then the vehicle's Bluetooth
     * connection, then a non-empty study code. The code is submitted only when all three pass.
     */
    fun startPair(v: View) {
        if (!requireNetworkInActivity()) {
            return
        }

        // A null vehicle code is checked as an empty string.
        if (!(viewModel?.getCode() ?: "").isVehicleConnected()) {
            showToast(R.string.app_common_msg_error_need_ble_connected)
            return
        }

        // The study code comes from the launching intent. It is null when there is no intent or no
        // code in it.
        val studyCode = intent?.let { XActivity.IntentOptions.getCode(it) }

        if (studyCode.isNullOrEmpty()) {
            showToast("studyCode is null")
            return
        }

        viewModel?.submitStudyCode(studyCode)
    }
}
