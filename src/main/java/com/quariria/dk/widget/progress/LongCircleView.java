/*
 * Draws an arc from the top of the view, clockwise, whose angle comes from a ValueAnimator running
 * 0 to 360 degrees. Each animation frame stores the angle in sweep and invalidates, and onDraw
 * reads sweep back. cancelAnim freezes the arc where it is, clearAll blanks it, and detaching the
 * view stops the animator.
 */
package com.quariria.dk.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that fills while a command button is held (the sliding doors need a long press):
 * startAnim() fills it over one second, cancelAnim() stops, clearAll() empties it.
 */
public class LongCircleView extends View {

    private static final long DURATION = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF oval = new RectF();

    private float sweep;

    private ValueAnimator animator;

    public LongCircleView(Context context) {
        this(context, null);
    }

    public LongCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF007AFF);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void startAnim() {
        // Cancels first, so a second call restarts from 0 instead of leaving two animators writing
        // sweep.
        cancelAnim();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            sweep = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void cancelAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void clearAll() {
        sweep = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero sweep draws nothing, so the view is blank after clearAll, while cancelAnim alone
        // leaves a partial arc.
        if (sweep <= 0) {
            return;
        }
        // Insets the oval by half the stroke width so the stroke stays inside the bounds; at
        // density 2 the stroke is 12 px and the inset is 6 px.
        float half = paint.getStrokeWidth() / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // An angle of -90 starts the arc at 12 o'clock.
        canvas.drawArc(oval, -90f, sweep, false, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnim();
        super.onDetachedFromWindow();
    }
}
