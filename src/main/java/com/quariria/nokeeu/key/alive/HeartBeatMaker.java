/*
 * Runs a self-rescheduling heartbeat through MainHandler: start posts beat once, each run sends
 * one heartbeat and reposts itself 30 seconds later, and stop clears the flag and removes the
 * pending post.
 */
package com.quariria.nokeeu.key.alive;

import android.content.Context;

import com.quariria.nokeeu.key.business.HeartbeatSender;
import com.quariria.nokeeu.key.tools.MainHandler;

/**
 * 有车辆连接时每 30 秒发送一次心跳
 */
public final class HeartBeatMaker {
    private static final long INTERVAL = 30 * 1000L;
    private Context context;
    private boolean running = false;

    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            HeartbeatSender.sendHeartbeat(context);
            MainHandler.getInstance().postDelayed(this, INTERVAL);
        }
    };

    public synchronized void start(Context context) {
        this.context = context;
        // A second start only swaps the context that later beats use; it never posts a second
        // chain.
        if (running) {
            return;
        }
        running = true;
        MainHandler.getInstance().post(beat);
    }

    public synchronized void stop() {
        running = false;
        MainHandler.getInstance().removeCallbacks(beat);
    }
}
