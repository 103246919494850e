package com.quariria.dk.activity.help;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.agreement.QuaririaConfirmAgreementRequest;
import com.quariria.dk.http.request.agreement.QuaririaGetUserAgreementRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.agreement.QuaririaUserAgreementResponse;
import com.quariria.dk.log.DkLogUtils;

/**
 * Loads the user agreement and records the user's answer.
 */
public class AgreementViewModel extends DkBaseViewModel {

    private static final String TAG = "AgreementViewModel";

    /**
     * The last agreement answer, or null when the last load failed.
     */
    public QuaririaUserAgreementResponse userAgreement;

    /**
     * Gets the loadType of queryUserAgreement once the load has ended, whatever its outcome.
     */
    public MutableLiveData<Integer> queryUserAgreementLiveData = new MutableLiveData<>();

    /**
     * Gets the result code of confirmAgreement.
     */
    public MutableLiveData<Integer> confirmAgreementLiveData = new MutableLiveData<>();

    public AgreementViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @param loadType what the caller will do with the result (0: the consent check on entry);
     *                 it is passed back through queryUserAgreementLiveData.
     */
    public void queryUserAgreement(int loadType) {
        QuaririaGetUserAgreementRequest request = new QuaririaGetUserAgreementRequest();
        request.setAgreementAways(loadType);
        QuaririaPluginRequestCenter.getUserAgreement(request, new QuaririaDisposeDataListener<QuaririaUserAgreementResponse>() {
            @Override
            public void onSuccess(QuaririaUserAgreementResponse response) {
                userAgreement = response;
                queryUserAgreementLiveData.postValue(loadType);
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                DkLogUtils.e(TAG, "queryUserAgreement fail: " + exception.getErrorCode());
                userAgreement = null;
                queryUserAgreementLiveData.postValue(loadType);
            }
        });
    }

    /**
     * @param status 0x01 agreed, 0x02 refused
     */
    public void confirmAgreement(int status) {
        QuaririaConfirmAgreementRequest request = new QuaririaConfirmAgreementRequest();
        if (userAgreement != null && userAgreement.getData() != null && userAgreement.getData().getAgreementInfo() != null) {
            request.setAgreementId(userAgreement.getData().getAgreementInfo().getAgreementId());
        }
        request.setStatus(status);
        QuaririaPluginRequestCenter.confirmUserAgreement(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                confirmAgreementLiveData.postValue(response.getCode());
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                DkLogUtils.e(TAG, "confirmAgreement fail: " + exception.getErrorCode());
                confirmAgreementLiveData.postValue(exception.getErrorCode());
            }
        });
    }
}
