/*
 * Clears dialog backgrounds so only their content draws, and returns the dialog for chaining.
 */
package com.quariria.android.utils

import android.app.Dialog
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 设置dialog.view背景透明
 */
fun BottomSheetDialog.makeBackgroundTransparent(): BottomSheetDialog {
    // Targets the Material bottom sheet container rather than the window; nothing happens if it is
    // absent.
    delegate?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(
        android.R.color.transparent,
    )
    return this
}

fun Dialog.makeBackgroundTransparent(): Dialog {
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    return this
}
