/*
 * Colours the OK and cancel text views inside a MaterialDialog's custom view. The dialog's view
 * must contain both ids, because a missing one makes setTextColor fail on null.
 */
package com.quariria.nokey.ui.setting

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.quariria.android.utils.id2Color
import com.quariria.nokey.R

internal object StyleDialogButtons : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        it.view.findViewById<TextView>(R.id.optional_dialog_ok)
            .setTextColor(R.color.title_hint_color.id2Color())
        it.view.findViewById<TextView>(R.id.optional_dialog_cancel)
            .setTextColor(R.color.AA.id2Color())
    }
}
