/*
 * Builds a two-column picker with a list of 3660 days starting today and a cyclic list of the 24
 * hours, laid out side by side. Selecting in either column updates the public currentDay and
 * currentHour labels and recomputes selectTimestamps from both selected positions. It then calls
 * the listener from setListener, if one has been set. setStartPickerPosition and
 * setEndPickerPosition turn an epoch timestamp into a day offset and an hour, then scroll both
 * columns there without animation. After the children draw, two lines are painted across the full
 * width at the day column's selected-item bounds.
 */
package com.quariria.nokey.ui.widget.picker

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.isDarkMode
import com.quariria.nokey.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var pickerDay: BasePickerView<String>
    private lateinit var pickerHours: BasePickerView<String>
    /**
     * Set only through setListener; both selection callbacks check isInitialized first, so the
     * picker works with no listener.
     */
    private lateinit var pickerListener: (String, String) -> Unit
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
      private var selectedDateTime = ""
    private var selectedDate = ""
    private var hourLabel = ""
    var currentDay: String = ""
    var currentHour: String = ""
    /**
     * Start of the selected hour in epoch milliseconds. It is written only by
     * updateSelectTimestamps, so it stays 0 until a column reports a selection.
     */
    var selectTimestamps: Long = 0
        private set

    /**
     * The order matters: populateData and bindListeners use the two picker views that initViews
     * creates.
     */
    init {
        initViews()
        populateData()
        bindListeners()
    }

    fun setListener(listener: (String, String) -> Unit) {
        pickerListener = listener
    }

    /**
     * A timestamp of 0 selects today at the current hour. For example, a timestamp for tomorrow at
     * 15:30 is 1 day and 15.5 hours past today's midnight, which divides to day 1 and gives hour
     * 15.
     */
    fun setStartPickerPosition(ts: Long) {
        if (ts == 0L) {
            selectDayAndHourOrNow()
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // Integer division keeps only whole days past today's local midnight, so any time on
            // the same day maps to index 0.
            val day = (ts - calendar.timeInMillis) / (24L * 60 * 60 * 1000)
            calendar.time = Date(ts)
            val hour = calendar[Calendar.HOUR_OF_DAY]
            selectDayAndHourOrNow(day.toInt(), hour)
        }
    }

    /**
     * Works like the non-zero branch of setStartPickerPosition, but it has no fallback for 0 and
     * always uses the hour taken from the timestamp.
     */
    fun setEndPickerPosition(ts: Long) {

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val day = (ts - calendar.timeInMillis) / (24L * 60 * 60 * 1000)


        calendar.time = Date(ts)
        val hour = calendar[Calendar.HOUR_OF_DAY]

        selectDayAndHour(day.toInt(), hour)
    }

    /**
     * The lines are drawn after super.dispatchDraw, so they appear on top of both columns. Only
     * the day column's bounds are used, because both columns share the same height.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!::pickerDay.isInitialized) {
            return
        }
        val limitTop = pickerDay.selectedItemTopLimit
        val limitBottom = pickerDay.selectedItemBottomLimit

        // A zero bound skips drawing for this frame.
        if (limitTop == 0 || limitBottom == 0) {

            return
        }

        canvas.drawLine(0f, limitTop.toFloat(), width.toFloat(), limitTop.toFloat(), paint)
        canvas.drawLine(0f, limitBottom.toFloat(), width.toFloat(), limitBottom.toFloat(), paint)
    }

    /**
     * The day position is treated as an offset from today and the hour position as the hour of
     * day. This holds because the hour list is 0..23 in order. For example, positions 2 and 9 give
     * the date two days from now at 09:00:00.000.
     */
    private fun updateSelectTimestamps() {
        val dayPos = pickerDay.selectPosition
        val hourPos = pickerHours.selectPosition
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Calendar is lenient here, so adding past the end of the month rolls into the next month
        // or year.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + dayPos
        calendar[Calendar.HOUR_OF_DAY] = hourPos
        selectTimestamps = calendar.time.time
    }

    private fun initViews() {
        pickerDay = BasePickerView(context)
        pickerHours = BasePickerView(context)
        // The hour column wraps from 23 back to 0, but the day column does not wrap.
        pickerHours.setCyclic(true)
        orientation = HORIZONTAL

        pickerDay.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f).apply {
                // A 52dp inset at the outer edge of each column; the hour column gets the
                // mirroring end margin.
                marginStart = DensityHelper.dpToPx(52f).toInt()
            }
        addView(pickerDay)

        pickerHours.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f).apply {
                marginEnd = DensityHelper.dpToPx(52f).toInt()
            }
        addView(pickerHours)

        paint.color = (if (isDarkMode()) R.color.A90 else R.color.Bf6_u).id2Color()
        paint.strokeWidth = BasePickerView.dpToPx(1f)
    }

    private fun populateData() {
        val sdf = SimpleDateFormat(id2String(R.string.app_common_time_mm_dd), Locale.getDefault())
        val now = Calendar.getInstance()

        // 天
        val days = ArrayList<String>(3660)
        // Index 0 is today, so index i is i days ahead.
        for (i in 0 until 3660) {
            days.add(formatDayItem(i, sdf, now))
        }
        pickerDay.setData(days)

        // 小时
        val hours = ArrayList<String>(24)
        for (i in 0..23) {
            // Each label is the hour number followed by a localized suffix. The same text is
            // rebuilt in selectDayAndHour and selectDayAndHourOrNow so that currentHour matches
            // the list items.
            hours.add("${i}${id2String(R.string.app_share_show_hour)}")
        }
        pickerHours.setData(hours)
    }

    private fun bindListeners() {
        if (!::pickerDay.isInitialized || !::pickerHours.isInitialized) return

        // The third callback argument is used as the day index, while the hour callback below uses
        // the second argument, which is the item's text.
        pickerDay.selectedListener = { _, _, select ->
            currentDay = formatDayLabel(select)
            selectedDate = formatFullDate(select)
            selectedDateTime = selectedDate + currentHour
            updateSelectTimestamps()
            if (::pickerListener.isInitialized) {
                pickerListener.invoke(currentDay, currentHour)
            }
        }
        pickerHours.selectedListener = { _, valueItem, _ ->
            currentHour = valueItem
            hourLabel = currentHour
            selectedDateTime = selectedDate + currentHour
            updateSelectTimestamps()
            if (::pickerListener.isInitialized) {
                pickerListener.invoke(currentDay, currentHour)
            }
        }
    }

    /**
     * Scrolls both columns and refreshes the cached labels. selectTimestamps and the listener are
     * left to the selection callbacks.
     */
    private fun selectDayAndHour(day: Int, hour: Int) {
        pickerDay.scrollToPosition(day, false)
        pickerHours.scrollToPosition(hour, false)

        currentDay = formatDayLabel(day)
        currentHour = "${hour}${id2String(R.string.app_share_show_hour)}"
        hourLabel = "${hour}${id2String(R.string.app_share_show_hour)}"
        selectedDate = formatFullDate(day)
        selectedDateTime = selectedDate + currentHour
    }

    // An hour of -1 selects the current hour
    private fun selectDayAndHourOrNow(day: Int = 0, hour: Int = -1) {
        pickerDay.scrollToPosition(day, false)
        val last = Calendar.getInstance()
        last.timeInMillis = System.currentTimeMillis()
        var realHour: Int = hour
        // Reads the hour from the device clock in the default time zone.
        if (hour == -1) {
            realHour = last.get(Calendar.HOUR_OF_DAY)
        }
        pickerHours.scrollToPosition(realHour, false)

        currentDay = formatDayLabel(day)
        currentHour = "${realHour}${id2String(R.string.app_share_show_hour)}"
        selectedDate = formatFullDate(day)
        hourLabel = "${realHour}${id2String(R.string.app_share_show_hour)}"
        selectedDateTime = selectedDate + currentHour
    }

    /**
     * The shared Calendar is reset to now before each offset is added, so offsets never pile up
     * over the loop. Items 0 and 1 use the today and tomorrow strings, and every later item uses
     * the month-day pattern.
     */
    private fun formatDayItem(
        dayIndex: Int,
        dftD: SimpleDateFormat,
        lastCalendar: Calendar
    ): String {
        if (dayIndex == 0) return id2String(R.string.app_common_today)
        if (dayIndex == 1) return id2String(R.string.app_common_tomorrow)

        lastCalendar.time = Date()
        lastCalendar[Calendar.DATE] = lastCalendar[Calendar.DATE] + dayIndex
        return dftD.format(lastCalendar.time).toString()
    }

    /**
     * Always uses the full year-month-day pattern, even for today and tomorrow.
     */
    private fun formatFullDate(dayIndex: Int): String {
        val dftD: DateFormat =
            SimpleDateFormat(id2String(R.string.app_common_time_yyyy_mm_dd), Locale.getDefault())
        val currentDate = Date()
        val c = Calendar.getInstance()
        c.time = currentDate
        c[Calendar.DATE] = c[Calendar.DATE] + dayIndex
        return dftD.format(c.time).toString()
    }

    private fun formatDayLabel(day: Int): String {
        if (day == 0) {
            return id2String(R.string.app_common_today)
        }
        if (day == 1) {
            return id2String(R.string.app_common_tomorrow)
        }
        val dftD: DateFormat =
            SimpleDateFormat(id2String(R.string.app_common_time_mm_dd), Locale.getDefault())
        val dftDY: DateFormat =
            SimpleDateFormat(id2String(R.string.app_common_time_yyyy_mm_dd), Locale.getDefault())
        val currentDate = Date()

        val c = Calendar.getInstance()
        val currentYear = c[Calendar.YEAR]
        c.time = currentDate
        c[Calendar.DATE] = c[Calendar.DATE] + day
        // The year is shown only when the offset date falls in a later year than now. For example,
        // 5 days after December 30 lands in the next year and uses the year-month-day pattern.
        if (currentYear >= c[Calendar.YEAR]) {
            return dftD.format(c.time).toString()
        }
        return dftDY.format(c.time).toString()
    }

    companion object DensityHelper {
        /**
         * Uses the system display metrics, not this view's resources.
         */
        fun dpToPx(dp: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().displayMetrics
            )
        }
    }
}
