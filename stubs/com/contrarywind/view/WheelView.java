// Stand-in for the WheelView library (com.contrarywind:wheelview; not served by any registry here): a small working wheel on Android's own View.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items. A drag moves the selection by whole items; when the finger
 * lifts, the item in the centre is reported to the OnItemSelectedListener. setCurrentItem only
 * moves the selection; scrollToItem moves it and reports it.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL,
        WRAP,
        CIRCLE
    }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 11;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves the selection to an item and reports it, as a finished drag does. */
    public void scrollToItem(int index) {
        setCurrentItem(index);
        // The selection is reported at once on the calling thread, whereas the library posts
        // onItemSelected a short delay after the wheel settles.
        if (onItemSelectedListener != null && getItemsCount() > 0) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps one item in the middle.
        this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Only a floor of 1.0 applies here, while the library also caps the multiplier at 4.0.
        this.lineSpacingMultiplier = Math.max(1.0f, multiplier);
        requestLayout();
    }

    public void setTextSize(float sizeSp) {
        // The size is converted as sp, so the system font scale applies, while the library
        // multiplies it by screen density alone.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The text shown for an item. */
    public String getItemText(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) {
            return "";
        }
        Object item = adapter.getItem(index);
        String text = item != null ? item.toString() : "";
        // The label is appended to every item's text here, while by default the library draws it
        // once, beside the centre item.
        return label != null && !label.isEmpty() ? text + label : text;
    }

    private int clamp(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return Math.max(0, index);
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.ceil(itemHeight() * itemsVisibleCount);
        int height = resolveSize(wanted, heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int half = itemsVisibleCount / 2;
        centerPaint.setColor(textColorCenter);
        outPaint.setColor(textColorOut);
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                index = clamp(index);
            } else if (index < 0 || index >= getItemsCount()) {
                continue;
            }
            float y = centerY + offset * h + baselineShift;
            canvas.drawText(getItemText(index), cx, y, offset == 0 ? centerPaint : outPaint);
        }
        if (dividerColor != Color.TRANSPARENT) {
            dividerPaint.setColor(dividerColor);
            // CIRCLE draws the same two short lines as WRAP here, where the library draws a circle
            // around the centre item.
            float left = dividerType == DividerType.FILL ? 0 : cx - getWidth() / 4f;
            float right = dividerType == DividerType.FILL ? getWidth() : cx + getWidth() / 4f;
            canvas.drawLine(left, centerY - h / 2f, right, centerY - h / 2f, dividerPaint);
            canvas.drawLine(left, centerY + h / 2f, right, centerY + h / 2f, dividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                setCurrentItem(downItem + Math.round((downY - event.getY()) / itemHeight()));
                return true;
            case MotionEvent.ACTION_UP:
                // The selection jumps straight to the final item with no fling or eased settling,
                // unlike the library, whose wheel keeps coasting after a fast swipe before it
                // snaps.
                int steps = Math.round((downY - event.getY()) / itemHeight());
                if (steps == 0) {
                    // A tap on a row above or below the centre moves to that row.
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                scrollToItem(downItem + steps);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setCurrentItem(downItem);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
