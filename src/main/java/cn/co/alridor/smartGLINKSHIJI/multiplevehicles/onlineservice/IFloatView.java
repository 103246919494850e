package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice;

import android.view.View;

/**
 * A floating button that follows the current activity: it is added to the page's content root and
 * removed again when the page goes away.
 */
public interface IFloatView {

    /** Adds the floating view to the current page's root layout. */
    void add();

    /** Removes the floating view from the current page's root layout. */
    void remove();

    /** The floating view's content. */
    View getView();

    /** Sets the listener told about taps on the floating view's parts. */
    void setListener(OnlineServiceFloatView.ViewClickListener listener);
}
