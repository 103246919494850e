/*
 * Holds the state and actions behind the home screen, and hands results to observers through
 * LiveData: the secure-key setup code, pending authorization info, and the outcome of accepting or
 * refusing an authorization. startLocation starts a Baidu location client whose listener keeps the
 * latest fix in mCurrentLocation, and getCurrentLocation turns that fix into a plugin location.
 * getVehicles and getCurrentVehicle pick the vehicle whose VIN matches vin, first from the server
 * and otherwise from the local database. The authorization calls depend on vin or an auth id being
 * set beforehand, and getCurrentLocation returns null until startLocation has produced a fix.
 */
package com.quariria.dk.activity.home;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.activity.vehicles.GisType;
import com.quariria.dk.activity.vehicles.QuaririaPluginVehicleLocation;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.share.IngeeRefuseAuthorizationApplicationRequest;
import com.quariria.dk.http.request.share.QuaririaAcceptAuthorizationApplicationRequest;
import com.quariria.dk.http.request.share.QuaririaGetQRCodeRequest;
import com.quariria.dk.http.response.HomeViewStatus;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.share.AuthorizationInfoBean;
import com.quariria.dk.http.response.share.QuaririaGetAuthorizationInfoResponse;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.VehicleManager;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;

import java.util.ArrayList;

public class HomeViewModel extends DkBaseViewModel {

    private String TAG = "HomeViewModel";
    /**
     * Only stored and returned here; no logic in this class reads it.
     */
    HomeViewStatus homeViewStatus;
    /**
     * Receives the result code from initSecurity; postValue lets the callback run on any thread.
     */
    MutableLiveData<Integer> secureKeyInitStatus = new MutableLiveData<>();
    /**
     * Posted only when the server reports pending authorization info, so observers keep the
     * previous value otherwise.
     */
    public MutableLiveData<AuthorizationInfoBean> authorizationInfoBean = new MutableLiveData<>();
    /**
     * Posted as 0 after a successful accept, 1 after a successful refuse, or as VEHICLE_NOT_EXIST
     * or USER_NO_KEY on those failures; other failures post nothing.
     */
    public MutableLiveData<Integer> isRefuse = new MutableLiveData<>();

    public HomeViewStatus getHomeViewStatus() {
        return homeViewStatus;
    }

    /**
     * Builds a new object on each call, and because the client asks for bd09ll coordinates the
     * result is tagged with the BAIDU GIS type.
     */
    public QuaririaPluginVehicleLocation getCurrentLocation() {
        if (mCurrentLocation != null) {
            QuaririaPluginVehicleLocation location = new QuaririaPluginVehicleLocation();
            location.setLatitude(mCurrentLocation.getLatitude());
            location.setLongitude(mCurrentLocation.getLongitude());
            location.setGisType(GisType.BAIDU.getType());
            return location;
        } else {
            return null;
        }
    }

    public void setHomeViewStatus(HomeViewStatus status) {
        homeViewStatus = status;
    }

    public HomeViewModel(Application application) {
        super(application);
    }

    public void initSecurity(final Context context) {
        // Forwards only the code of the callback value to secureKeyInitStatus.
        BleManager.getInstance().initSecureKey(value -> secureKeyInitStatus.postValue(value.getCode()));
    }

