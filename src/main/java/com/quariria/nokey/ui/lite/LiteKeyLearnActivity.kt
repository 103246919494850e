/*
 * Runs the learning screen, where lock and unlock buttons act on the vehicle named by the sn in
 * the launching intent. Each press first checks that the vehicle is connected. It then sends the
 * command through the view model and swaps the icon for a spinner. Two seconds later it posts a
 * message with code 106 or 107, and handleEvent matches that code to restore the icon. The view
 * model's eventListener stays registered with EventDispatcher from initView until onDestroy.
 * learnFail and learnSuccess finish the flow by starting learn mode 5 or 4 and moving to the fail
 * screen or the main page.
 */
package com.quariria.nokey.ui.lite

import com.quariria.nokey.ui.createMainPageIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2String
import com.quariria.android.utils.visible
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.alphaEx
import com.quariria.nokey.architecture.utils.startVibrator
import com.quariria.nokey.databinding.NokeyActivityLiteKeyToLearnBinding
import com.quariria.nokey.ui.bind.viewmodel.LiteKeyLearnViewModel
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.utils.isVehicleConnected

class LiteKeyLearnActivity : AppActivity<LiteKeyLearnViewModel, NokeyActivityLiteKeyToLearnBinding>() {

    companion object LearnCompanion {
        /**
         * The sn is stored in the intent even when it is null. The lock and unlock actions later
         * skip their commands because each one checks sn != null.
         */
        fun launch(context: Context?, sn: String?) {

            if (context == null) {
                return
            }

            val intent = Intent(context, LiteKeyLearnActivity::class.java)
            IntentOptions.setSn(
                intent,
                sn
            )

            context.startActivity(intent)
        }

        /**
         * Runs two seconds after unlockAction. It sends code 107, which handleEvent handles by
         * hiding the unlock spinner and toasting the success text.
         */
        private fun sendUnlockSuccess(activity: LiteKeyLearnActivity) {
            val msgStr =
                id2String(R.string.app_lite_key_study_send_success)
            activity.viewModel?.sendMessage(
                Message(107, msgStr, 0, 0, null, true)
            )
        }

        /**
         * Same as sendUnlockSuccess, but uses code 106 so that handleEvent restores the lock icon
         * instead.
         */
        private fun sendLockSuccess(activity: LiteKeyLearnActivity) {
            val msgStr =
                id2String(R.string.app_lite_key_study_send_success)
            activity.viewModel?.sendMessage(
                Message(106, msgStr, 0, 0, null, true)
            )
        }
    }


    /**
     * Back is ignored, so the user leaves this screen only through learnFail or learnSuccess.
     */
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Calling pushSharedState first removes any earlier registration of the same listener before
     * adding it again.
     */
    private fun initSharedState() {
        pushSharedState()
        EventDispatcher.registerObservers(viewModel?.eventListener)
    }

    /**
     * Only unregisters the listener. It runs before each registration and again in onDestroy, so
     * the dispatcher stops reaching this view model once the screen is gone.
     */
    private fun pushSharedState() {
        EventDispatcher.unregisterObserver(viewModel?.eventListener)
    }

    /**
     * The superclass sees every message first. After that, each matched code returns early, so
     * only one branch runs, and codes not listed here cause no further action.
     */
    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        if (message.code == 8) {
            showToast(message.msg)
            return
        }

        if (message.code == 9) {
            showNotice(message.msg)
            return
        }


        // The toast is skipped for an empty text, but the icon alpha is always refreshed to follow
        // the current connection state.
        if (message.code == 52) {
            if (message.msg.isNotEmpty()) {
                showToast(message.msg)
            }
            // icon alpha
            updateIconAlpha()
            return
        }

        if (message.code == 107) {
            setProgressState(
                mBinding?.progressBarUnlock,
                mBinding?.iconUnlock ?: null,
                false
            )
            if (message.msg.isNotEmpty()) {
                showToast(message.msg)
            }
            return
        }

