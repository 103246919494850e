/*
 * Draws the characters in equal-height rows down the view and maps a touch's y position to one of
 * those rows. setIndexChars replaces the characters and clears the selection. onTouchEvent tracks
 * the selected row from down or move until up or cancel, and onDraw shows that row in bold. Each
 * change of row is reported to the listener through both callback forms.
 */
package com.quariria.nokey.ui.widget.contactIndex

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 竖向字母索引条：按下或滑动到某个字母时回调该字母
 */
class CharIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCharIndexChangedListener {
        fun onCharIndexChanged(index: Char)

        /**
         * Both overloads are called on every change of row, with the same character, first as a
         * Char and then as a one-character String.
         */
        fun onCharIndexChanged(letters: String)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var chars: CharArray = CharArray(0)
    /**
     * -1 means no row is highlighted; no loop index equals it, so nothing is drawn bold.
     */
    private var selected = -1
    private var listener: OnCharIndexChangedListener? = null

    fun setOnCharIndexChangedListener(listener: OnCharIndexChangedListener?) {
        this.listener = listener
    }

    fun setIndexChars(chars: CharArray) {
        this.chars = chars
        selected = -1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no characters there is nothing to draw, and the row height would divide by zero.
        if (chars.isEmpty()) return
        val itemHeight = height.toFloat() / chars.size
        val x = width / 2f
        chars.forEachIndexed { i, c ->
            paint.isFakeBoldText = i == selected
            // Subtracting half of (descent + ascent) moves the baseline so that the glyphs'
            // vertical middle sits on the row centre; with a height of 260 px and 26 characters,
            // row 3 is centred at 35 px.
            val y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(c.toString(), x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This early return also protects the clamp below, because coerceIn(0, -1) on an empty
        // array would throw.
        if (chars.isEmpty()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Clamping keeps a drag above or below the view on the first or last row: with a
                // height of 260 and 26 characters, y = 95 gives 9.5, which becomes 9, and y = -20
                // gives -2, which becomes 0.
                val index = (event.y / height * chars.size).toInt().coerceIn(0, chars.size - 1)
                // A move within the same row changes nothing and fires no callbacks.
                if (index != selected) {
                    selected = index
                    listener?.onCharIndexChanged(chars[index])
                    listener?.onCharIndexChanged(chars[index].toString())
                    invalidate()
                }
                // Consuming ACTION_DOWN is what lets the view receive the ACTION_MOVE events that
                // follow.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selected = -1
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
