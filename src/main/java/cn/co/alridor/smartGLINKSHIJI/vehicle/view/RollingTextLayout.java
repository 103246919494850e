package cn.co.alridor.smartGLINKSHIJI.vehicle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A vertical ticker: the views given to setEasyViews are shown one at a time and, while scrolling,
 * roll upwards every few seconds. Used for the notice lines of the vehicle home headers.
 */
public class RollingTextLayout extends ViewFlipper {

    /** Time each line stays, ms. */
    private static final int INTERVAL = 3000;
    /** Duration of the roll, ms. */
    private static final int ANIMATION_DURATION = 500;

    public RollingTextLayout(Context context) {
        this(context, null);
    }

    public RollingTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        android.view.animation.TranslateAnimation in = new android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 1f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(ANIMATION_DURATION);
        android.view.animation.TranslateAnimation out = new android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIMATION_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the lines. A click on a line is a click on this layout.
     */
    public void setEasyViews(List<? extends View> views) {
        removeAllViews();
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick();
                }
            });
            addView(view);
        }
    }

    public void startScroll() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopScroll() {
        stopFlipping();
    }
}
