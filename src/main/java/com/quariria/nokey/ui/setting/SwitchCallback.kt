/*
 * Runs the wrapped action only when select is true. isNeed is never read.
 */
package com.quariria.nokey.ui.setting

import com.quariria.nokey.utils.PairCallback

class SwitchCallback(private val action: () -> Unit) : PairCallback<Boolean, Boolean> {
    override fun accept(isNeed: Boolean, select: Boolean) {
        if (select) {
            action()
        }
    }
}
