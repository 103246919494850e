/*
 * Fetches a vehicle's dealer authorization record by VIN and, depending on its status, shows
 * either a throttled reminder dialog or a dialog that lets the user accept or refuse the
 * authorization. Reminder throttling is kept per authInfoId in a Gson-serialized HasShowedBean,
 * stored in shared preferences under the key "HasShowedBean", which maps each id to the last time
 * its reminder was shown. Both dialogs read the current vehicle from the VehicleLiveData
 * singleton. Accept and refuse send a server request, and their listeners report the outcome
 * through confirmOrRefuse. All network results arrive asynchronously in listener callbacks, so
 * nothing here returns a result to the caller.
 */
package com.quariria.dk.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.share.IngeeRefuseAuthorizationApplicationRequest;
import com.quariria.dk.http.request.share.QuaririaAcceptAuthorizationApplicationRequest;
import com.quariria.dk.http.request.share.QuaririaGetQRCodeRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.share.AuthorizationInfoBean;
import com.quariria.dk.http.response.share.QuaririaGetAuthorizationInfoResponse;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.AuthInfoIdKeyBean;
import com.quariria.dk.util.HasShowedBean;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;
import com.quariria.dk.util.TToast;

import java.util.Date;
import java.util.HashMap;

public class OutletManager {

    private static final String TAG = "OutletManager";
    /**
     * Supplies string resources, shared preferences, dialogs and toasts for every step; it is held
     * for as long as this manager lives.
     */
    private Activity activity;

    public OutletManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null or empty VIN returns before any request is sent. A dialog follows only when the
     * response is successful, carries data, reports hasAuthorizationInfo and has status 2 or 0.
     * Any other status, an unsuccessful response or a failure produces no UI at all.
     */
    public void getAuthorizationInfo(String vin) {
        if (TextUtils.isEmpty(vin)) {
            DkLogUtils.d(TAG, "vin is empty");
            return;
        }
        QuaririaGetQRCodeRequest request = new QuaririaGetQRCodeRequest();
        request.setVinNo(vin);
        QuaririaPluginRequestCenter.getAuthorizationInfo(request, new QuaririaDisposeDataListener<QuaririaGetAuthorizationInfoResponse>() {
            @Override
            public void onSuccess(QuaririaGetAuthorizationInfoResponse response) {
                if (response.isSuccess() && response.getData() != null) {
                    if (response.getData().isHasAuthorizationInfo()) {
                        AuthorizationInfoBean authorizationInfo = response.getData().getAuthorizationInfo();
                        // Status 2 leads to the periodic reminder and status 0 to the
                        // accept/refuse choice; any other status is ignored.
                        if (authorizationInfo.getStatus() == 2) {
                            showAuthorizationPromptDialog(authorizationInfo);
                        } else if (authorizationInfo.getStatus() == 0) {
                            showAuthorizationDialog(authorizationInfo);
                        }
                    }
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                // Failures of the lookup are only logged; unlike the accept/refuse listeners, they
                // show no toast.
                if (e.getErrorCode() == DkElcAppErrorCode.VEHICLE_NOT_EXIST) {
                    DkLogUtils.d(TAG, "car not exist");
                } else if (e.getErrorCode() == DkElcAppErrorCode.USER_NO_KEY) {
                    DkLogUtils.d(TAG, "user no keys ");
                } else {
                    DkLogUtils.d(TAG, e.getErrorMessage());
                }

            }
        });
    }

    /**
     * Runs only when there is no current vehicle or its status is 1. The start point is the stored
     * last-shown time, or authorizedTime when none is stored, and the dialog appears only when
     * QuaririaPluginTimeUtil.is30Day(start, now) returns 0. Example: with no stored entry, start =
     * authorizedTime; after a show, start = the saved show time.
     */
    private void showAuthorizationPromptDialog(AuthorizationInfoBean bean) {
        String authInfoId = bean.getAuthInfoId();
        VehicleBean currentBean = VehicleLiveData.getInstance().getValue();
        if (currentBean == null || currentBean.getVehicleStatus() == 1) {

            // One JSON blob holds entries for every authInfoId; an empty string means nothing has
            // been saved yet.
            String showStr = QuaririaPluginSPUtils.getIns(activity).getValue("HasShowedBean", "");
            long saveShowedTimes = 0;
            HasShowedBean hasShowedBean;
            if (!TextUtils.isEmpty(showStr)) {
                hasShowedBean = new Gson().fromJson(showStr, HasShowedBean.class);
                AuthInfoIdKeyBean authInfoIdKeyBean = null;
                // An id that has no entry yields null from the map, which leaves saveShowedTimes
                // at 0 so the authorization time is used as the start.
                if (hasShowedBean.getAuthInfoIdKeyList().size() > 0) {
                    authInfoIdKeyBean = hasShowedBean.getAuthInfoIdKeyList().get(bean.getAuthInfoId());
                }
                if (authInfoIdKeyBean != null) {
                    saveShowedTimes = authInfoIdKeyBean.getShowedTimes();
                }
            } else {
                // Starts with an empty map so that saveShowTimes can put the first entry into it.
                hasShowedBean = new HasShowedBean();
                hasShowedBean.setAuthInfoIdKeyList(new HashMap<>());
            }

            Date object = new Date();

            long authorizedTime = bean.getAuthorizedTime();

            // 当前系统毫秒数：
            long current = object.getTime();

            // 以上次显示时间（首次为授权时间）为起点，判断是否需要再次提示
            long showTime = saveShowedTimes;
            if (saveShowedTimes == 0) {
                showTime = authorizedTime;
            }
            // The days-left text is always computed from authorizedTime, not from the last show
            // time, so the text does not depend on reminder history.
            String dialogText = activity.getString(R.string.apply_authorization_date, bean.getPlateNo(), bean.getDealerName(), QuaririaPluginTimeUtil.getDaysLeft(authorizedTime, current).getTimeDaysDes());
            if (QuaririaPluginTimeUtil.is30Day(showTime, current) == 0) {
                // The timestamp is saved before the dialog is shown, so the next check measures
                // from this moment even if the dialog is dismissed without action.
                saveShowTimes(authInfoId, hasShowedBean, current);
                QuaririaPluginDialogUtils.showAuthorizationPromptDialog(activity, dialogText);
            }
        }
    }

    /**
     * Unlike the reminder, this dialog requires a current vehicle whose status is 1; a null
     * vehicle or any other status only logs. The dialog callback's refused flag selects refuse or
     * accept for the same authInfoId.
     */
    private void showAuthorizationDialog(AuthorizationInfoBean bean) {
        VehicleBean currentBean = VehicleLiveData.getInstance().getValue();
        // 先判断当前车辆是否存在
        if (currentBean == null) {
            DkLogUtils.d(TAG, "currentBean == null: ");
            return;
        }
        // 判断授权车辆的状态
        else if (currentBean.getVehicleStatus() != 1) {
            DkLogUtils.d(TAG, "getVehicleStatus: " + currentBean.getVehicleStatus());
            return;
        } else {
            // 弹窗确认后，调用同意或拒绝授权接口
            String prompt = activity.getString(R.string.reapply_authorization, bean.getDealerName(), bean.getPlateNo());
            QuaririaPluginDialogUtils.showAuthorizationDialog(activity, refused -> {
                if (refused) {
                    refuseAuthorization(bean.getAuthInfoId());
                } else {
                    agreeAuthorization(bean.getAuthInfoId());
                }
            }, prompt);
        }
    }


    //同意授权
    public void agreeAuthorization(String authInfoId) {
        // The listener toasts code 0 only when the response reports success; an unsuccessful
        // response is only logged. VEHICLE_NOT_EXIST and USER_NO_KEY failures show the
        // cannot-operate toast, and other errors are only logged.
        QuaririaAcceptAuthorizationApplicationRequest request = new QuaririaAcceptAuthorizationApplicationRequest();
        request.setAuthInfoId(authInfoId);
        QuaririaPluginRequestCenter.acceptAuthorizationApplication(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                DkLogUtils.e(TAG, response.getMsg() + response.getCode());
                if (response.isSuccess()) {
                    confirmOrRefuse(0);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                if (e.getErrorCode() == DkElcAppErrorCode.VEHICLE_NOT_EXIST) {
                    DkLogUtils.d(TAG, "car not exist");
                    confirmOrRefuse(DkElcAppErrorCode.VEHICLE_NOT_EXIST);
                } else if (e.getErrorCode() == DkElcAppErrorCode.USER_NO_KEY) {
                    DkLogUtils.d(TAG, "user no keys ");
                    confirmOrRefuse(DkElcAppErrorCode.USER_NO_KEY);
                } else {
                    DkLogUtils.d(TAG, e.getErrorMessage());
                }
            }
        });
    }

