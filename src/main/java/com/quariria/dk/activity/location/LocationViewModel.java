/*
 * Requests a vehicle's last location by VIN and posts the data, or null when the reply is not a
 * success or the call fails. Observers get only null in those cases, with no error code.
 */
package com.quariria.dk.activity.location;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.vehicle.QuaririaGetVehicleLocationRequest;
import com.quariria.dk.http.response.LastLocation;
import com.quariria.dk.http.response.QuaririaVehicleLocationResponse;

/**
 * The last known location of a vehicle.
 */
public class LocationViewModel extends DkBaseViewModel {

    /**
     * The location, or null when the server knows none or the call failed.
     */
    public MutableLiveData<LastLocation> lastLocation = new MutableLiveData<>();

    public LocationViewModel(@NonNull Application application) {
        super(application);
    }

    public void load(String vinNo) {
        QuaririaGetVehicleLocationRequest request = new QuaririaGetVehicleLocationRequest();
        request.setVinNo(vinNo);
        QuaririaPluginRequestCenter.getVehicleLocation(request, new QuaririaDisposeDataListener<QuaririaVehicleLocationResponse>() {
            @Override
            public void onSuccess(QuaririaVehicleLocationResponse response) {
                // A successful reply can still carry null data, which also reaches observers as
                // null.
                lastLocation.postValue(response.isSuccess() ? response.getData() : null);
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                lastLocation.postValue(null);
            }
        });
    }
}
