package com.quariria.dk.api.listener;

import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;

import java.util.List;

/**
 * What the plugin hears from a vehicle link: connected (errCode 0) or failed, disconnected,
 * vehicle status, and leave-vehicle warnings (optional).
 */
public abstract class DKPVehicleListener {

    public void onConnect(String ecuId, int errCode) {
    }

    public void onDisconnect(String ecuId, int reason) {
    }

    public void onReceiveData(String ecuId, VehicleInfoStatusBean vehicleInfoStatusBean) {
    }

    /**
     * Warnings the vehicle raises when the user walks away (doors open, not locked ...).
     */
    public void onReceiveVehicleWarning(String ecuId, List<Integer> warn) {
    }
}
