/*
 * Adapts a no-argument action into a MaterialDialog callback that ignores the dialog.
 */
package com.quariria.nokey.ui.setting

import com.afollestad.materialdialogs.MaterialDialog

internal class DialogActionCallback(val action: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        action()
    }
}
