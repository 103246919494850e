/*
 * Holds one lent key, sharedBean, which both the key-info and key-update screens work on.
 * getShareInfo loads it by role id, fills in a missing luk or permission list, and posts 0.
 * deactiveLimitedKey and updateKey need sharedBean to be set first, either by that load or by the
 * screen; without it they post 1 and make no call. Each action posts its result code to its own
 * LiveData. updateKey writes the new luk into sharedBean only when the server reports success.
 */
package com.quariria.dk.activity.key;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.share.QuaririaGetShareInfoRequest;
import com.quariria.dk.http.request.share.QuaririaUpdateShareListRequest;
import com.quariria.dk.http.request.vehicle.QuaririaDeactiveVehicleRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.ShareLuk;
import com.quariria.dk.http.response.share.QuaririaGetShareInfoResponse;
import com.quariria.dk.http.response.share.ShareInfoBean;

import java.util.ArrayList;

/**
 * One lent key (key-info and key-update screens): loads it, revokes it, changes it.
 */
public class KeyInfoViewModel extends DkBaseViewModel {

    /**
     * Commands of the key shown, refilled by the screen after each load.
     */
    public ArrayList<String> permissions = new ArrayList<>();

    /**
     * Null until getShareInfo succeeds or a screen assigns it. Each successful load replaces it
     * whole.
     */
    public ShareInfoBean sharedBean;

    /**
     * Result code of getShareInfo (0: sharedBean is fresh).
     */
    public MutableLiveData<Integer> sharedBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Result code of deactiveLimitedKey.
     */
    public MutableLiveData<Integer> deactiveLiveData = new MutableLiveData<>();

    /**
     * Result code of updateKey.
     */
    public MutableLiveData<Integer> updateLiveData = new MutableLiveData<>();

    public KeyInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public void getShareInfo(String roleId) {
        QuaririaGetShareInfoRequest request = new QuaririaGetShareInfoRequest();
        request.setRoleId(roleId);
        QuaririaPluginRequestCenter.getShareInfo(request, new QuaririaDisposeDataListener<QuaririaGetShareInfoResponse>() {
            @Override
            public void onSuccess(QuaririaGetShareInfoResponse response) {
                // A successful reply with null data is not accepted and leaves the previous
                // sharedBean in place.
                if (response.isSuccess() && response.getData() != null) {
                    sharedBean = response.getData();
                    // Missing parts are filled in so that callers can read
                    // getLuk().getPermission() without null checks.
                    if (sharedBean.getLuk() == null) {
                        sharedBean.setLuk(new ShareLuk());
                    }
                    if (sharedBean.getLuk().getPermission() == null) {
                        sharedBean.getLuk().setPermission(new ArrayList<>());
                    }
                    sharedBeanMutableLiveData.postValue(0);
                } else {
                    // For example, success with null data posts 1, while a refused reply posts its
                    // own code (never 0 unless the server sends it).
                    sharedBeanMutableLiveData.postValue(response.isSuccess() ? 1 : response.getCode());
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                sharedBeanMutableLiveData.postValue(exception.getErrorCode());
            }
        });
    }

    /**
     * The owner takes the lent key back.
     */
    public void deactiveLimitedKey() {
        // No key loaded: 1 is posted at once and no request is sent.
        if (sharedBean == null) {
            deactiveLiveData.postValue(1);
            return;
        }
        QuaririaDeactiveVehicleRequest request = new QuaririaDeactiveVehicleRequest();
        // The key is identified by the vehicle VIN plus the borrower's user id, both taken from
        // sharedBean.
        request.setVinNo(sharedBean.getVinNo());
        request.setLimitedUserId(sharedBean.getLimitedUserId());
        QuaririaPluginRequestCenter.deactiveLimitedVehicle(request, codeListener(deactiveLiveData));
    }

    /**
     * Sends the new window and commands; on success sharedBean carries them.
     */
    public void updateKey(ShareLuk luk) {
        if (sharedBean == null) {
            updateLiveData.postValue(1);
            return;
        }
        QuaririaUpdateShareListRequest request = new QuaririaUpdateShareListRequest();
        request.setVinNo(sharedBean.getVinNo());
        request.setLimitedUserId(sharedBean.getLimitedUserId());
        request.setLuk(luk);
        QuaririaPluginRequestCenter.updateLimitedVehicle(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                if (response.isSuccess()) {
                    // The bean is updated only on success, so after a refused update it still
                    // holds the old window and commands.
                    sharedBean.setLuk(luk);
                }
                updateLiveData.postValue(response.getCode());
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                updateLiveData.postValue(exception.getErrorCode());
            }
        });
    }

    /**
     * Package-level factory that other classes in this package can use. A server reply posts its
     * code and a transport failure posts the exception's error code, both to the given target.
     */
    static QuaririaDisposeDataListener<QuaririaBaseResponse> codeListener(MutableLiveData<Integer> target) {
        return new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                target.postValue(response.getCode());
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                target.postValue(exception.getErrorCode());
            }
        };
    }
}
