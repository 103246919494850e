/*
 * A view model that extends the agreement logic with a vehicle list fetch. requestVehicles posts
 * the result code to listMutableLiveData for observers and replaces the cached list only when the
 * result carries data.
 */
package com.quariria.dk.activity.vehicleselect;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.help.AgreementViewModel;
import com.quariria.dk.db.bean.DkAndSkbVehicleInfo;
import com.quariria.dk.manager.VehicleManager;

import java.util.ArrayList;

public class SelectVehicleViewModel extends AgreementViewModel {
    private static final String TAG = "SelectVehicleViewModel";
    private ArrayList<DkAndSkbVehicleInfo> vehicles = new ArrayList<>();
    public MutableLiveData<Integer> listMutableLiveData = new MutableLiveData<>();

    public SelectVehicleViewModel(Application application) {
        super(application);
    }

    public ArrayList<DkAndSkbVehicleInfo> getVehicles() {
        return vehicles;
    }

    public void requestVehicles() {
        VehicleManager.getInstance().getDKAndSKBVehicles(true, result -> {
            listMutableLiveData.postValue(result.getCode());
            ArrayList<DkAndSkbVehicleInfo> data = result.getData();
            if (data != null) {
                // Clearing the old list also empties it for any caller that still holds the
                // reference from getVehicles; a null result keeps the previous list unchanged.
                vehicles.clear();
                vehicles = data;
            }
        });
    }
}
