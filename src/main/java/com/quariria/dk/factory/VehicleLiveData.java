/*
 * Single shared MutableLiveData of VehicleBean. It has no pending flag, so observers get every
 * value, and a late observer receives the latest one.
 */
package com.quariria.dk.factory;

import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.http.response.vehicles.VehicleBean;

public class VehicleLiveData extends MutableLiveData<VehicleBean> {

    private VehicleLiveData() {
    }

    public static VehicleLiveData getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        public static final VehicleLiveData INSTANCE = new VehicleLiveData();
    }

}
