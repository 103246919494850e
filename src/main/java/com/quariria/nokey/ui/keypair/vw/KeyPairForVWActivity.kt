/*
 * Drives a step-by-step vehicle key pairing screen, identified by a serial number, by reacting to
 * messages from its view model. startAction checks the network and the BLE connection, then asks
 * the view model to run JOIN. Each code 8 message carries the KeyPairStep that succeeded; it opens
 * the dialog for the next step and cancels the previous one. Any other code cancels all four
 * dialogs and toasts the text if there is any. initView has to run before any action, because it
 * binds the page, registers the view model's connection listener, copies the serial into the view
 * model and loads the vehicle details.
 */
package com.quariria.nokey.ui.keypair.vw

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.databinding.NokeyActivityKeyPairVwBinding
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetwork

class KeyPairForVWActivity :
    AppActivity<KeyPairForVWViewModel, NokeyActivityKeyPairVwBinding>() {

    companion object {
        /**
         * The serial is stored in the intent through IntentOptions, and both initView and
         * startAction read it back from there.
         */
        fun start(context: Context, sn: String?) {
            val intent = Intent(context, KeyPairForVWActivity::class.java)
            XActivity.IntentOptions.setSn(intent, sn)
            context.startActivity(intent)
        }
    }

    /**
     * These references are kept so that handleEvent can cancel whichever dialog is open when a
     * step succeeds or the flow fails.
     */
    var loadingDialog: Dialog? = null
    var pairDialog: Dialog? = null
    var openDialog: Dialog? = null
    var tipDialog: Dialog? = null

    /**
     * Reopens the car type confirmation locally and sends nothing to the vehicle.
     */
    fun confirmNextAction(@Suppress("UNUSED_PARAMETER") view: View?) {
        showConfirmCarTypeDialog()
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                // A code 8 message whose obj is not a KeyPairStep is ignored.
                val step = msg.obj as? KeyPairStep ?: return
                when (step) {
                    KeyPairStep.JOIN -> {
                        showConfirmCarTypeDialog()
                    }
                    KeyPairStep.SELECT_CAR -> {
                        showPairingDialog()
                    }
                    KeyPairStep.START_PAIR -> {
                        // The pairing dialog is closed before the opening dialog is shown, so only
                        // one step dialog stays on screen.
                        pairDialog?.cancel()
                        showPairOpeningDialog()
                    }
                    KeyPairStep.CHECK_OPEN -> {
                        openDialog?.cancel()
                        showPairFinishDialog()
                    }
                    else -> {

                    }
                }
            }
            else -> {
                // Failures are sent by the view model as code 9. A message with empty text, such
                // as Message(9, obj = status), only closes the dialogs and shows no toast.
                loadingDialog?.cancel()
                pairDialog?.cancel()
                openDialog?.cancel()
                tipDialog?.cancel()
                if (msg.msg.isNotEmpty()) {
                    showToast(msg.msg)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        EventDispatcher.registerObservers(viewModel?.eventListener)
        // sn must be set before fetchVehicleDetail, because the request reads it.
        viewModel?.sn = XActivity.IntentOptions.getSn(intent)
        viewModel?.fetchVehicleDetail()
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_key_pair_vw
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun startAction(@Suppress("UNUSED_PARAMETER") view: View) {
        if (!requireNetwork()) return
        // The connection check uses the serial from the intent, not the view model's sn field.
        if (!(XActivity.IntentOptions.getSn(intent)).isVehicleConnected()) {
            showToast(id2String(R.string.app_common_msg_error_need_ble_connected))
            return
        }
        // true makes the first step show the loading dialog while the command runs.
        viewModel?.performKeyStudy(KeyPairStep.JOIN, true)
    }
}
