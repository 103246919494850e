/*
 * Keeps the VehicleConnectListener the app registers for vehicle connection events, and hands it
 * out through a lazily created singleton.
 */
package com.quariria.nokeeu.key.connect;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.listener.VehicleConnectListener;

public final class ConnectDelegate {
    /**
     * 连接状态监听
     */
    private VehicleConnectListener vehicleConnectListener;

    /**
     * The JVM initializes InstanceHolder once and thread-safely, on the first call here.
     */
    public static ConnectDelegate getInstance() {
        return InstanceHolder.instance;
    }

    public final void setVehicleConnectListener(VehicleConnectListener vehicleConnectListener) {
        this.vehicleConnectListener = vehicleConnectListener;
    }

    public final VehicleConnectListener getVehicleConnectListener() {
        // With no listener set, each call logs an error and gets a separate new listener.
        VehicleConnectListener listener = vehicleConnectListener;
        if (listener == null) {
            // Falls back to a fresh default listener without storing it
            LogUtils.e("ConnectGlobalDelegate", "App should set VehicleConnectLister");
            listener = new VehicleConnectListener();
        }
        return listener;
    }

    static final class InstanceHolder {
        private static final ConnectDelegate instance = new ConnectDelegate();
    }
}