    /**
     * Chooses the message from the error code and the role of the vehicle held in VehicleLiveData;
     * for example, KEY_INVALID for a FRIEND role gives the key-validity-and-network hint, and any
     * other role gives the network-only hint.
     */
    public String getConnectFailReason(int errCode) {
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        if (errCode == DkElcAppErrorCode.KEY_INVALID) {
            if (vehicleBean != null && vehicleBean.getRoleType() == RoleType.FRIEND.getType()) {
                return "请检查您的钥匙有效期，并在有网络环境下重试";
            } else {
                return "请在有网络环境下重试";
            }
        } else if (errCode == 2018 || errCode == 11025 || errCode == 11026 || errCode == 11028 || errCode == 13029) {
            // For this group of codes a FAMILY role is told to have family visibility switched off
            // and on again, and every other role is told to have the key revoked and shared again.
            if (vehicleBean != null && vehicleBean.getRoleType() == RoleType.FAMILY.getType()) {
                return "钥匙获取失败，请联系车主关闭家人可见后重新开启";
            } else {
                return "钥匙获取失败，请联系车主撤销钥匙并重新分享";
            }
        } else if (errCode == DkElcAppErrorCode.CONNECT_FAIL_HELP) {
            return DkElcAppErrorCode.getErrorCodeDes(errCode);
        } else {
            String des = DkElcAppErrorCode.getErrorCodeDes(errCode);
            // Adds the connection-failure prefix unless the description already has the
            // connection-failure or upgrade-failure phrase, so the prefix is never doubled.
            if (!des.contains("连接失败") && !des.contains("升级失败")) {
                des = "连接失败," + des;
            }
            return des;
        }
    }

    /**
     * Each call creates a new client with GPS on, bd09ll coordinates and a 30 * 1000 = 30000 ms
     * scan span, so fixes arrive about every 30 seconds.
     */
    public void startLocation(Context context) {
        try {
            mLocationClient = new LocationClient(context);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            option.setScanSpan(30 * 1000);
            mLocationClient.setLocOption(option);
            MyLocationListener myLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
            mLocationClient.start();
        } catch (Throwable throwable) {
            // sneakyThrow throws before it returns; the outer throw only lets the catch block end
            // without a return value.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing if startLocation has never created a client.
     */
    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * Keeps only the newest fix, and each periodic update replaces the one before.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mCurrentLocation = bdLocation;
        }
    }

    public void getVehicles(final Context context) {
        // Posts the first vehicle whose VIN equals vin, or null when the list is null or empty,
        // vin is empty, or nothing matches, so observers also see the selection cleared.
        VehicleManager.getInstance().getVehicles("", data -> {
            ArrayList<VehicleBean> vehicleBeans = data.getData();
            int size = vehicleBeans == null ? 0 : vehicleBeans.size();
            for (int i = 0; i < size; i++) {
                if (QuaririaPluginTextUtils.isNotEmpty(vin)
                        && vin.equals(vehicleBeans.get(i).getVinNo())) {
                    DkLogUtils.d(TAG,"getVehicles  postValue: "+getVin());
                    VehicleLiveData.getInstance().postValue(vehicleBeans.get(i));
                    return;
                }
            }
            VehicleLiveData.getInstance().postValue(null);
        });
    }

    /**
     * Prefers the vehicle already in VehicleLiveData and otherwise scans the database for the vin;
     * with duplicate VINs the last match wins. The database result is returned but not posted.
     */
    public VehicleBean getCurrentVehicle(Context context) {
        VehicleBean current = VehicleLiveData.getInstance().getValue();
        if (current == null) {
            DkLogUtils.d(TAG,"获取本地数据时全局vin === "+getVin());
            ArrayList<VehicleBean> vehicleBeans = DKDBManager.getInstance().queryVehicles();
            if (vehicleBeans != null && vehicleBeans.size() > 0 && QuaririaPluginTextUtils.isNotEmpty(getVin())) {
                for (VehicleBean bean : vehicleBeans) {
                    if (bean.getVinNo().equals(getVin())) {
                        current = bean;
                    }
                }
            }
        }
        return current;
    }

    public void gotoOtaActivity() {
        Intent intent = new Intent();
        // Starts through an implicit action from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
        intent.setAction("com.dk.ota.update");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QuaririaPluginApplicationUtils.getCurApplication().startActivity(intent);
    }

