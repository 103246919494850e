package com.matomo.sdk;

import android.content.Context;

/**
 * The analytics library's entry point: holds the application context the trackers built from it
 * use.
 */
public class Matomo {

    private final Context context;

    public Matomo(Context context) {
        // The application context is kept so a tracker does not hold on to an activity.
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    public Context getContext() {
        return context;
    }
}
