// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** Xiaomi vendor channel: registered when an app id and key are given. */
public final class MiPushRegister {

    private static boolean registered;

    private MiPushRegister() {
    }

    public static boolean register(Context context, String appId, String appKey) {
        registered = context != null && appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
        return registered;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
