/*
 * Lends a key in two requests chained through callbacks. getFriendInfo resolves the phone number
 * to a user, and only when that yields data does lendLimitedVehicle send the VIN, that user's id
 * and the key terms. Every path ends with one value in shareResult. The lend step, whether it
 * succeeds or fails, is also reported to analytics with the request and its code; a failed lookup
 * is not.
 */
package com.quariria.dk.activity.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.friend.QuaririaGetFriendInfoRequest;
import com.quariria.dk.http.request.share.QuaririaLendLimitedVehicleRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.ShareLuk;
import com.quariria.dk.http.response.friends.FriendInfoResponse;

/**
 * Lends a key of a vehicle to the user with a phone number: the user is looked up first, then
 * the key is lent to that user id.
 */
public class KeyShareViewModel extends DkBaseViewModel {

    /**
     * Event id of a key share for analytics.
     */
    public static final String EVENT_SHARE_KEY = "001004001";

    /**
     * Result code of lend (0: lent).
     */
    public MutableLiveData<Integer> shareResult = new MutableLiveData<>();

    public KeyShareViewModel(@NonNull Application application) {
        super(application);
    }

    public void lend(String vinNo, String phoneNo, ShareLuk luk) {
        QuaririaGetFriendInfoRequest find = new QuaririaGetFriendInfoRequest();
        find.setPhoneNo(phoneNo);
        QuaririaPluginRequestCenter.getFriendInfo(find, new QuaririaDisposeDataListener<FriendInfoResponse>() {
            @Override
            public void onSuccess(FriendInfoResponse response) {
                if (!response.isSuccess() || response.getData() == null) {
                    // A successful lookup with no data posts the fixed code 100001; an
                    // unsuccessful one passes on the server's code.
                    shareResult.postValue(response.isSuccess() ? 100001 : response.getCode());
                    return;
                }
                QuaririaLendLimitedVehicleRequest request = new QuaririaLendLimitedVehicleRequest();
                request.setVinNo(vinNo);
                request.setLimitedUserId(response.getData().getUserId());
                request.setLuk(luk);
                QuaririaPluginRequestCenter.lendLimitedVehicle(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
                    @Override
                    public void onSuccess(QuaririaBaseResponse result) {
                        // The request object itself is logged, so the analytics event carries what
                        // was sent.
                        DKPAnalysisEvent.eventShareKey(EVENT_SHARE_KEY, request, result.getCode());
                        shareResult.postValue(result.getCode());
                    }

                    @Override
                    public void onFailure(QuaririaPluginHttpException exception) {
                        DKPAnalysisEvent.eventShareKey(EVENT_SHARE_KEY, request, exception.getErrorCode());
                        shareResult.postValue(exception.getErrorCode());
                    }
                });
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                // The lookup failed, so nothing was lent and only its code is posted.
                shareResult.postValue(exception.getErrorCode());
            }
        });
    }
}
