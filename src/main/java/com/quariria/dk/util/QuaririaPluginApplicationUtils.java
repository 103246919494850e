package com.quariria.dk.util;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

/**
 * The running Application, for code that has no Context at hand.
 */
public class QuaririaPluginApplicationUtils {

    @SuppressLint("StaticFieldLeak")
    private static Application application;

    private QuaririaPluginApplicationUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * The Application given to init, or else the one ActivityThread reports for this process.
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
