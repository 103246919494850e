package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice;

import android.view.MotionEvent;

/**
 * Callbacks of a {@link FloatMagnetView}: a tap that did not drag the view, and the view leaving
 * its window.
 */
public interface FloatViewListener {

    /**
     * The view was detached from its window (its page closed or it moved to another page).
     */
    void onRemove(FloatMagnetView magnetView);

    /**
     * A tap on the view; the event is the ACTION_UP, in the view's own coordinates.
     */
    void onClick(MotionEvent event);
}
