package com.quariria.key.cache;

import android.content.Context;

import com.quariria.key.util.ApplicationUtils;

/**
 * Holds the Context the key SDK reads its settings and assets with. Until init is called, the
 * process's Application is used.
 */
public final class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private volatile Context context;

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context of the given context.
     */
    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * The context given to init, or else the running Application (null when neither exists).
     */
    public Context getContext() {
        Context current = context;
        if (current == null) {
            current = ApplicationUtils.getCurApplication();
            context = current;
        }
        return current;
    }
}
