/*
 * Starts the inspection chain on a new thread, so every step and the callback methods run off the
 * caller's thread.
 */
package com.quariria.nokeeu.key.security.check.inspector;

import android.content.Context;

import com.quariria.nokeeu.key.security.check.ResultCallback;

public final class InspectorLauncher {

    public static void launch(final Context context, final ResultCallback callback) {
        new Thread(() -> new DebugInspector(context, callback).inspect()).start();
    }
}
