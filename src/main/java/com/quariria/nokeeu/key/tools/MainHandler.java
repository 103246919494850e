/*
 * One process-wide Handler on the main looper, used to run work on the UI thread.
 */
package com.quariria.nokeeu.key.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler 单例
 */
public final class MainHandler extends Handler {
    private static volatile MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                // The volatile field and the second null check inside the lock let racing threads
                // build only one instance.
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 在主线程执行：已在主线程时立即执行，否则投递
     */
    public void postTask(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the task finishes before postTask returns; on other threads it is
            // only queued.
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
