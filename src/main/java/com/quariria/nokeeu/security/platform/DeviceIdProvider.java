package com.quariria.nokeeu.security.platform;

import android.content.Context;

import com.quariria.environment.EnvironmentService;

/**
 * Device id the security engine binds its keys and TA data to: the id the host app gives through
 * EnvironmentService (the same id sent to the key cloud).
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    public static String getDeviceId(Context context) {
        return EnvironmentService.INSTANCE.getDeviceId();
    }
}
