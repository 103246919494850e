/*
 * A RelativeLayout that never intercepts touch events, so gestures always reach its children. It
 * has the constructor for code and the one XML inflation uses.
 */
package com.quariria.nokey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class CustomRelativeLayout : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 从不拦截触摸事件，事件始终交由子View处理
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

}
