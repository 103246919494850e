/*
 * Draws each day of a single-row week view for the calendar library. Selected days and days with a
 * scheme get the same black rounded rectangle. Selected days get white text; other days get the
 * current-day paint, or else the scheme or month paint.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 周视图
 */
public class SimpleWeekView extends WeekView {
    /**
     * This is set in onPreviewHook, then overwritten in each draw call with half the item width,
     * where it serves as the rectangle's half-height.
     */
    private int mRadius;
    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Division happens before the multiplication, so a 96 px minimum gives 96/5*2 = 38, not
        // 38.4.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        mRadius = mItemWidth / 2;
        mSelectedPaint.setColor(Color.BLACK);
        // The rectangle spans the whole item width and is 2*mRadius = mItemWidth tall, centred
        // vertically, with 10 px corners. A 100 px wide item gives a box from cy-50 to cy+50.
        canvas.drawRoundRect(x,cy-mRadius,x+mItemWidth,cy+mRadius,10,10,mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        mRadius = mItemWidth / 2;
        mSelectedPaint.setColor(Color.BLACK);
        canvas.drawRoundRect(x,cy-mRadius,x+mItemWidth,cy+mRadius,10,10,mSelectedPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;

        mSelectTextPaint.setFakeBoldText(false);

        // This returns early so a selected day is drawn only once, in white over the black
        // rectangle.
        if (isSelected){
            mSelectTextPaint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
            return;
        }
        if (hasScheme) {
            mSelectTextPaint.setColor(getResources().getColor(R.color.black_text_color3,null));
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);
        } else {
            mSelectTextPaint.setColor(getResources().getColor(R.color.black_text_color3,null));
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
        }
    }
}
