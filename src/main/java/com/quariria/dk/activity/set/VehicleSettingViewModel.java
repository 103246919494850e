/*
 * Sends a vehicle's family-visibility setting and reports the result code in visibleResult for the
 * settings screen to observe.
 */
package com.quariria.dk.activity.set;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.QuaririaSetFamilyVisibleRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;

/**
 * Settings of a vehicle (and the simple pages around it).
 */
public class VehicleSettingViewModel extends DkBaseViewModel {

    /**
     * Result code of setFamilyVisible.
     */
    public MutableLiveData<Integer> visibleResult = new MutableLiveData<>();

    public VehicleSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the server's code when a response arrives and the exception's code when the request
     * fails, so the observer compares one integer with 0. postValue allows posting from a callback
     * thread.
     */
    public void setFamilyVisible(String vinNo, boolean visible) {
        QuaririaSetFamilyVisibleRequest request = new QuaririaSetFamilyVisibleRequest();
        request.setVinNo(vinNo);
        request.setVisible(visible);
        QuaririaPluginRequestCenter.setFamilyVisible(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                visibleResult.postValue(response.getCode());
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                visibleResult.postValue(exception.getErrorCode());
            }
        });
    }
}
