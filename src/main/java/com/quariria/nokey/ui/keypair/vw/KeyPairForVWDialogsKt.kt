/*
 * Builds and shows the bottom sheets that take the user through the key pairing flow on the
 * activity: car confirmation, pairing in progress, the opening check, and pairing finished. Each
 * sheet is stored in its own activity field (loadingDialog, tipDialog, pairDialog, openDialog) so
 * that click handlers and the countdown timers can cancel it and clear the field. The pairing and
 * opening sheets start their countdown and request their KeyPairStep only once the sheet is shown.
 * Cancelling either sheet stops its timer and hides its spinner. Only the car confirmation sheet
 * can be dismissed by back or an outside tap.
 */
package com.quariria.nokey.ui.keypair.vw

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.quariria.nokey.R
import com.quariria.nokey.ui.widget.FixedHeightBottomSheetDialog

fun KeyPairForVWActivity.showConfirmCarTypeDialog() {
    // The sheet height is a fixed 328dp, converted to pixels for the current screen density. The
    // other three sheets use the same height.
    loadingDialog = FixedHeightBottomSheetDialog(this, ConvertUtils.dp2px(328f))
    LayoutInflater.from(this).inflate(R.layout.layout_key_pair_vw_confirm_car, null).let { view ->
        view.findViewById<TextView>(R.id.tv_car_brand).let {
            // If viewModel is null, the text is set to null and the label shows nothing.
            it.text = viewModel?.vehicleModelName
        }
        view.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            onConfirmCarTypeClick(it)
        }
        // Dismissing the sheet by back or an outside tap closes it without requesting the
        // SELECT_CAR step. Only the button requests that step.
        loadingDialog?.setCancelable(true)
        loadingDialog?.setCanceledOnTouchOutside(true)
        loadingDialog?.setContentView(view)
        loadingDialog?.show()
    }
}

private fun KeyPairForVWActivity.onConfirmCarTypeClick(view: View) {
    // The step is requested before the sheet is cancelled. The field is then cleared so later
    // null-safe calls on loadingDialog do nothing.
    viewModel?.performKeyStudy(KeyPairStep.SELECT_CAR)
    loadingDialog?.cancel()
    loadingDialog = null
}

fun KeyPairForVWActivity.showPairFinishDialog() {
    tipDialog = FixedHeightBottomSheetDialog(this, ConvertUtils.dp2px(328f))
    LayoutInflater.from(this).inflate(R.layout.layout_key_pair_vw_finish, null).let { view ->
        view.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            onPairFinishClick(it)
        }
        // The sheet cannot be dismissed any other way, so the button is the only route to
        // finish().
        tipDialog?.setCancelable(false)
        tipDialog?.setCanceledOnTouchOutside(false)
        tipDialog?.setContentView(view)
        tipDialog?.show()
    }
}

private fun KeyPairForVWActivity.onPairFinishClick(view: View) {
    tipDialog?.cancel()
    tipDialog = null
    // finish() runs after the sheet is cancelled and its reference dropped.
    finish()
}

fun KeyPairForVWActivity.showPairingDialog() {
    pairDialog = FixedHeightBottomSheetDialog(this, ConvertUtils.dp2px(328f))
    LayoutInflater.from(this).inflate(R.layout.layout_key_pair_vw_ing, null).let {
        it.findViewById<CircularProgressIndicator>(R.id.pb_key_pair_progress).let { indicator ->
            indicator.show()
            // A new timer is made for each sheet. The only references to it are held by this
            // sheet's listeners.
            val countDownTimer =
                PairingCountDownTimer(
                    it.findViewById(R.id.tv_time_count),
                    indicator,
                    this@showPairingDialog
                )
            pairDialog?.setCancelable(false)
            pairDialog?.setCanceledOnTouchOutside(false)
            pairDialog?.setContentView(it)
            // This listener runs on any cancel, including the one from the timer's onFinish. It
            // stops the timer and clears pairDialog, so a later show call builds a fresh sheet.
            pairDialog?.setOnCancelListener { di ->
                countDownTimer.cancel()
                indicator.hide()
                pairDialog = null
            }
            // The countdown and the START_PAIR request wait until the sheet is actually on screen,
            // so both begin together.
            pairDialog?.setOnShowListener { di ->
                countDownTimer.start()
                viewModel?.performKeyStudy(KeyPairStep.START_PAIR)
            }
            pairDialog?.show()
        }
    }
}

fun KeyPairForVWActivity.showPairOpeningDialog() {
    openDialog = FixedHeightBottomSheetDialog(this, ConvertUtils.dp2px(328f))
    LayoutInflater.from(this).inflate(R.layout.layout_key_pair_vw_opening, null).let {
        it.findViewById<CircularProgressIndicator>(R.id.pb_key_pair_progress).let { indicator ->
            indicator.show()
            val countDownTimer =
                OpeningCountDownTimer(
                    it.findViewById(R.id.tv_time_count),
                    indicator,
                    this@showPairOpeningDialog
                )
            openDialog?.setCancelable(false)
            openDialog?.setCanceledOnTouchOutside(false)
            openDialog?.setContentView(it)
            // This works like the pairing sheet: any cancel stops the timer, hides the spinner and
            // clears openDialog.
            openDialog?.setOnCancelListener { di ->
                countDownTimer.cancel()
                indicator.hide()
                openDialog = null
            }
            // CHECK_OPEN is requested only when the sheet appears, together with the countdown
            // start.
            openDialog?.setOnShowListener { di ->
                countDownTimer.start()
                viewModel?.performKeyStudy(KeyPairStep.CHECK_OPEN)
            }
            openDialog?.show()
        }
    }
}
