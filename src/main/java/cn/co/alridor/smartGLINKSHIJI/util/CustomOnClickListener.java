package cn.co.alridor.smartGLINKSHIJI.util;

import android.view.View;

/**
 * Click listener that ignores a second click arriving within MIN_CLICK_DELAY_TIME ms; subclasses
 * implement singleClick.
 */
public abstract class CustomOnClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            singleClick(v);
        }
    }

    public abstract void singleClick(View v);
}
