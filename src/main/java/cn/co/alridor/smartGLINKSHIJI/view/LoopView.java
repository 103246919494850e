package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Wheel picker: a vertical list of strings that is dragged or flung and always comes to rest with
 * one item on the centre line, between two divider lines. By default the list loops (the last item
 * is followed by the first again); setNotLoop() makes it stop at both ends. The listener is told
 * the index of the item it stopped on. Texts are left-aligned in a centred column.
 */
public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 7;
    private static final int COLOR_CENTER = 0xff313131;
    private static final int COLOR_OUTER = 0xffafafaf;
    private static final int COLOR_DIVIDER = 0xffd5d5d5;

    /** Row pitch is lineSpacingMultiplier * itemHeight. */
    float lineSpacingMultiplier = 2.0F;
    /** Height of the text of one item, in px. */
    int itemHeight;
    /** Scroll distance from initPosition, in px (positive moves to later items). */
    int totalScrollY = 0;
    /** Runs the redraw (1000), end of scroll (2000) and selection (3000) steps on the UI thread. */
    Handler handler;

    private List<String> arrayList = new ArrayList<String>();
    private boolean isLoop = true;
    private int initPosition = 0;
    private float textSizePx;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LoopListener listener;
    private Timer timer;
    private GestureDetector gestureDetector;
    private float lastY;

    public LoopView(Context context) {
        super(context);
        init(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        handler = createHandler();
        paintCenter.setColor(COLOR_CENTER);
        paintOuter.setColor(COLOR_OUTER);
        paintDivider.setColor(COLOR_DIVIDER);
        paintDivider.setStrokeWidth(Math.max(1F, context.getResources().getDisplayMetrics().density));
        setTextSizePx(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // about 0.15 s of travel at the fling speed
                int rows = Math.round((-velocityY * 0.15F) / pitch());
                smoothScroll(clampIndex(currentIndexRaw() + rows));
                return true;
            }
        });
    }

    Handler createHandler() {
        return new MessageHandler(this);
    }

    void startTimer(int targetIndex, Timer timer) {
        timer.schedule(new MyTimerTask(this, targetIndex, timer), 0L, 10L);
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    /** The list no longer wraps around; dragging stops at the first and last item. */
    public void setNotLoop() {
        isLoop = false;
    }

    public void setArrayList(List<String> list) {
        cancelTimer();
        arrayList = list != null ? list : new ArrayList<String>();
        if (!isLoop || arrayList.isEmpty()) {
            int index = currentIndexRaw();
            if (index > arrayList.size() - 1) {
                initPosition = Math.max(0, arrayList.size() - 1);
                totalScrollY = 0;
            }
        }
        requestLayout();
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            setTextSizePx(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
            requestLayout();
            invalidate();
        }
    }

    private void setTextSizePx(float px) {
        textSizePx = px;
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        itemHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    /** Shows the item at position on the centre line (no listener call). */
    public void setPosition(int position) {
        cancelTimer();
        initPosition = position < 0 ? 0 : position;
        totalScrollY = 0;
        invalidate();
    }

    /** Moves to position at once, while the list is being replaced (no listener call). */
    public void setPositionNew(int position) {
        setPosition(position);
    }

    /** Index of the item on the centre line. */
    public int getSelectedItem() {
        return getCurrentIndex(this);
    }

    static int getCurrentIndex(LoopView loopView) {
        return loopView.normalize(loopView.currentIndexRaw());
    }

    /** Snaps to the nearest item and tells the listener which one is selected. */
    static void finishScroll(LoopView loopView) {
        loopView.snap();
    }

    void snap() {
        cancelTimer();
        int index = clampIndex(currentIndexRaw());
        totalScrollY = Math.round((index - initPosition) * pitch());
        invalidate();
        handler.sendEmptyMessage(3000);
    }

    void notifyItemSelected() {
        if (listener != null && !arrayList.isEmpty()) {
            listener.onItemSelect(getCurrentIndex(this));
        }
    }

    float pitch() {
        return lineSpacingMultiplier * Math.max(1, itemHeight);
    }

    /** Unwrapped index on the centre line (may lie outside the list while looping). */
    private int currentIndexRaw() {
        return initPosition + Math.round(totalScrollY / pitch());
    }

    private int normalize(int index) {
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        if (isLoop) {
            return ((index % size) + size) % size;
        }
        return Math.max(0, Math.min(size - 1, index));
    }

    private int clampIndex(int index) {
        if (isLoop) {
            return index;
        }
        return Math.max(0, Math.min(arrayList.size() - 1, index));
    }

    /** Scrolls to the (unwrapped) index; the timer task counts from the wrapped current index. */
    private void smoothScroll(int targetIndex) {
        cancelTimer();
        timer = new Timer();
        startTimer(getCurrentIndex(this) + (targetIndex - currentIndexRaw()), timer);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        for (String s : arrayList) {
            maxWidth = Math.max(maxWidth, (int) Math.ceil(paintCenter.measureText(s)));
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (pitch() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** x of the text; here all texts start at the left edge of a centred column. */
    float textX(String text, Paint paint) {
        float maxWidth = 0;
        for (String s : arrayList) {
            maxWidth = Math.max(maxWidth, paint.measureText(s));
        }
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - maxWidth) / 2F;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (arrayList.isEmpty()) {
            return;
        }
        float pitch = pitch();
        int top = getPaddingTop();
        float centerY = top + (getHeight() - top - getPaddingBottom()) / 2F;
        canvas.drawLine(0, centerY - pitch / 2F, getWidth(), centerY - pitch / 2F, paintDivider);
        canvas.drawLine(0, centerY + pitch / 2F, getWidth(), centerY + pitch / 2F, paintDivider);

        int current = currentIndexRaw();
        // offset of the current item from the centre line, in px
        float offset = totalScrollY - (current - initPosition) * pitch;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2F;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (!isLoop && (index < 0 || index >= arrayList.size())) {
                continue;
            }
            String text = arrayList.get(normalize(index));
            float y = centerY + i * pitch - offset;
            Paint paint = Math.abs(y - centerY) < pitch / 2F ? paintCenter : paintOuter;
            canvas.drawText(text, textX(text, paint), y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (arrayList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelTimer();
                lastY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    float min = -initPosition * pitch();
                    float max = (arrayList.size() - 1 - initPosition) * pitch();
                    totalScrollY = (int) Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap above or below the centre line moves to the tapped item
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2F;
                    float fromCenter = event.getY() - centerY;
                    if (event.getEventTime() - event.getDownTime() < 200 && Math.abs(fromCenter) > pitch() / 2F) {
                        smoothScroll(clampIndex(currentIndexRaw() + Math.round(fromCenter / pitch())));
                        break;
                    }
                }
                smoothScroll(clampIndex(currentIndexRaw()));
                break;
            default:
                break;
        }
        return true;
    }
}
