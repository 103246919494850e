/*
 * Base LinearLayout for command views. Each subclass must implement release, which runs
 * automatically when the view is detached from the window.
 */
package com.quariria.nokey.ui.v2.control.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class BaseCommandView : LinearLayout {
    companion object {
    }
    abstract fun release()

    /**
     * Passes null attrs on, so views built in code skip XML attribute handling.
     */
    constructor (context: Context): this (context, null)
    constructor (context: Context, attrs: AttributeSet?): super(context, attrs) {

    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()

    }
}
