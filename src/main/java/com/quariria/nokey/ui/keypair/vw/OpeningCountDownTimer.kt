/*
 * Runs a 10-second countdown in one-second ticks on the opening sheet and shows the remaining
 * whole seconds. When time runs out, it clears the label, hides the spinner, cancels the
 * activity's openDialog and sends message 9 tagged CHECK_OPEN to the view model.
 */
package com.quariria.nokey.ui.keypair.vw

import android.os.CountDownTimer
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.quariria.nokey.architecture.event.Message

internal class OpeningCountDownTimer(
    private val timeView: TextView,
    private val indicator: CircularProgressIndicator,
    private val activity: KeyPairForVWActivity
) : CountDownTimer(10000, 1000) {
    override fun onFinish() {
        timeView.text = ""
        indicator.hide()
        // Cancelling runs the sheet's cancel listener, which clears openDialog before the message
        // is sent.
        activity.openDialog?.cancel()
        activity.viewModel?.sendMessage(Message(9, step = KeyPairStep.CHECK_OPEN))
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates the value, so 7400 ms remaining shows as "7s".
        timeView.text = "${(millisUntilFinished / 1000).toInt()}s"
    }
}
