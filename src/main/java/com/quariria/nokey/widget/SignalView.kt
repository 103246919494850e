/*
 * Builds a horizontal, bottom-aligned row of rounded bars that grow linearly in height from left
 * to right. The first progress bars use the accent color and the rest use the primary color.
 * Nothing appears until configure runs, which stores every setting and rebuilds all bar views from
 * scratch.
 */
package com.quariria.nokey.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ConvertUtils

class SignalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var defaultPrimaryColor = 0
    private var defaultAccentColor = 0
    private var lineCount = 0
    private var lineWidth = 0f
    private var lineCornerRadius = 0f
    private var lineSpacing = 0f
    private var lineMinHeight = 0f
    private var lineMaxHeight = 0f
    private var baseColor = 0
    private var activeColor = 0
    private var progress: Int = 0

    private fun buildLines() {
        removeAllViews()
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        for (i in 0 until lineCount) {
            val line= createLineView(i)
            addView(line, createLineParams(i))
        }
    }

    private fun createLineParams(index: Int): LinearLayout.LayoutParams {
        val width = ConvertUtils.dp2px(lineWidth)
        // Heights step linearly from min to max. With the defaults of 16 to 74 dp over 7 bars, bar
        // 3 is 16 + 3 × 58 / 6 = 45 dp. maxOf keeps a single bar from dividing by zero.
        val height =
            ConvertUtils.dp2px((lineMinHeight + index * (lineMaxHeight - lineMinHeight) / maxOf(lineCount - 1, 1)))
        val params = LayoutParams(width, height)
        if (index > 0) {
            params.marginStart = ConvertUtils.dp2px((lineSpacing))
        }
        return params
    }

    /**
     * Only progress is passed, so every other setting returns to its default, including both
     * colors and the count of seven bars.
     */
    fun setProgress(progress: Int) {
        configure(progress = progress)
    }

    private fun createLineView(index: Int): View {
        val drawable = GradientDrawable().apply {
            // Bars whose index is below progress are active, so a progress of 3 colors bars 0 to
            // 2.
            val color = if (index < progress) activeColor else baseColor
            setColor(color)
            shape = GradientDrawable.RECTANGLE
            cornerRadius = ConvertUtils.dp2px(lineCornerRadius).toFloat()
        }
        return View(context).apply {
            background = drawable
            tag=index
        }
    }

    fun configure(
          progress: Int = 3
        , lineCount: Int = 7
        , primaryColor: Int = defaultPrimaryColor
        , accentColor: Int = defaultAccentColor
        , lineWidth: Float = 15f
        , lineCornerRadius: Float = 2f
        , lineSpacing: Float = 6f
        , lineMinHeight: Float = 16f
        , lineMaxHeight: Float = 74f
    ) {
        // Progress is capped at lineCount, while lower values, negatives included, are kept as
        // given.
        if (progress > lineCount) {
            this.progress = lineCount
        } else {
            this.progress = progress
        }
        this.lineCount = lineCount
        this.baseColor = primaryColor
        this.activeColor = accentColor
        this.lineWidth = lineWidth
        this.lineCornerRadius = lineCornerRadius
        this.lineSpacing = lineSpacing
        this.lineMinHeight = lineMinHeight
        this.lineMaxHeight = lineMaxHeight

        buildLines()

    }
}
