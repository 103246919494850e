/*
 * Reports whether the device has a connected active network, using the deprecated
 * ConnectivityManager.getActiveNetworkInfo.
 */
package com.quariria.nokeeu.key.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public final class NetTool {
    private NetTool() {
    }

    /**
     * @return true 当前有可用网络
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetOK(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null context, a missing service or no active network all count as offline. A network
        // that exists but is still connecting also returns false.
        return info != null && info.isConnected();
    }
}
