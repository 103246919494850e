/*
 * Draws five star paths in equal cells across the padded width, colouring the first round(rating)
 * of them. A touch maps its x position to a whole count from 1 to 5, redraws and notifies the
 * listener only when the count changes. setStar changes the value silently. onMeasure asks for 24
 * dp per star plus padding, but drawing scales to whatever size the view is given.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a whole-star rating (0 to 5). While clickable, a tap or drag sets
 * the rating to the star under the finger and tells the listener.
 */
public class CustomRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xffffb400;
    private static final int COLOR_OFF = 0xffd8d8d8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * setStar may store a fraction; touches store only whole counts from 1 to 5.
     */
    private float rating = 0;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public CustomRatingBar(Context context) {
        super(context);
        init();
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    /** Shows the rating (limited to 0..5) without telling the listener. */
    public void setStar(float rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getStar() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With density 3 a star takes 72 px, so the wanted width is 360 px plus padding.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // 45% of the smaller of cell width and height, so each star fits in its cell with a small
        // gap.
        float radius = Math.min(cell, height) * 0.45F;
        float cy = getPaddingTop() + height / 2F;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2F;
            makeStar(cx, cy, radius);
            // Rounds the rating: 2.5 lights 3 stars and 2.4 lights 2.
            paint.setColor(i < Math.round(rating) ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(star, paint);
        }
    }

    private void makeStar(float cx, float cy, float radius) {
        star.reset();
        float inner = radius * 0.4F;
        // Ten points alternate between the outer radius and 0.4 of it, every 36 degrees. The start
        // at -90 degrees puts the first point straight up.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the parent handle touches while the bar is read-only.
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
            // ceil picks the cell under the finger: a cell of 100 and x 250 past the padding give
            // 2.5, so 3 stars.
            int count = (int) Math.ceil((event.getX() - getPaddingLeft()) / cell);
            // A touch left of the first cell gives 0 or less and is raised to 1, so a touch can
            // never clear the rating.
            count = Math.max(1, Math.min(STAR_COUNT, count));
            // Compares the int with the float rating, so dragging within the same star notifies
            // only once.
            if (count != rating) {
                rating = count;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(rating);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // Runs the click listeners and accessibility click on release, as a tap on a
                // standard view would.
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
