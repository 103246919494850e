package com.quariria.vck.alive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Receives the keep-alive service's broadcast about a vehicle it found but did not connect, and
 * hands it to {@link #onVehicleFind(Context, String)}. The broadcast carries the VIN in the extra
 * {@link #EXTRA_VIN}; a broadcast without one is ignored.
 */
public abstract class BusinessBroadcastReceiver extends BroadcastReceiver {

    public static final String EXTRA_VIN = "vin";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String vin = intent.getStringExtra(EXTRA_VIN);
        if (!TextUtils.isEmpty(vin)) {
            onVehicleFind(context, vin);
        }
    }

    /**
     * A vehicle the keep-alive service found and left for the app to connect.
     */
    public void onVehicleFind(Context context, String vin) {
    }
}
