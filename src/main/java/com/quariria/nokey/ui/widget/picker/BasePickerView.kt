/*
 * Draws a vertical wheel of list items and lets the user drag, fling or tap it to pick one. A
 * single pixel counter, scrollOffset, drives everything: item i sits in the centre when the offset
 * equals i times itemHeight. onDraw derives from it which rows to paint and how far each sits from
 * the centre, while touch handling changes it directly or through a Scroller. The view posts
 * itself as a Runnable on animation frames to advance the Scroller, snap a finished fling to the
 * nearest row and, once motion stops, commit the selection and call the listener.
 */
package com.quariria.nokey.ui.widget.picker

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.core.view.ViewCompat
import com.quariria.android.utils.id2Color
import com.quariria.nokey.R
import kotlin.math.abs
import kotlin.math.max

class BasePickerView<T> constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Runnable {

    companion object {
        /**
         * Converts through Resources.getSystem() display metrics, so no Context is needed; the
         * companion constants below are computed with it once, when the companion is first used.
         */
        fun dpToPx(dp: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().displayMetrics
            )
        }

        private fun spToPx(sp: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                Resources.getSystem().displayMetrics
            )
        }

        /**
         * Added to the font's full top-to-bottom span to give each row's height in measureItems.
         */
        private val itemVerticalPadding = dpToPx(18F)
        /**
         * Both sizes are in pixels; the selected size is also the one used to measure item width
         * and font metrics, so row height and text centering follow it.
         */
        private val selectedTextSize = spToPx(17f)
        private val normalTextSize = spToPx(16F)
        /**
         * Extra space on each side of the widest item, added twice to the desired width in
         * onMeasure.
         */
        private val horizontalPaddingDp = dpToPx(10f)
    }

    /***********
     * common
     */
    private var lastScrollOffset = 0
    /**
     * Index of the committed selection in data; it changes in run once motion settles, in
     * scrollToPosition or in setData, while moves during a drag only update lastCurrentPosition.
     */
    var selectPosition = 0
        private set
    /**
     * Nearest row under the centre line during motion, refreshed on each offset change;
     * getCurrentPosition gives -1 for empty data.
     */
    private var lastCurrentPosition = 0
    /**
     * The JVM setter is renamed because setSelectedListener below would otherwise have the same
     * JVM signature as the generated property setter.
     */
    @set:JvmName("assignSelectedListener")
    var selectedListener: ((BasePickerView<T>, T, Int) -> Unit )? = null

    /**
     * Reads through getItemData, so an out-of-range selection yields the first or last item and
     * empty data yields null.
     */
    val selectedItemData: T?
        get() = getItemData(selectPosition)

    private val selectedColor = R.color.W85.id2Color()
    private val faintColor = R.color.W20.id2Color()
    private val normalColor = R.color.W50.id2Color()

    fun setSelectedListener(listener: (BasePickerView<T>, T, Int) -> Unit) {
        this.selectedListener = listener
    }

    /*******
     * Draw
     */
    private var fontMetrics: Paint.FontMetrics? = null
    /**
     * Row height in pixels set by measureItems; divisions use safeItemHeight in case it is still
     * zero.
     */
    private var itemHeight = 0
    private var maxItemWidth = 0
    /**
     * Set in updateCenterAndBaseline to the midpoint of ascent and descent, a negative value;
     * subtracting it from a row's centre y gives the text baseline.
     */
    private var baselineOffset = 0
    /**
     * Forced to an odd count in init so one row sits exactly in the middle; it sets the desired
     * height and how many rows onDraw paints.
     */
    private var visibleItemCount = 5 // Visible items on screen.
    private var centerX = 0
    private var centerY = 0
    /**
     * Top and bottom of the selection band, itemHeight tall and centred on centerY; drawItem clips
     * selected-style text to this band.
     */
    var selectedItemTopLimit = 0
        private set

    var selectedItemBottomLimit = 0
        private set
    private var contentLeft = 0
    private var contentTop = 0
    private var contentRight = 0
    private var contentBottom = 0

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val horizontalPadding = horizontalPaddingDp
    /**
     * Splits the offset into the row at the centre and the remainder past it, then paints
     * halfOfItemCount rows on each side plus one on the side the remainder leans toward. With
     * itemHeight 50, offset 130 and five visible rows: currentItem 2, remainder 30,
     * halfOfItemCount 3, so start -1 and end 6, drawing indices -1 to 5; indices outside the data
     * draw nothing unless cyclic.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //清除背景色
        canvas.drawColor(Color.TRANSPARENT)
        drawSelectedBackground(canvas)
        val currentItem: Int
        val distanceYToCenter: Int
        // Integer division truncates toward zero, so for a negative cyclic offset the remainder is
        // negative too, which the start-- branch covers.
        currentItem = scrollOffset / safeItemHeight
        distanceYToCenter = scrollOffset % safeItemHeight

        val halfOfItemCount = (visibleItemCount + 1) / 2
        var start = currentItem - halfOfItemCount
        var end = currentItem + halfOfItemCount
        if (distanceYToCenter < 0) {
            start--
        } else if (distanceYToCenter > 0) {
            end++
        }
        for (index in start until end) {
            drawItem(canvas, index, distanceYToCenter)
        }
    }

    /**
     * The desired size fits the widest item measured at selected size plus padding, and exactly
     * visibleItemCount rows; resolveSizeAndState then honours the parent's constraints.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = (maxItemWidth + paddingLeft + paddingRight + horizontalPadding * 2).toInt()
        var height = itemHeight * visibleItemCount + paddingTop + paddingBottom
        width = resolveSizeAndState(width, widthMeasureSpec, 0)
        height = resolveSizeAndState(height, heightMeasureSpec, 0)
        setMeasuredDimension(width, height)
    }

    private val contentRect: Rect = Rect()
    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        // Kotlin index-set syntax for Rect.set(left, top, right, bottom).
        contentRect[paddingLeft, paddingTop, width - paddingRight] = height - paddingBottom
        centerY = contentRect.centerY()
        selectedItemTopLimit = centerY - itemHeight / 2
        selectedItemBottomLimit = centerY + itemHeight / 2
        contentLeft = paddingLeft
        contentTop = paddingTop
        contentRight = width - paddingRight
        contentBottom = height - paddingBottom
        // Needs fontMetrics, which measureItems in init always assigns.
        updateCenterAndBaseline()
        updateScrollLimits()
        // Re-aligns the offset to the selected row; only a positive gap is closed here, moving
        // toward a later row within the scroll limits.
        val offset = getOffsetOf(selectPosition)
        if (offset > 0) {
            moveScrollOffset(offset)
        }
    }

    private fun updateCenterAndBaseline() {
        centerX = width / 2
        // Equals (ascent + descent) / 2; e.g. ascent -16 and descent 4 give -6, so the baseline
        // lands 6 px below the row centre and the glyphs span 10 px above and below it.
        baselineOffset =
            (fontMetrics!!.ascent + (fontMetrics!!.descent - fontMetrics!!.ascent) / 2).toInt()
    }

    /**
     * Returns the scroll to the nearest row for a remainder past the current row: beyond half a
     * row it goes on to the next row in the remainder's direction, otherwise back. With itemHeight
     * 50: remainder 30 gives 20, -30 gives -20, 10 gives -10.
     */
    private fun getSnapDistance(remainder: Int): Int {
        return if (abs(remainder) > itemHeight / 2) {
            if (remainder < 0) {
                -itemHeight - remainder
            } else {
                itemHeight - remainder
            }
        } else {
            -remainder
        }
    }

    private var cyclic = false

    /**
     * Changing mode drops any running scroll and resets the offset to the selected row, since a
     * cyclic offset may lie far outside the linear range.
     */
    fun setCyclic(isCyclic: Boolean) {
        if (cyclic == isCyclic) return
        cyclic = isCyclic
        forceFinishScroll()
        updateScrollLimits()
        scrollOffset = selectPosition * itemHeight
        invalidate()
    }

    /**
     * isDragging is raised only when a touch interrupts a running scroll; together with
     * isAutoScrolling it keeps run from committing a selection mid-gesture or mid-fling.
     */
    private var isDragging = false
    private var isAutoScrolling = false
    private var lastTouchY = 0f
    private var lastTouchTime = 0L

    private var velocityTracker: VelocityTracker? = null
    private var maxFlingVelocity = 0
    private var minFlingVelocity = 0
    private val scroller: Scroller = Scroller(context)
    private var scrollMinLimit = 0
    private var scrollMaxLimit = 0
    private var scrollOffset = 0
    /**
     * Non-cyclic offsets run from the first row to the last; cyclic mode leaves them unbounded, so
     * moveScrollOffset stops clamping and flings get the full Int range.
     */
    private fun updateScrollLimits() {
        scrollMinLimit = if (cyclic) Int.MIN_VALUE else 0
        scrollMaxLimit = if (cyclic) Int.MAX_VALUE else (data.size - 1) * itemHeight
    }

    /**
     * Pixel distance from the current offset to the offset that centres position; zero means it is
     * already centred.
     */
    private fun getOffsetOf(position: Int): Int {
        return position * itemHeight - scrollOffset
    }

    /**
     * Moves shift the offset directly; on release either a fling or a short snap or tap scroll is
     * started on the Scroller, and posting this Runnable lets run animate it and settle the
     * selection.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Disabled or empty pickers fall back to the default View handling.
        if (!isEnabled || data.isEmpty()) {
            return super.onTouchEvent(event)
        }
        obtainVelocityTracker()
        velocityTracker!!.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (parent != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                // A touch during an animation stops it where it is; isDragging then holds run off
                // until release.
                if (!scroller.isFinished) {
                    scroller.forceFinished(true)
                    isAutoScrolling = false
                    isDragging = true
                }
                lastTouchY = event.y
                lastTouchTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                val yMove = event.y
                val yScroll = yMove - lastTouchY
                // Moves under one pixel return without updating lastTouchY, so slow movement
                // accumulates until it reaches a whole pixel.
                if (abs(yScroll) < 1) {
                    return true
                }
                // A finger moving down lowers the offset, bringing earlier items into view; the
                // change is clamped unless cyclic.
                moveScrollOffset(-yScroll.toInt())
                lastTouchY = yMove
                onScrollOffsetChanged()
            }
            MotionEvent.ACTION_UP -> {
                isDragging = false
                // Velocity is in pixels per 300 ms, capped at the system maximum fling velocity.
                velocityTracker!!.computeCurrentVelocity(300, maxFlingVelocity.toFloat())
                val velocity = velocityTracker!!.yVelocity
                if (abs(velocity) > minFlingVelocity) {
                    // Fling
                    scroller.forceFinished(true)
                    // Marks the fling so that run snaps to a row once the Scroller stops.
                    isAutoScrolling = true
                    scroller.fling(
                        0,
                        scrollOffset,
                        0,
                        -velocity.toInt(),
                        0,
                        0,
                        scrollMinLimit,
                        scrollMaxLimit
                    )
                } else {
                    //短按时滚动到点击位置的Item
                    val timeFlag = (System.currentTimeMillis() - lastTouchTime) <= 120
                    // A release within 120 ms of the down counts as a tap and targets the row
                    // under the finger; a longer press uses 0 and only snaps the current row into
                    // the band.
                    val y = if (timeFlag) {
                        val yFix = event.y
                        (yFix - centerY).toInt()
                    } else {
                        0
                    }
                    // Tap distance plus the snap for the point it lands on. With itemHeight 50,
                    // offset 100 and a tap 60 px below centre: (100 + 60) % 50 is 10, the snap is
                    // -10, so the scroll is 50 px and row 3 is centred.
                    val distanceToItemCenterY =
                        y + getSnapDistance((scrollOffset + y) % safeItemHeight)
                    val isCanScrollDown =
                        distanceToItemCenterY < 0 && scrollOffset + distanceToItemCenterY >= scrollMinLimit
                    val isCanScrollUp =
                        distanceToItemCenterY > 0 && scrollOffset + distanceToItemCenterY <= scrollMaxLimit
                    // Scrolls only if the target stays within the limits; a zero distance or one
                    // past either end starts nothing.
                    if (isCanScrollDown || isCanScrollUp) {
                        scroller.startScroll(
                            0,
                            scrollOffset,
                            0,
                            distanceToItemCenterY
                        )
                    }
                }
                onScrollOffsetChanged()
                // Starts the per-frame run loop; with no scroll running it goes straight to
                // committing the selection.
                ViewCompat.postOnAnimation(this, this)
                recycleVelocityTracker()
            }
            // A cancelled gesture starts no snap, so the offset can stay between rows until the
            // next scroll.
            MotionEvent.ACTION_CANCEL -> recycleVelocityTracker()
            else -> {}
        }
        return true
    }

    private fun forceFinishScroll() {
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
        }
    }

    private fun obtainVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    /**
     * Rounds the offset to the nearest row, away from zero at half a row or more, and wraps it
     * into the data range. With itemHeight 50 and 10 items: offset 130 gives 155 / 50 = 3; offset
     * -80 gives -105 / 50 = -2, then -2 % 10 = -2, wrapped to 8.
     */
    private fun getCurrentPosition(): Int {
        if (data.isEmpty()) {
            return -1
        }
        val position = (if (scrollOffset < 0) {
            (scrollOffset - itemHeight / 2) / safeItemHeight
        } else {
            (scrollOffset + itemHeight / 2) / safeItemHeight
        }) % data.size
        return if (position < 0) position + data.size else position
    }

    /**
     * Guards the divisions by row height against zero.
     */
    private val safeItemHeight: Int
        get() = if (itemHeight > 0) itemHeight else 1

    /**
     * Skips the repaint when the offset did not change, for example a clamped move at either end.
     */
    private fun onScrollOffsetChanged() {
        if (scrollOffset == lastScrollOffset) {
            return
        }
        lastScrollOffset = scrollOffset
        updateCurrentPosition()
        invalidate()
    }

    private fun updateCurrentPosition() {
        val prev = lastCurrentPosition
        val current = getCurrentPosition()
        if (prev != current) {
            lastCurrentPosition = current
        }
    }

    private fun recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    /**
     * One animation step. Once nothing is moving it commits the row under the centre as the
     * selection and calls the listener if that row differs. While the Scroller runs it copies its
     * position and reposts itself. When a fling ends it starts a snap scroll to the nearest row
     * and reposts, so the selection is committed only after that snap finishes.
     */
    override fun run() {
        if (scroller.isFinished && !isDragging && !isAutoScrolling) {
            // Without a row height no row can be computed.
            if (itemHeight == 0) return
            val position = getCurrentPosition()
            if (position == selectPosition) {
                //如果滚动位置没有变化则什么都不做
                return
            }
            selectPosition = position
            lastCurrentPosition = selectPosition
            if (selectedListener != null) {
                selectedListener?.invoke(this, data[selectPosition], selectPosition)
            }

        }
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.currY
            onScrollOffsetChanged()
            ViewCompat.postOnAnimation(this, this)
            return
        }
        if (isAutoScrolling) {
            isAutoScrolling = false
            // Remainder past the current row, signed like the offset; getSnapDistance turns it
            // into the scroll to the nearest row.
            val remainder = scrollOffset % safeItemHeight
            scroller.startScroll(0, scrollOffset, 0, getSnapDistance(remainder))

            onScrollOffsetChanged()
            ViewCompat.postOnAnimation(this, this)
        }
    }

    /**
     * Smooth scrolls get the 250 ms default duration, since this always passes 0.
     */
    fun scrollToPosition(position: Int, isSmoothScroll: Boolean) {
        doScrollToPosition(position, isSmoothScroll, 0)
    }

    /**
     * Positions outside the data are ignored. With smoothScroll the selection is committed later
     * by run when the scroll ends; otherwise the offset jumps, and the selection is committed and
     * the listener notified at once.
     */
    private fun doScrollToPosition(position: Int, smoothScroll: Boolean, smoothDuration: Int) {
        if (!isValidPosition(position)) {
            return
        }
        val toOffset = getOffsetOf(position)
        if (toOffset == 0) {
            if (position != selectPosition) {
                selectPosition = position
                if (selectedListener != null) {
                    selectedListener?.invoke(this, data[selectPosition], selectPosition)
                }
            }
            return
        }
        abortScroll()
        if (smoothScroll) {
            val duration = if (smoothDuration > 0) smoothDuration else 250
            scroller.startScroll(0, scrollOffset, 0, toOffset, duration)
            onScrollOffsetChanged()
            ViewCompat.postOnAnimation(this, this)
        } else {
            moveScrollOffset(toOffset)
            selectPosition = position
            if (selectedListener != null) {
                selectedListener?.invoke(this, data[selectPosition], selectPosition)
            }
            onScrollOffsetChanged()
        }
    }

    private var data: List<T> = ArrayList(1)

    /**
     * get data list
     *
     * @return data
     */
    fun getData(): List<T> = data

    /**
     * A null list is ignored. The selection is kept, clamped to the last index, unless
     * resetSelectedPosition is set or the list is empty, which reset it to 0. Running scrolls
     * stop, rows are re-measured and the offset jumps to the selected row without calling the
     * listener; requestLayout is needed because the desired size depends on the widest item.
     */
    fun setData(dataList: List<T>?) {
        if (dataList == null) {
            return
        }
        data = dataList
        if (!resetSelectedPosition && dataList.isNotEmpty()) {
            if (selectPosition >= this.data.size) {
                selectPosition = this.data.size - 1
                lastCurrentPosition = selectPosition
            }
        } else {
            selectPosition = 0
            lastCurrentPosition = 0
        }
        forceFinishScroll()
        measureItems()
        updateScrollLimits()
        scrollOffset = selectPosition * itemHeight
        requestLayout()
        invalidate()
    }

    private var resetSelectedPosition = false

    fun setResetSelectedPosition(resetSelectedPosition: Boolean) {
        this.resetSelectedPosition = resetSelectedPosition
    }

    /**
     * Measures at the selected text size, so width and row height fit the larger style; with empty
     * data only the row height is set and maxItemWidth stays 0.
     */
    private fun measureItems() {
        paint.textSize = selectedTextSize
        maxItemWidth = 0
        for (i in this.data.indices) {
            //Paint  measureText(item)
            maxItemWidth = max(paint.measureText(itemToString(this.data[i])).toInt(), maxItemWidth)
        }
        //Paint's FontMetrics
        fontMetrics = paint.fontMetrics
        itemHeight =
            fontMetrics?.let { (it.bottom - it.top + itemVerticalPadding).toInt() } ?: 0
    }

    /**
     * Returns null for empty data or, when not cyclic, an index outside the list, which makes
     * drawItem draw nothing. In cyclic mode negative indices wrap: with 5 items, -1 % 5 is -1,
     * lifted to 4.
     */
    private fun getItemText(index: Int): String? {
        if (data.isEmpty()) return null
        val len = data.size
        if (cyclic) {
            var wrappedIndex = index % len
            if (wrappedIndex < 0)
                wrappedIndex += len
            return itemToString(data[wrappedIndex])
        } else if (index in data.indices) {
            return itemToString(data[index])
        }
        return null
    }

    /**
     * Clamps instead of failing: a position past the end gives the last item, a negative one the
     * first, and empty data gives null.
     */
    private fun getItemData(position: Int): T? {
        return if (isValidPosition(position)) {
            data[position]
        } else {
            // True only when data is non-empty and position is at least its size.
            if (data.size in 1..position) {
                data[data.size - 1]
            } else if (data.isNotEmpty() && position < 0) {
                data[0]
            } else null
        }
    }

    private fun isValidPosition(position: Int): Boolean {
        return position >= 0 && position < data.size
    }

    /**
     * 绘制选中项矩形背景，用于突出选中项
     *
     * @param canvas Canvas to draw
     */
    private fun drawSelectedBackground(canvas: Canvas) {
        paint.color = android.graphics.Color.TRANSPARENT
        canvas.drawRect(
            contentLeft.toFloat(),
            selectedItemTopLimit.toFloat(),
            contentRight.toFloat(),
            selectedItemBottomLimit.toFloat(),
            paint
        )
    }

    /**
     * A null item shows as an empty string.
     */
    protected fun itemToString(item: T?) = if (item == null) {
        ""
    } else {
        item.toString()
    }

    private fun abortScroll() {
        if (!scroller.isFinished) {
            scroller.abortAnimation()
        }
    }

    /***
     * 绘制选择项文字，按与中心的距离分区域裁剪并使用不同颜色绘制
     *
     * @param canvas Canvas to draw
     * @param index item position relative to selected item's position
     * @param distanceYToCenter 本项Item中心点与手机屏幕中心点的偏距
     */
    private fun drawItem(canvas: Canvas, index: Int, distanceYToCenter: Int) {
        // The row is drawn in slices clipped to horizontal bands: selected style inside the
        // selection band, normal in the band next to it and faint further out, so text crossing a
        // band edge changes style at that edge. Offsets of exactly plus or minus one row fall
        // through to the last case.
        val text = getItemText(index) ?: return
        // Row centre's offset from centerY, positive below; equal to (index - currentItem) *
        // itemHeight - remainder from onDraw. With itemHeight 50 and offset 130, index 2 gives -30
        // (case 3) and index 3 gives 20 (case 2).
        val distanceFromCenter = (index - scrollOffset / safeItemHeight) * itemHeight - distanceYToCenter
        val selectedLimitPoint = baselineOffset
        if (abs(distanceFromCenter) <= 0) {
            //1. 在选中的位置正好停止滚动，正好滚到中心selectedItem
            paint.textSize = selectedTextSize
            paint.color = selectedColor
            drawClippedText(
                canvas,
                text,
                selectedItemTopLimit,
                selectedItemBottomLimit,
                distanceFromCenter,
                selectedLimitPoint
            ) //选中

        }else if (distanceFromCenter in 1 until itemHeight) {
            //2. 位于选中项下方不足一个Item的距离
            paint.color = selectedColor
            paint.textSize = selectedTextSize
            drawClippedText(
                canvas,
                text,
                selectedItemTopLimit,
                selectedItemBottomLimit,
                distanceFromCenter,
                selectedLimitPoint
            )
            paint.color = normalColor
            paint.textSize = normalTextSize
            drawClippedText(
                canvas,
                text,
                selectedItemBottomLimit,
                contentBottom,
                distanceFromCenter,
                selectedLimitPoint
            )
        } else if (distanceFromCenter < 0 && distanceFromCenter > -itemHeight) {
            //3. 位于选中项上方不足一个Item的距离
            paint.color = selectedColor
            paint.textSize = selectedTextSize
            drawClippedText(
                canvas,
                text,
                selectedItemTopLimit,
                selectedItemBottomLimit,
                distanceFromCenter,
                selectedLimitPoint
            )
            paint.color = normalColor
            paint.textSize = normalTextSize
            drawClippedText(
                canvas,
                text,
                contentTop,
                selectedItemTopLimit,
                distanceFromCenter,
                selectedLimitPoint
            )
        } else if (distanceFromCenter < -itemHeight &&
            distanceFromCenter > -itemHeight * 2
        ) {
            //4. 位于选中项上方一到两个Item之间
            paint.color = normalColor
            paint.textSize = normalTextSize
            drawClippedText(
                canvas,
                text,
                selectedItemTopLimit - itemHeight,
                selectedItemTopLimit,
                distanceFromCenter,
                selectedLimitPoint
            )
            paint.color = faintColor
            drawClippedText(
                canvas,
                text,
                contentTop,
                selectedItemTopLimit - itemHeight,
                distanceFromCenter,
                selectedLimitPoint
            )
        } else if (distanceFromCenter > itemHeight &&
            distanceFromCenter < itemHeight * 2
        ) {
            //5. 位于选中项下方一到两个Item之间
            paint.color = normalColor
            drawClippedText(
                canvas,
                text,
                selectedItemBottomLimit,
                selectedItemBottomLimit + itemHeight,
                distanceFromCenter,
                selectedLimitPoint
            )
            paint.color = faintColor
            paint.textSize = normalTextSize
            drawClippedText(
                canvas,
                text,
                selectedItemBottomLimit + itemHeight,
                contentBottom,
                distanceFromCenter,
                selectedLimitPoint
            )
        } else if (abs(distanceFromCenter) >= (visibleItemCount - 1) / 2 * itemHeight) {
            //6. 超出可显示范围的部分，默认颜色绘制
            paint.color = faintColor
            // With five visible rows the threshold is 2 * itemHeight, so rows two or more rows
            // from the centre are drawn faint across the whole content area.
            paint.textSize = normalTextSize
            drawClippedText(
                canvas,
                text,
                contentTop,
                contentBottom,
                distanceFromCenter,
                selectedLimitPoint
            )
        } else {
            //7. 其余情况，默认颜色normalColor
            paint.color = normalColor
            paint.textSize = normalTextSize
            drawClippedText(
                canvas,
                text,
                contentTop,
                contentBottom,
                distanceFromCenter,
                selectedLimitPoint
            )
        }
    }


    /**
     * 在裁剪出的区域内绘制文字
     *
     * @param canvas Canvas to draw
     * @param text item text
     * @param clipTop 需要画布进行横截面的上界
     * @param clipBottom 需要画布进行横截面的下界
     * @param item2CenterOffsetY 该文字中心与中间被选中的文字中心的距离偏移
     * @param centerToBaselineY 选中Item文字的中心线到绘制文字基线的偏移量
     */
    private fun drawClippedText(
        canvas: Canvas, text: String, clipTop: Int, clipBottom: Int,
        item2CenterOffsetY: Int,
        centerToBaselineY: Int
    ) {
        // save and restore bracket the clip so one slice's clip does not narrow the next.
        canvas.save()
        canvas.clipRect(contentLeft, clipTop, contentRight, clipBottom)
        // Text is centred on centerX through the CENTER alignment set in init; the baseline is the
        // row centre minus the negative baselineOffset.
        canvas.drawText(
            text, 0, text.length,
            centerX.toFloat(),
            centerY.toFloat() + item2CenterOffsetY - centerToBaselineY, paint
        )
        canvas.restore()
    }

    /**
     * Clamps only in non-cyclic mode; cyclic offsets move freely in both directions.
     */
    private fun moveScrollOffset(distance: Int) {
        scrollOffset += distance
        if (!cyclic) {
            if (scrollOffset < scrollMinLimit) {
                scrollOffset = scrollMinLimit
            } else if (scrollOffset > scrollMaxLimit) {
                scrollOffset = scrollMaxLimit
            }
        }
    }


    /**
     * Rounds even counts up to the next odd one: 4 and 5 both give 5, 6 gives 7; negative input
     * such as -4 gives -3, made positive as 3.
     */
    private fun toOddCount(visibleItemCount: Int): Int {
        //偶数强制增1
        return abs(visibleItemCount / 2 * 2 + 1)
    }

    /**
     * Sits after all property declarations because Kotlin runs initialisers and init blocks in
     * source order, and measureItems needs paint and data to exist. Fling velocities stay 0 when
     * no context is given.
     */
    init {
        if (context != null) {
            val configuration = ViewConfiguration.get(context)
            maxFlingVelocity = configuration.scaledMaximumFlingVelocity
            minFlingVelocity = configuration.scaledMinimumFlingVelocity
        }
        visibleItemCount = toOddCount(visibleItemCount)
        lastCurrentPosition = selectPosition
        measureItems()
        // Makes the x passed to drawText the horizontal centre of the text.
        paint.textAlign = Paint.Align.CENTER
    }
}
