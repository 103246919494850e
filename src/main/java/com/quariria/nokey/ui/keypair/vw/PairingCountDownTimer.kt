/*
 * Runs the same 10-second, one-second-tick countdown for the pairing sheet. On expiry it cancels
 * the activity's pairDialog and sends message 9 tagged START_PAIR. Any Throwable thrown while
 * cancelling is caught and logged as a warning, so the message is still sent.
 */
package com.quariria.nokey.ui.keypair.vw

import android.os.CountDownTimer
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.event.Message

internal class PairingCountDownTimer(
    private val timeView: TextView,
    private val indicator: CircularProgressIndicator,
    private val activity: KeyPairForVWActivity
) : CountDownTimer(10000, 1000) {
    override fun onFinish() {
        timeView.text = ""
        indicator.hide()
        try {
            // The cancel listener on this sheet stops the timer, hides the spinner and sets
            // pairDialog to null.
            activity.pairDialog?.cancel()
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
        activity.viewModel?.sendMessage(Message(9, step = KeyPairStep.START_PAIR))
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, 3900 ms remaining shows as "3s" because the division truncates.
        timeView.text = "${(millisUntilFinished / 1000).toInt()}s"
    }
}
