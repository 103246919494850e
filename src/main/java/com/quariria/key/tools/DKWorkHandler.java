package com.quariria.key.tools;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A Handler on one background thread, for work that must not run on the main thread (disk,
 * analytics). Tasks run one after another in the order posted.
 */
public final class DKWorkHandler extends Handler {

    private static volatile DKWorkHandler instance;

    private DKWorkHandler(HandlerThread thread) {
        super(thread.getLooper());
    }

    public static DKWorkHandler getInstance() {
        if (instance == null) {
            synchronized (DKWorkHandler.class) {
                if (instance == null) {
                    HandlerThread thread = new HandlerThread("DKWorkHandler");
                    thread.start();
                    instance = new DKWorkHandler(thread);
                }
            }
        }
        return instance;
    }
}