    //拒绝授权
    public void refuseAuthorization(String authInfoId) {
        // Mirrors agreeAuthorization, but a successful response toasts code 1 (refused).
        IngeeRefuseAuthorizationApplicationRequest request = new IngeeRefuseAuthorizationApplicationRequest();
        request.setAuthInfoId(authInfoId);
        QuaririaPluginRequestCenter.refuseAuthorizationApplication(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                DkLogUtils.e(TAG, response.getMsg() + response.getCode());
                if (response.isSuccess()) {
                    confirmOrRefuse(1);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                if (e.getErrorCode() == DkElcAppErrorCode.VEHICLE_NOT_EXIST) {
                    DkLogUtils.d(TAG, "car not exist");
                    confirmOrRefuse(DkElcAppErrorCode.VEHICLE_NOT_EXIST);
                } else if (e.getErrorCode() == DkElcAppErrorCode.USER_NO_KEY) {
                    DkLogUtils.d(TAG, "user no keys ");
                    confirmOrRefuse(DkElcAppErrorCode.USER_NO_KEY);
                } else {
                    DkLogUtils.d(TAG, e.getErrorMessage());
                }
            }
        });
    }


    /**
     * Replaces the entry for authInfoId with saveTime, then re-serializes the whole bean and
     * writes it back under the same key, so entries stored for other ids are kept.
     */
    private void saveShowTimes(String authInfoId, HasShowedBean hasShowedBean, long saveTime) {
        AuthInfoIdKeyBean keyBean = new AuthInfoIdKeyBean();
        keyBean.setAuthInfoId(authInfoId);
        keyBean.setShowedTimes(saveTime);
        hasShowedBean.getAuthInfoIdKeyList().put(authInfoId, keyBean);
        String showToString = new Gson().toJson(hasShowedBean);
        QuaririaPluginSPUtils.getIns(activity).setValue("HasShowedBean", showToString);
    }

    /**
     * Code 0 means accepted and code 1 means refused; any other value, such as the error codes
     * passed from the failure handlers, shows the cannot-operate message.
     */
    private void confirmOrRefuse(int code) {
        if (code == 1) {
            TToast.showBG(activity, "您已拒绝钥匙授权");
        } else if (code == 0) {
            TToast.showBG(activity, "您已同意钥匙授权");
        } else {
            TToast.showBG(activity, "当前钥匙不能操作同意或者拒绝授权");
        }
    }
}
