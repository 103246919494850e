// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.taobao.accs;

import android.content.Context;

/** The ACCS connection behind the push channel: keeps whether its own process channel is on. */
public final class ACCSClient {

    private static boolean channelProcessEnabled = true;

    private ACCSClient() {
    }

    public static void enableChannelProcess(Context context, boolean enable) {
        channelProcessEnabled = enable;
    }

    public static boolean isChannelProcessEnabled() {
        return channelProcessEnabled;
    }
}
