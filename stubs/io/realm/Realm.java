// Stand-in for Realm Java's entry point: the served library needs its native engine, which has no build for this
// host (the JVM under Robolectric). The app only initialises it; this keeps the application context.
package io.realm;

import android.content.Context;

public final class Realm {
    private static Context applicationContext;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
