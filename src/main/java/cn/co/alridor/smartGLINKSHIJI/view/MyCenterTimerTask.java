/*
 * Moves a LoopViewCenter toward targetIndex in fixed steps, one step per timer run. It posts
 * redraw and finish messages through the view's handler.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import java.util.Timer;
import java.util.TimerTask;

public class MyCenterTimerTask extends TimerTask {
    final LoopViewCenter loopView;
    final int targetIndex;
    float velocity;
    final Timer timer;
    float remaining;

    MyCenterTimerTask(LoopViewCenter loopView, int targetIndex, Timer timer) {
        super();
        this.loopView = loopView;
        this.targetIndex = targetIndex;
        this.timer = timer;
        // sentinel: remaining distance not computed yet
        this.remaining = 2147483647F;
        this.velocity = 0.0F;
    }

    @Override
    public final void run() {
        if (remaining == 2147483647F) {
            // Computed on the first run only. For example, moving from index 1 to 3 with
            // multiplier 2 and itemHeight 30 gives remaining 120 and velocity -1000.
            remaining = (targetIndex - LoopViewCenter.getCurrentIndex(loopView)) * loopView.lineSpacingMultiplier * loopView.itemHeight;
            if (targetIndex > LoopViewCenter.getCurrentIndex(loopView))
                velocity = -1000F;
            else
                velocity = 1000F;
        }
        if (Math.abs(remaining) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // Each step is 10 px (10 × 1000 / 1000), so 120 px takes 12 runs. A remainder shorter than
        // a step is taken whole, truncated to int. Once the remainder is under 1 px, the timer is
        // cancelled and code 2000 is sent.
        int i = (int) ((10F * velocity) / 1000F);
        if (Math.abs(remaining) < Math.abs(i))
            i = (int) -remaining;
        loopView.totalScrollY = loopView.totalScrollY - i;
        remaining = remaining + (float) i;
        loopView.handler.sendEmptyMessage(1000);
    }
}
