/*
 * Keeps one process-wide instance that holds a dialog-shown flag and a cache of vehicle status
 * beans keyed by VIN.
 */
package com.quariria.dk.activity.home;

import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class VehicleStateBusiness {

    public static final String TAG = "VehicleStateBusiness";

    private boolean isShowDialog;

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public static VehicleStateBusiness getInstance(){
        return instance;
    }

    public static VehicleStateBusiness instance = new VehicleStateBusiness();

    /**
     * ConcurrentHashMap allows updates from several threads, but it rejects null keys and values,
     * so a null VIN or bean throws NullPointerException.
     */
    private final ConcurrentMap<String, VehicleInfoStatusBean> vehicleInfoStatusBeans = new ConcurrentHashMap<>();

    public VehicleInfoStatusBean getVehicleInfoStatusBean(String vinNo) {
        return vehicleInfoStatusBeans.get(vinNo);
    }

    public void setVehicleInfoStatusBean(String vinNo, VehicleInfoStatusBean vehicleInfoStatusBean) {
        vehicleInfoStatusBeans.put(vinNo, vehicleInfoStatusBean);
    }


}
