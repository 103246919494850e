// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

/** Huawei vendor channel: remembers that it was registered for this application. */
public final class HuaWeiRegister {

    private static Application registered;

    private HuaWeiRegister() {
    }

    public static boolean register(Application application) {
        registered = application;
        return application != null;
    }

    public static boolean isRegistered() {
        return registered != null;
    }
}