    public void getAuthorizationInfo() {
        // Without a vin there is nothing to query, so no request is sent.
        if (TextUtils.isEmpty(vin)) {
            DkLogUtils.d(TAG,"vin is empty");
            return;
        }
        QuaririaGetQRCodeRequest request = new QuaririaGetQRCodeRequest();
        request.setVinNo(vin);
        QuaririaPluginRequestCenter.getAuthorizationInfo(request, new QuaririaDisposeDataListener<QuaririaGetAuthorizationInfoResponse>() {

            @Override
            public void onSuccess(QuaririaGetAuthorizationInfoResponse response) {
                // Posts only when the response succeeds, carries data and reports that
                // authorization info exists.
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }

                    if (!response.getData().isHasAuthorizationInfo()) {
                        return;
                    }

                    AuthorizationInfoBean authorizationInfoBean = response.getData().getAuthorizationInfo();
                    HomeViewModel.this.authorizationInfoBean.postValue(authorizationInfoBean);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException reason) {
                // Failures are only logged here and leave authorizationInfoBean unchanged.
                if (reason.getErrorCode() == DkElcAppErrorCode.VEHICLE_NOT_EXIST) {
                    DkLogUtils.d(TAG,"car not exist");
                } else if (reason.getErrorCode() == DkElcAppErrorCode.USER_NO_KEY) {
                    DkLogUtils.d(TAG,"user no keys ");
                } else {
                    DkLogUtils.d(TAG,reason.getErrorMessage());
                }
            }
        });
    }

    public void agreeAuthorization(String authInfoId) {
        QuaririaAcceptAuthorizationApplicationRequest request = new QuaririaAcceptAuthorizationApplicationRequest();
        request.setAuthInfoId(authInfoId);
        QuaririaPluginRequestCenter.acceptAuthorizationApplication(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {

            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                DkLogUtils.e(TAG,response.getMsg() + response.getCode());
                if (response.isSuccess()) {
                    // 0 tells observers that the accept succeeded.
                    HomeViewModel.this.isRefuse.postValue(0);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException reason) {
                if (reason.getErrorCode() == DkElcAppErrorCode.VEHICLE_NOT_EXIST) {
                    DkLogUtils.d(TAG,"car not exist");
                    // Posting the error code lets the screen tell a missing vehicle apart from a
                    // user without keys.
                    HomeViewModel.this.isRefuse.postValue(DkElcAppErrorCode.VEHICLE_NOT_EXIST);
                } else if (reason.getErrorCode() == DkElcAppErrorCode.USER_NO_KEY) {
                    DkLogUtils.d(TAG,"user no keys ");
                    HomeViewModel.this.isRefuse.postValue(DkElcAppErrorCode.USER_NO_KEY);
                } else {
                    DkLogUtils.d(TAG,reason.getErrorMessage());
                }
            }
        });
    }

    public void refuseAuthorization(String authInfoId) {
        IngeeRefuseAuthorizationApplicationRequest request = new IngeeRefuseAuthorizationApplicationRequest();
        request.setAuthInfoId(authInfoId);
        QuaririaPluginRequestCenter.refuseAuthorizationApplication(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {

            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                DkLogUtils.e(TAG,response.getMsg() + response.getCode());
                if (response.isSuccess()) {
                    // 1 tells observers that the refuse succeeded, as opposed to 0 for an accept.
                    HomeViewModel.this.isRefuse.postValue(1);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException reason) {
                if (reason.getErrorCode() == DkElcAppErrorCode.VEHICLE_NOT_EXIST) {
                    DkLogUtils.d(TAG,"car not exist");
                    HomeViewModel.this.isRefuse.postValue(DkElcAppErrorCode.VEHICLE_NOT_EXIST);
                } else if (reason.getErrorCode() == DkElcAppErrorCode.USER_NO_KEY) {
                    DkLogUtils.d(TAG,"user no keys ");
                    HomeViewModel.this.isRefuse.postValue(DkElcAppErrorCode.USER_NO_KEY);
                } else {
                    DkLogUtils.d(TAG,reason.getErrorMessage());
                }
            }
        });
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
