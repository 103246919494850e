/*
 * Loads and changes a vehicle's dealer authorization through QuaririaPluginRequestCenter and
 * publishes each outcome in LiveData for a screen to observe. load fills authorizationInfo and
 * posts null both when the vehicle has no authorization and when the request fails, so an observer
 * always hears back. A failed load also posts its code to loadError. agree, refuse and end each
 * send a request naming the authorization id, and their results go through the same kind of
 * listener into actionResult. postValue is used because the callbacks may arrive off the main
 * thread.
 */
package com.quariria.dk.activity.outlet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.share.IngeeRefuseAuthorizationApplicationRequest;
import com.quariria.dk.http.request.share.QuaririaAcceptAuthorizationApplicationRequest;
import com.quariria.dk.http.request.share.QuaririaDeactiveAuthorizationRequest;
import com.quariria.dk.http.request.share.QuaririaGetQRCodeRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.share.AuthorizationInfoBean;
import com.quariria.dk.http.response.share.QuaririaGetAuthorizationInfoResponse;

/**
 * The dealer authorization of one vehicle.
 */
public class OutletViewModel extends DkBaseViewModel {

    /**
     * The authorization, or null when the vehicle has none.
     */
    public MutableLiveData<AuthorizationInfoBean> authorizationInfo = new MutableLiveData<>();

    /**
     * Result code of the last accept, refuse or end.
     */
    public MutableLiveData<Integer> actionResult = new MutableLiveData<>();

    /**
     * Error code of a failed load.
     */
    public MutableLiveData<Integer> loadError = new MutableLiveData<>();

    public OutletViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The request carries just the VIN. A successful response without data, or with
     * isHasAuthorizationInfo false, still ends as null.
     */
    public void load(String vinNo) {
        QuaririaGetQRCodeRequest request = new QuaririaGetQRCodeRequest();
        request.setVinNo(vinNo);
        QuaririaPluginRequestCenter.getAuthorizationInfo(request, new QuaririaDisposeDataListener<QuaririaGetAuthorizationInfoResponse>() {
            @Override
            public void onSuccess(QuaririaGetAuthorizationInfoResponse response) {
                if (response.isSuccess() && response.getData() != null && response.getData().isHasAuthorizationInfo()) {
                    authorizationInfo.postValue(response.getData().getAuthorizationInfo());
                } else {
                    authorizationInfo.postValue(null);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                // Posting null here as well lets an observer of authorizationInfo end its loading
                // state on failure too.
                authorizationInfo.postValue(null);
                loadError.postValue(exception.getErrorCode());
            }
        });
    }

    public void agree(String authInfoId) {
        QuaririaAcceptAuthorizationApplicationRequest request = new QuaririaAcceptAuthorizationApplicationRequest();
        request.setAuthInfoId(authInfoId);
        QuaririaPluginRequestCenter.acceptAuthorizationApplication(request, resultListener());
    }

    public void refuse(String authInfoId) {
        IngeeRefuseAuthorizationApplicationRequest request = new IngeeRefuseAuthorizationApplicationRequest();
        request.setAuthInfoId(authInfoId);
        QuaririaPluginRequestCenter.refuseAuthorizationApplication(request, resultListener());
    }

    public void end(String authInfoId) {
        QuaririaDeactiveAuthorizationRequest request = new QuaririaDeactiveAuthorizationRequest();
        request.setAuthInfoId(authInfoId);
        QuaririaPluginRequestCenter.deactiveAuthorization(request, resultListener());
    }

    /**
     * Builds a fresh listener for each call. It posts the server's code when a response arrives
     * and the exception's code when the request fails, so both outcomes land in actionResult as
     * one integer that the screen compares with 0.
     */
    private QuaririaDisposeDataListener<QuaririaBaseResponse> resultListener() {
        return new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                actionResult.postValue(response.getCode());
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                actionResult.postValue(exception.getErrorCode());
            }
        };
    }
}
