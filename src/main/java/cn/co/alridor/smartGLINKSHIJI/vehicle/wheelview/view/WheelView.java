/*
 * Turns drags and flings into one pixel offset, totalScrollY, counted from initPosition.
 * getCurrentItem and onDraw both divide that offset by itemHeight to find the item at the centre.
 * A fling schedules InertiaTimerTask on a single-thread executor. A release without a fling sends
 * WHAT_SMOOTH_SCROLL, whose settle steps the executor only posts back to the main thread. The last
 * settle step sends WHAT_ITEM_SELECTED, and the handler then reports getCurrentItem to the
 * listener. The executor is shut down on detach and recreated on attach.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.adapter.WheelAdapter;
import cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.interfaces.IPickerViewData;
import cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.listener.OnItemSelectedListener;
import cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.timer.InertiaTimerTask;

/**
 * 滚轮控件
 * <p>
 * A vertical wheel of adapter items with the selected one in the middle. Dragging moves the
 * wheel, a fling runs {@link InertiaTimerTask} every few ms; when the wheel stops it settles on
 * the nearest item and tells the {@link OnItemSelectedListener}. The handler (getHandler) takes
 * {@link #WHAT_INVALIDATE} to redraw and {@link #WHAT_SMOOTH_SCROLL} to settle.
 */
public class WheelView extends View {

    public static final int WHAT_INVALIDATE = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    /**
     * Sent by the final settle step once the wheel rests on a whole item.
     */
    public static final int WHAT_ITEM_SELECTED = 3000;

    /**
     * Also bounds the draw loop: half = 7 / 2 + 1 = 4, so rows -4..4 are drawn, one more on each
     * side than fits, to cover rows that are partly scrolled in.
     */
    private static final int VISIBLE_ITEMS = 7;
    private static final int FLING_PERIOD_MS = 5;
    private static final int SETTLE_PERIOD_MS = 10;

    /**
     * Bound to the main looper, so invalidate, smoothScroll and the listener call run on the UI
     * thread even when the message comes from the executor thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_INVALIDATE:
                    invalidate();
                    break;
                case WHAT_SMOOTH_SCROLL:
                    smoothScroll();
                    break;
                case WHAT_ITEM_SELECTED:
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getCurrentItem());
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Not final because onAttachedToWindow replaces it after onDetachedFromWindow has shut it
     * down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The single running fling or settle task; each settle step compares it with its own future to
     * find out whether it has been replaced.
     */
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    /**
     * Grows as the finger moves up, which moves toward higher indexes; zero means initPosition
     * sits at the centre.
     */
    private float totalScrollY = 0;
    private int initPosition = 0;
    private float itemHeight;
    private float lastY;
    private String label;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // With density 2 this is 72 px per row, so onMeasure asks for 504 px.
        itemHeight = 36 * density;
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(Color.LTGRAY);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Returning true makes onTouchEvent skip the settle message on release, so it does
                // not cancel the inertia task just scheduled.
                scrollBy(velocityY);
                return true;
            }
        });
    }

    // ------------------------------------------------------------------ data

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Only the offset is reset; initPosition is kept, so the new data opens at the same
        // position.
        totalScrollY = 0;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.isLoop = cyclic;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCurrentItem(int position) {
        // The position is not range-checked here; getCurrentItem wraps or clamps it. No selection
        // message is sent.
        this.initPosition = position;
        this.totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Rounds to the nearest row: itemHeight 72, totalScrollY 100 gives 1.39, so 1, and
        // initPosition 3 gives 4.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // The double modulo maps negative indexes into range: count 10, index -3 gives (-3 +
            // 10) % 10 = 7.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /**
     * Returns this view's own main-thread handler even before attach, so messages sent through it
     * reach handleMessage above.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    // ------------------------------------------------------------------ scrolling

    /** Stops the running fling or settle task. */
    public void cancelFuture() {
        // Clearing the field is what makes any settle steps still queued on the handler return
        // early.
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Takes a float, so it overloads View.scrollBy(int, int) rather than overriding it.
     */
    private void scrollBy(float velocityY) {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, FLING_PERIOD_MS,
                TimeUnit.MILLISECONDS);
    }

    /** Moves the wheel step by step onto the nearest item, then reports it. */
    private void smoothScroll() {
        cancelFuture();
        if (executor.isShutdown()) {
            return;
        }
        // The position inside the current row, forced into [0, itemHeight) even for a negative
        // offset: itemHeight 72, totalScrollY -100 gives -28 + 72 = 44.
        final float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        // Past half a row it moves forward to the next boundary, otherwise back: offset 44 gives
        // +28, ending at -72; offset 20 gives -20.
        final float target = offset > itemHeight / 2 ? itemHeight - offset : -offset;
        // A one-slot array lets the Runnable read the future that is only returned after
        // scheduling.
        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        final Runnable settleStep = new Runnable() {
            private float remaining = target;

            @Override
            public void run() {
                // Skips ticks that run before self[0] is set, and stale steps left in the queue
                // after this settle was cancelled or replaced.
                if (future == null || future != self[0]) {
                    return;
                }
                // Each tick covers 20% of what is left, for example 28, 22.4, 17.9. Once a step
                // would be under 1 px, it takes the whole remainder, so remaining reaches exactly
                // 0.
                float step = remaining * 0.2f;
                if (Math.abs(remaining) <= 1 || Math.abs(step) < 1) {
                    step = remaining;
                }
                // This runs on the main thread through handler.post, so it does not race with
                // onTouchEvent or onDraw over totalScrollY.
                totalScrollY += step;
                remaining -= step;
                handler.sendEmptyMessage(WHAT_INVALIDATE);
                if (remaining == 0) {
                    cancelFuture();
                    handler.sendEmptyMessage(WHAT_ITEM_SELECTED);
                }
            }
        };
        // The executor thread only posts; all state changes happen in settleStep on the main
        // thread.
        future = executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                handler.post(settleStep);
            }
        }, 0, SETTLE_PERIOD_MS, TimeUnit.MILLISECONDS);
        self[0] = future;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector is fed every event first, so it sees the whole gesture and can report a
        // fling on the up event.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                // Raw screen coordinates are not affected by where the view itself sits.
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    // Limits the drag to the first and last items: initPosition 3, count 10,
                    // itemHeight 72 gives a range of -216 to 432.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // getAction keeps the pointer index bits, so multi-pointer actions also land here and
            // start a settle.
            default:
                if (!fling) {
                    handler.sendEmptyMessage(WHAT_SMOOTH_SCROLL);
                }
                break;
        }
        return true;
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows tall, reduced by resolveSize to the parent's limit; the width is the parent's
        // size whatever its mode.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintLine);

        // Uses floor rather than round, so offset stays in [0, itemHeight): totalScrollY -100
        // gives change -2 and offset 44.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // With offset 44 and itemHeight 72, row 1 sits 28 px below the centre and gets
            // paintCenter. At an offset of exactly half a row, no row passes this test.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? paintCenter : paintOuter;
            String text = textOf(adapter.getItem(index));
            if (center && label != null) {
                text = text + label;
            }
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically on y.
            canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    /**
     * Null gives an empty string, IPickerViewData gives its picker text, and anything else gives
     * toString.
     */
    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is attached again after detach gets a new executor, so it can fling and
        // settle again.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        // smoothScroll checks isShutdown, so a settle message that arrives after this does not
        // schedule on the dead executor.
        executor.shutdownNow();
    }
}
