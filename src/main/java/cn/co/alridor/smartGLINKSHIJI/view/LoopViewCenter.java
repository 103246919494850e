/*
 * Differs from LoopView only in three things: it centres each text on its own width, it supplies
 * its own handler and its own timer task to LoopView, and its static helpers forward to
 * LoopView's. Scrolling, snapping and selection all come from LoopView.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.Timer;

/**
 * LoopView whose texts are each centred on the wheel (for texts of different lengths, such as
 * certificate types).
 */
public class LoopViewCenter extends LoopView {

    public LoopViewCenter(Context context) {
        super(context);
    }

    public LoopViewCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopViewCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    Handler createHandler() {
        return new MessageCenterHandler(this);
    }

    @Override
    void startTimer(int targetIndex, Timer timer) {
        timer.schedule(new MyCenterTimerTask(this, targetIndex, timer), 0L, 10L);
    }

    static int getCurrentIndex(LoopViewCenter loopView) {
        return LoopView.getCurrentIndex(loopView);
    }

    static void finishScroll(LoopViewCenter loopView) {
        LoopView.finishScroll(loopView);
    }

    /**
     * Centres each text on its own width inside the padding, e.g. width 300, padding 10 on each
     * side and text 80 px wide give x = 10 + (280 − 80) / 2 = 110.
     */
    @Override
    float textX(String text, Paint paint) {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - paint.measureText(text)) / 2F;
    }
}
