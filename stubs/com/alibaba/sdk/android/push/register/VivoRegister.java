// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** Vivo vendor channel: remembers that it was registered. */
public final class VivoRegister {

    private static boolean registered;

    private VivoRegister() {
    }

    public static boolean register(Context context) {
        registered = context != null;
        return registered;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
