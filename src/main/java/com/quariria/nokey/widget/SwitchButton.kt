/*
 * Draws a track as a rounded rectangle filled with openedColor or closedColor, plus a thumb circle
 * at the right end when opened and at the left end when closed. There is no touch handling. The
 * state changes only through opened or its aliases, each of which goes through the opened setter.
 */
package com.quariria.nokey.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 开关按钮：只负责显示开/关状态，点击后的状态切换由页面根据业务结果设置 [opened]
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * Changing a colour does not call invalidate; the new colour shows on the next draw.
     */
    var openedColor: Int = Color.parseColor("#FF3D7EFF")
    var closedColor: Int = Color.parseColor("#FFD8D8D8")
    var thumbColor: Int = Color.WHITE

    /**
     * 当前是否为打开状态
     */
    var opened: Boolean = false
        set(value) {
            // Assigning the current value skips invalidate, so repeated calls with the same state
            // cause no redraw.
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var isChecked: Boolean
        get() = opened
        set(value) {
            opened = value
        }

    fun setOpenState(open: Boolean) {
        opened = open
    }

    fun setState(open: Boolean) {
        opened = open
    }

    fun updateOpened(open: Boolean) {
        opened = open
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // Defaults are 44 x 24 dp, which is 132 x 72 px at density 3. resolveSize uses them for
        // wrap_content, shrinks them to an AT_MOST bound, and lets an EXACTLY spec override them.
        val defaultWidth = (44 * density).toInt()
        val defaultHeight = (24 * density).toInt()
        setMeasuredDimension(
            resolveSize(defaultWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // Padding that uses up the whole width or height leaves nothing to draw.
        if (w <= 0f || h <= 0f) return
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        // A corner radius of half the height makes both ends of the track semicircles.
        val radius = h / 2f
        paint.color = if (opened) openedColor else closedColor
        rect.set(left, top, left + w, top + h)
        canvas.drawRoundRect(rect, radius, radius, paint)
        // The thumb radius is 0.4 of the height: with h = 72, the radius is 36, the inset 7.2 and
        // the thumb 28.8, centred at left + 36 or at left + w - 36.
        val inset = h * 0.1f
        val thumbRadius = radius - inset
        val cx = if (opened) left + w - radius else left + radius
        paint.color = thumbColor
        canvas.drawCircle(cx, top + radius, thumbRadius, paint)
    }
}