        if (message.code == 106) {
            setProgressState(
                mBinding?.progressBarLock,
                mBinding?.iconLock ?: null,
                false
            )
            if (message.msg.isNotEmpty()) {
                showToast(message.msg)
            }
            return
        }


    }


    /**
     * The sn must reach the view model before the listener is registered. updateIconAlpha then
     * sets the starting look of both icons from the connection state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        viewModel?.setSn(
            IntentOptions.getSn(intent)
        )
        initSharedState()
        updateIconAlpha()
    }


    override fun layoutId(): Int {
        return R.layout.nokey_activity_lite_key_to_learn
    }

    /**
     * A missing or empty sn only shows a toast, but the fail screen still opens. This activity is
     * not finished, so it stays underneath the fail screen.
     */
    fun learnFail(view:View) {
        val sn:String? = IntentOptions.getSn(intent)
        if (sn == null || sn.isEmpty()) {
            showToast(R.string.app_common_error_network)
        } else {
            viewModel?.startLearnMode5(sn)
        }
        LiteKeyLearnFailActivity.launch(this)
    }

    /**
     * The dialog's yes callback does all the work. It opens the main page even when the sn is
     * missing, right after the error toast.
     */
    fun learnSuccess(view:View) {
        showMultiDialog(
            "",
            id2String(R.string.app_lite_key_study_dialog_content),
            R.string.app_common_dialog_yes,
            {
                val sn:String? = IntentOptions.getSn(intent)
                if (sn == null || sn.isEmpty()) {
                    showToast(R.string.app_common_try_again_cause_of_error)
                } else {
                    viewModel?.startLearnMode4(sn)
                }

                startActivity(
                    createMainPageIntent(true)
                )
            },
            R.string.app_common_dialog_no
        )
    }

    /**
     * When the vehicle is not connected, the press does nothing at all: no vibration, command or
     * spinner. The success message is posted after 2000 ms whatever lockVehicle's outcome.
     */
    fun lockAction(view:View) {
        if ((IntentOptions.getSn(intent)).isVehicleConnected()) {
            // vibrator
            startVibrator()
            val sn = IntentOptions.getSn(intent)
            if (sn != null) {
                viewModel?.lockVehicle(sn)
                //UI
                setProgressState(
                    mBinding?.progressBarLock,
                    mBinding?.iconLock ?: null,
                    true
                )
                MainHandler.getInstance().postDelayed(
                    { sendLockSuccess(this) },
                    2000
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pushSharedState()
    }

    fun unlockAction(view:View) {
        if ((IntentOptions.getSn(intent)).isVehicleConnected()) {
            // vibrator
            startVibrator()
            val sn = IntentOptions.getSn(intent)
            if (sn != null) {
                viewModel?.unlockVehicle(sn)
                setProgressState(
                    mBinding?.progressBarUnlock,
                    mBinding?.iconUnlock ?: null,
                    true
                )
                MainHandler.getInstance().postDelayed(
                    { sendUnlockSuccess(this) },
                    2000
                )
            }
        }
    }

    /**
     * With show true, the bar becomes a visible indeterminate spinner and the icon is gone. With
     * false, the spinner stops, the bar is hidden and the icon returns.
     */
    private fun setProgressState(
        progressBar: ProgressBar?,
        iconView: View?,
        show: Boolean
    ) {
        if (show) {
            progressBar?.visible()
            progressBar?.isIndeterminate = true
            iconView?.gone()
        } else {
            progressBar?.isIndeterminate = false
            progressBar?.gone()
            iconView?.visible()
        }
    }




    /**
     * Reads the connection state fresh on each call. Both icons get the same alphaEx treatment, so
     * they always look equally enabled or disabled.
     */
    private fun updateIconAlpha() {

        val isConnected: Boolean =
                IntentOptions.getSn(intent).isVehicleConnected()
        mBinding?.iconLock?.alphaEx(isConnected)
        mBinding?.iconUnlock?.alphaEx(isConnected)
    }
}
