// Stand-in for haibin CalendarView (not served by any registry here): a small month view on Android's own View that reports the picked date.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows one month as a grid of weeks (Sunday first). A tap on a day inside the range selects it
 * and reports onCalendarSelect(day, true); a day outside the range is reported through
 * onCalendarOutOfRange. scrollToCalendar shows and selects a day (reported with isClick false);
 * scrollToPre / scrollToNext move a month within the range.
 */
public class CalendarView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Calendar minDate = new Calendar(1971, 1, 1);
    private Calendar maxDate = new Calendar(2055, 12, 31);
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes are only passed on to View, so no XML styling or range is read from them,
     * unlike the library's CalendarView, which is a FrameLayout that takes its look and settings
     * from its attributes.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        shownYear = now.get(java.util.Calendar.YEAR);
        shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        selectedPaint.setColor(Color.BLACK);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Days before the start or after the end cannot be selected (months are 1-12). */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = new Calendar(minYear, minMonth, minDay);
        maxDate = new Calendar(maxYear, maxMonth, maxDay);
        int shown = shownYear * 100 + shownMonth;
        if (shown < minYear * 100 + minMonth) {
            showMonth(minYear, minMonth);
        } else if (shown > maxYear * 100 + maxMonth) {
            showMonth(maxYear, maxMonth);
        }
    }

    public int getCurYear() {
        return shownYear;
    }

    public int getCurMonth() {
        return shownMonth;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        select(day(year, month, day), false);
    }

    public void scrollToPre() {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        if (year * 100 + month >= minDate.getYear() * 100 + minDate.getMonth()) {
            showMonth(year, month);
        }
    }

    public void scrollToNext() {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        if (year * 100 + month <= maxDate.getYear() * 100 + maxDate.getMonth()) {
            showMonth(year, month);
        }
    }

    /** Selects a day as a tap on it does. */
    public void performDayClick(int year, int month, int day) {
        select(day(year, month, day), true);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        invalidate();
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar(year, month, day);
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.setCurrentDay(year == now.get(java.util.Calendar.YEAR)
                && month == now.get(java.util.Calendar.MONTH) + 1 && day == now.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentMonth(year == shownYear && month == shownMonth);
        return calendar;
    }

    private void select(Calendar calendar, boolean isClick) {
        if (calendar.key() < minDate.key() || calendar.key() > maxDate.key()) {
            if (listener != null) {
                listener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selected = calendar;
        invalidate();
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    private int firstWeekday() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Only the shown month's own days are drawn, with no week-name bar, no scheme marks and none
     * of the neighbouring months' days that the library's month view shows by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        int offset = firstWeekday();
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = offset + day - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float cy = (cell / 7 + 0.5f) * cellHeight;
            Calendar calendar = day(shownYear, shownMonth, day);
            boolean isSelected = calendar.equals(selected);
            if (isSelected) {
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) / 2.5f, selectedPaint);
            }
            boolean inRange = calendar.key() >= minDate.key() && calendar.key() <= maxDate.key();
            textPaint.setColor(isSelected ? Color.WHITE : inRange ? Color.BLACK : Color.LTGRAY);
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }

    /**
     * A tap is the only gesture handled here; the library moves between months by swiping its
     * pager, which this view does not do.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 6f));
            int day = row * 7 + column - firstWeekday() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                performDayClick(shownYear, shownMonth, day);
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Told about picked days. */
    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
