/*
 * Centers a left compound drawable together with its text by turning the leftover horizontal space
 * into equal extra left and right padding just before each draw.
 */
package com.quariria.nokey.widget

import android.content.Context
import android.util.AttributeSet

import android.graphics.Canvas

import androidx.appcompat.widget.AppCompatTextView

/**
 * 支持Drawables + Text的居中显示。
 */
class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    protected override fun onDraw(canvas: Canvas) {
        val layoutWidth = width - paddingLeft - paddingRight
        val layout = layout
        var textWidth = 0f
        if (layout != null) {
            val lineCount = layout.lineCount
            // The text width is the largest right edge across all laid-out lines; before a layout
            // exists it stays 0.
            for (i in 0 until lineCount) {
                val right = layout.getLineRight(i)
                textWidth = Math.max(textWidth, right)
            }
        }
        // Index 0 of compoundDrawables is the left drawable; when there is none, its width counts
        // as 0.
        val drawable = compoundDrawables[0]
        val drawableWidth = drawable?.intrinsicWidth ?: 0
        val drawablePaddingWidth =
            if (textWidth > 0f && drawable != null) compoundDrawablePadding else 0
        // This is half the space left over. Width 200, no padding, text 80, drawable 24, gap 8
        // gives 44 on each side.
        val padding = (layoutWidth - (textWidth + drawableWidth + drawablePaddingWidth)).toInt() / 2
        if (padding != 0) {
            setPadding(paddingLeft + padding, paddingTop, paddingRight + padding, paddingBottom)
        }
        super.onDraw(canvas)
    }
}
