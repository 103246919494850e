/*
 * One lazily built Handler on the main Looper, so code on any thread can post work to the main
 * thread.
 */
package com.quariria.key.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * The one Handler of the main thread.
 */
public final class MainHandler extends Handler {

    private static volatile MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                // The second check stops two racing threads from each building a handler.
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }
}
