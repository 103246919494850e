/*
 * Animates a fling on a WheelView. Each run moves the wheel's total scroll by a step taken from a
 * decaying velocity, then posts a redraw message to the wheel's handler. The first run clamps the
 * starting velocity to ±2000. When the velocity's size drops to 20 or less, the task cancels the
 * wheel's pending future and posts a smooth-scroll message instead of moving.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.timer;

import cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.view.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;
    private float mCurrentVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float firstVelocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = firstVelocityY;
        // Integer.MAX_VALUE marks that run() has not yet taken the first velocity.
        this.mCurrentVelocityY = sFlag;
    }

    private static final int sFlag = Integer.MAX_VALUE;
    private static final int VALUE_2000 = 2000;
    private static final float VALUE_20 = 20f;
    private static final float VALUE_100 = 100f;
    private static final float VALUE_40 = 40f;
    private static final double BOUND_RATIO = 0.25;

    @Override
    public final void run() {
        if (mCurrentVelocityY == sFlag) {
            if (Math.abs(mFirstVelocityY) > VALUE_2000) {
                mCurrentVelocityY = mFirstVelocityY > 0 ? VALUE_2000 : -VALUE_2000;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        if (Math.abs(mCurrentVelocityY) >= 0 && Math.abs(mCurrentVelocityY)
                <= VALUE_20) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(WheelView.WHAT_SMOOTH_SCROLL);
            return;
        }
        // The step in pixels, truncated toward zero. At 2000 the wheel moves 20, and at 150 it
        // moves 1. Because the step is subtracted, a positive velocity lowers the total scroll.
        int i = (int) ((mCurrentVelocityY) / VALUE_100);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - i);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            // Without loop mode, top is the scroll of the first item and bottom is the scroll of
            // the last item, both relative to initPosition.
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that end becomes the position from before this step
            // (total + i), so the clamp below holds the wheel there.
            if ((double) mWheelView.getTotalScrollY() - itemHeight * BOUND_RATIO < top) {
                top = mWheelView.getTotalScrollY() + i;
            } else if ((double) mWheelView.getTotalScrollY() + itemHeight * BOUND_RATIO > bottom) {
                bottom = mWheelView.getTotalScrollY() + i;
            }
            if (mWheelView.getTotalScrollY() <= top) {
                // Reaching an end sets a reverse velocity of 40. It decays to 20 below, so the
                // next run ends the fling.
                mCurrentVelocityY = VALUE_40;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -VALUE_40;
            }
        }
        // The velocity moves 20 toward zero on each run. For example, 2000 takes 99 runs to reach
        // 20.
        if (mCurrentVelocityY < 0) {
            mCurrentVelocityY = mCurrentVelocityY + VALUE_20;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - VALUE_20;
        }
        mWheelView.getHandler().sendEmptyMessage(WheelView.WHAT_INVALIDATE);
    }
}
