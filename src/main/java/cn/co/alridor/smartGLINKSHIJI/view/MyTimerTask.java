/*
 * Scrolls a LoopView toward targetIndex one step per timer run. It sends code 1000 after each step
 * and code 2000 when finished.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import java.util.Timer;
import java.util.TimerTask;

/*package*/ final class MyTimerTask extends TimerTask {
    final LoopView loopView;
    final int targetIndex;
    float velocity;
    final Timer timer;
    float remaining;

    MyTimerTask(LoopView loopView, int targetIndex, Timer timer) {
        super();
        this.loopView = loopView;
        this.targetIndex = targetIndex;
        this.timer = timer;
        // sentinel: remaining distance not computed yet
        remaining = 2147483647F;
        velocity = 0.0F;
    }

    @Override
    public final void run() {
        if (remaining == 2147483647F) {
            // The pixel distance is the index difference × lineSpacingMultiplier × itemHeight, and
            // a higher target index gives velocity -1000. For example, going from index 5 to 2
            // with multiplier 1.5 and itemHeight 40 gives remaining -180 and velocity 1000.
            remaining = (targetIndex - LoopView.getCurrentIndex(loopView)) * loopView.lineSpacingMultiplier * loopView.itemHeight;

            if (targetIndex > LoopView.getCurrentIndex(loopView))
                velocity = -1000F;
            else
                velocity = 1000F;
        }
        if (Math.abs(remaining) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // Steps are ±10 px. With remaining -180, i is 10, so totalScrollY drops by 10 and
        // remaining rises to -170, reaching 0 after 18 runs.
        int i = (int) ((10F * velocity) / 1000F);
        if (Math.abs(remaining) < Math.abs(i))
            i = (int) -remaining;
        loopView.totalScrollY = loopView.totalScrollY - i;
        remaining = remaining + (float) i;
        loopView.handler.sendEmptyMessage(1000);
    }
}
