package com.quariria.key.util;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

/**
 * The running Application, for code that has no Context at hand.
 */
public final class ApplicationUtils {

    @SuppressLint("StaticFieldLeak")
    private static Application application;

    private ApplicationUtils() {
    }

    /**
     * The Application that ActivityThread reports for this process (looked up once), or null if it
     * cannot be read.
     */
    public static Application getCurApplication() {
        if (application == null) {
            try {
                @SuppressLint("PrivateApi")
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method current = activityThread.getMethod("currentApplication");
                application = (Application) current.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }
}
