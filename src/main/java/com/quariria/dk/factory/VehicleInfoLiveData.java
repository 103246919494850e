/*
 * Single shared BaseLiveData carrying VehicleInfoStatusBean values, each delivered at most once,
 * built lazily by the nested holder on the first getInstance call.
 */
package com.quariria.dk.factory;

import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;

public class VehicleInfoLiveData extends BaseLiveData<VehicleInfoStatusBean> {

    private VehicleInfoLiveData() {
    }

    public static VehicleInfoLiveData getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        public static final VehicleInfoLiveData INSTANCE = new VehicleInfoLiveData();
    }
}
