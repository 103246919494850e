/*
 * Starts vehicle activation. It posts ACTIVE_ING to the inherited enableResult. If VehicleLiveData
 * holds no vehicle, it then posts ACTIVE_FAIL and stops; otherwise it hands the vehicle to the
 * inherited connectVehicle with the flag true.
 */
package com.quariria.dk.activity.enable;

import android.app.Application;
import android.content.Context;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.vehicles.VehicleBean;

public class EnableViewModel extends DkBaseViewModel {


    public EnableViewModel(Application application) {
        super(application);
    }

    public void startEnable(Context context) {
        enableResult.postValue(EnableStatus.ACTIVE_ING);

        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (vehicleBean == null) {
            enableResult.postValue(EnableStatus.ACTIVE_FAIL);
            return;
        }
        connectVehicle(context, vehicleBean, true);
    }
}
