// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** Oppo vendor channel: registered when an app key and secret are given. */
public final class OppoRegister {

    private static boolean registered;

    private OppoRegister() {
    }

    public static boolean register(Context context, String appKey, String appSecret) {
        registered = context != null && appKey != null && !appKey.isEmpty() && appSecret != null && !appSecret.isEmpty();
        return registered;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
