package com.quariria.nokey.widget.pagerbottomtabstrip.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 底部标签上的消息角标：数字或小红点
 */
class RoundMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val countView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        visibility = GONE
    }

    init {
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Example: 5 shows "5" and 150 shows "99+". Zero or a negative number still sets the text but
     * hides the view.
     */
    fun setMessageNumber(number: Int) {
        countView.text = if (number > 99) "99+" else number.toString()
        countView.visibility = if (number > 0) VISIBLE else GONE
    }

    fun setHasMessage(hasMessage: Boolean) {
        countView.text = ""
        // With empty text the view would be narrow; a minimum width equal to the line height keeps
        // the oval close to a round dot. setMessageNumber does not reset this minimum, so a number
        // shown afterwards is at least that wide.
        countView.minWidth = countView.lineHeight
        countView.visibility = if (hasMessage) VISIBLE else GONE
    }
}
