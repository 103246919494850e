/*
 * Reports whether the system location service is on, returning false instead of failing when the
 * context is null or yields no LocationManager.
 */
package com.quariria.nokeeu.key.compat.stone.business.util;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

/**
 * 定位服务状态
 */
public final class LocationUtils {
    private LocationUtils() {
    }

    /**
     * @return true 系统定位服务已开启
     */
    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // From Android 9 (API 28) the manager reports the overall location switch directly, while
        // on older releases the service counts as on when either the GPS or the network provider
        // is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled();
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
