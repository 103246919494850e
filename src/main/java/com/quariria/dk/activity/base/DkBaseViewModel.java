/*
 * Shared ViewModel base that turns network, Bluetooth and battery broadcasts into LiveData values,
 * and relays Bluetooth connection events for the vehicle held in VehicleLiveData into app-wide
 * LiveData singletons. It also wraps server calls for location upload, vehicle return, share-key
 * count and vehicle status, and posts their outcomes to LiveData fields that screens observe. A
 * location upload that fails is saved in preferences and resent by the next getVehicleStatus call.
 * When the failure was a network error, the broadcast receiver is registered, and uploadRegistered
 * records whether that registration belongs to the upload path so that a later successful upload
 * unregisters only a receiver it started itself.
 */
package com.quariria.dk.activity.base;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;
import cn.com.digikey.skc.entity.DSPSDKVehicleCommand;
import cn.com.digikey.skc.entity.DSPSDKVehicleCommandResponse;
import cn.com.digikey.skc.listener.DSPSDKSendVehicleCommandListener;
import cn.com.digikey.skc.util.DSPSDKSdkConfig;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.quariria.dk.activity.home.HomeViewModel;
import com.quariria.dk.activity.home.VehicleStateBusiness;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.api.dk.BleConnectListenerManager;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.api.listener.DKPVehicleListener;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.constants.HttpEnvironment;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.factory.AccessTokenLiveData;
import com.quariria.dk.factory.BleStatusLiveData;
import com.quariria.dk.factory.ConnectStatusLiveData;
import com.quariria.dk.factory.OtaVersionLiveData;
import com.quariria.dk.factory.VehicleInfoLiveData;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.share.QuaririaGetFriendRemainKeyRequest;
import com.quariria.dk.http.request.vehicle.QuaririaReportVehicleLocationRequest;
import com.quariria.dk.http.request.vehicle.QuaririaReturnVehicleRequest;
import com.quariria.dk.http.response.DKUserBean;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.share.QuaririaGetRemainNumResponse;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.RealUserVerify;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.VehicleManager;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginNetTool;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;
import com.quariria.dk.util.TToast;
import com.quariria.key.components.implementation.http.response.bean.QuaririaOtaVersionInfo;
import com.quariria.key.util.TextUtils;
import com.quariria.ota.QuaririaOtaManager;
import com.quariria.ota.business.listener.QuaririaOtaListener;

import java.util.List;

public abstract class DkBaseViewModel extends AndroidViewModel {

    private final String TAG = "DKBaseViewModel";
    public LocationClient mLocationClient;
    /**
     * Needed for the leave-vehicle warning dialog; while it is null, warnings are logged but no
     * dialog is shown.
     */
    public Context mContext;
    /**
     * Must be set before reportVehicleLocation is called; while it is null, that method returns
     * without sending anything.
     */
    public BDLocation mCurrentLocation;//当前的位置信息
    public MutableLiveData<Integer> enableResult = new MutableLiveData<>();//蓝牙功能权限校验
    public MutableLiveData<Boolean> netWorkEnable = new MutableLiveData<>();//网络监听结果
    /**
     * True when the phone battery is at 30 percent or more, and false below that.
     */
    public MutableLiveData<Boolean> otaBattery = new MutableLiveData<>();// 手机电量
    public MutableLiveData<DSPSDKVehicleCommandResponse> cmdExecuteResult = new MutableLiveData<>();//车控指令执行结果
    /**
     * Carries NO_VEHICLE, the server response code, or the HTTP error code from returnVehicle.
     */
    public MutableLiveData<Integer> returnVehicle = new MutableLiveData<>();//归还车辆的结果结果
    public MutableLiveData<Boolean> backFun = new MutableLiveData<>();//返回操作
    /**
     * Carries the response code on success, 1 for a missing or unsuccessful response, or the HTTP
     * error code on failure.
     */
    public MutableLiveData<Integer> remainShareNumLiveData = new MutableLiveData<>();//查询可以分享的钥匙数量
    public MutableLiveData<VehicleBean> vehicleStatusLiveData = new MutableLiveData<>();//查询车辆状态返回
    public MutableLiveData<RealUserVerify> dkVehicleStatus = new MutableLiveData<>();//DK账户校验与否的结果
    public String title;
    public String menuText;
    public int menuResId;
    public String vin;//车辆vin号

    /**
     * Null whenever no receiver is registered; registerReceiver creates it and unRegisterReceiver
     * clears it after unregistering.
     */
    DkBroadcastReceiver dkBroadcastReceiver;
    private boolean uploadRegistered;//仅由位置上传失败注册的广播

    public DkBaseViewModel(Application application) {
        super(application);
    }

    /**
     * 手机状态广播监听事件
     */
    public class DkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles each of the three actions added to the filter in registerReceiver; any other
            // action falls through the switch without effect.
            switch (intent.getAction()) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    boolean enable = QuaririaPluginNetTool.isNetWorkConnected(context);
                    netWorkEnable.postValue(enable);
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra defaults to 0, which is not STATE_ON, so it counts as
                    // Bluetooth off.
                    int blueToothStatus = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    boolean enableBle = (blueToothStatus == BluetoothAdapter.STATE_ON);
                    BleStatusLiveData.getInstance().postValue(enableBle);
                    break;
                case Intent.ACTION_BATTERY_CHANGED:
                    int level = intent.getIntExtra("level", 0);//当前电量
                    int scale = intent.getIntExtra("scale", 0);//总电量
                    // Guards the division below against a zero or missing scale; in that case no
                    // battery value is posted.
                    if (scale <= 0) {
                        break;
                    }
                    // Converts the raw level to a percentage, for example 45 of 150 gives 30,
                    // which is not below 30, so true is posted.
                    level = level * 100 / scale;
                    otaBattery.postValue(!(level < 30));
                    break;
            }
        }
    }

    /**
     * 注册网络、蓝牙和电量变化的广播监听
     */
    public void registerReceiver() {
        // Any explicit registration clears upload ownership, so a later successful upload will not
        // unregister a receiver that a screen asked for; the failure path restores the flag itself
        // after calling this method.
        uploadRegistered = false;
        if (dkBroadcastReceiver == null) {
            dkBroadcastReceiver = new DkBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.setPriority(1000);
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps out, while system broadcasts
        // such as these three are still delivered.
        QuaririaPluginApplicationUtils.getCurApplication().registerReceiver(dkBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * @return true：有车门开着的状态，false:车门都关闭着
     */
    public boolean haveDoorOpen() {
        // Reads the last status pushed by onReceiveData; with no status yet it reports all doors
        // closed.
        VehicleInfoStatusBean vehicleInfoStatusBean = VehicleInfoLiveData.getInstance().getValue();
        if (vehicleInfoStatusBean == null) {
            return false;
        }
        return vehicleInfoStatusBean.isLeftBehindDoorOpen() || vehicleInfoStatusBean.isLeftFrontDoorOpen()
                || vehicleInfoStatusBean.isRightBehindDoorOpen() || vehicleInfoStatusBean.isRightFrontDoorOpen();
    }

    /**
     * Android throws IllegalArgumentException when the receiver is not registered; that case is
     * caught and printed, and the field is left as it was.
     */
    public void unRegisterReceiver() {
        try {
            if (dkBroadcastReceiver != null) {
                QuaririaPluginApplicationUtils.getCurApplication().unregisterReceiver(dkBroadcastReceiver);
                dkBroadcastReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void initBaseData() {
        if (HttpEnvironment.PRE.toString().equals("PRO")) {
            //日志控制
            DkLogUtils.isLogPrintEnable = true;
            DSPSDKSdkConfig.getInstance().setEnableLog(true);
        }
        // Restores the saved user from its JSON string in preferences; parse errors are logged and
        // leave AccessTokenLiveData unchanged.
        String dkUser = QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).getValue("quariria_elc_dk_user");
        if (TextUtils.isNotEmpty(dkUser)) {
            try {
                DKUserBean dkUserBean = new Gson().fromJson(dkUser, DKUserBean.class);
                if (dkUserBean != null) {
                    AccessTokenLiveData.getInstance().setValue(dkUserBean);
                }
            } catch (Exception e) {
                DkLogUtils.e(TAG, "从本地读取用户信息失败。。。。。");
            }
        }
    }

    /**
     * 上传车辆的位置信息
     */
    public void reportVehicleLocation(boolean isNewUpload) {
        if (mCurrentLocation == null) {
            return;
        }
        VehicleBean currentVehicle = VehicleLiveData.getInstance().getValue();
        if (currentVehicle == null) {
            return;
        }
        QuaririaReportVehicleLocationRequest request = new QuaririaReportVehicleLocationRequest();
        // When true, the request is rebuilt from the JSON that a failed upload saved; when nothing
        // is saved, nothing is sent.
        if (isNewUpload) {
            String lastUpload = QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).getValue("key_last_upload");
            DkLogUtils.d(TAG, "reportVehicleLocation:" + lastUpload);
            if (QuaririaPluginTextUtils.isEmpty(lastUpload)) {//为空就不上传
                return;
            }
            request = new Gson().fromJson(lastUpload, QuaririaReportVehicleLocationRequest.class);

        } else {//全新上传时
            // Builds a fresh request from the current location and the vin of the current vehicle.
            request.setLatitude(mCurrentLocation.getLatitude());
            request.setLongitude(mCurrentLocation.getLongitude());
            request.setVinNo(currentVehicle.getVinNo());
            request.setGisType(0);
            // Takes the current time as a local formatted string, then converts it to a UTC string
            // in the format given by the constant.
            String lastUseTime = QuaririaPluginTimeUtil.getDateFormat(System.currentTimeMillis());
            lastUseTime = QuaririaPluginTimeUtil.getUTCDate(lastUseTime, QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000);
            DkLogUtils.d(TAG, "上报经纬度时的时间为：" + lastUseTime);
            request.setLastUsedTime(lastUseTime);
        }

        DkLogUtils.i(TAG, "上传经纬度参数：" + new Gson().toJson(request));
        // The lambda-free anonymous callback cannot capture request because it is reassigned
        // above, so this effectively final copy is captured instead.
        QuaririaReportVehicleLocationRequest finalRequest = request;
        QuaririaPluginRequestCenter.reportVehicleLocation(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                DkLogUtils.i(TAG, "位置信息上传结果" + response.getCode());
                // Clearing the saved request stops getVehicleStatus from resending it.
                // The receiver is unregistered only when the failed upload alone registered it.
                QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("key_last_upload", "");//上传成功后清除坐标数据
                if (uploadRegistered) {
                    uploadRegistered = false;
                    unRegisterReceiver();
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                DkLogUtils.i(TAG, "位置信息上传失败：" + e.getErrorCode() + "  msg:" + e.getErrorMessage());
                // Every failure saves the request, so it can be resent by getVehicleStatus through
                // reportVehicleLocation(true).
                QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("key_last_upload", new Gson().toJson(finalRequest));//上传失败后保存上传数据
                if (e.isRequestFail()) {
                    //网络异常注册广播
                    DkLogUtils.i(TAG, "位置上传失败是因为网络异常，注册网络监听");
                    // Ownership is read before registerReceiver resets the flag. With no receiver
                    // registered, the result is true and a later success unregisters it. If a
                    // screen has already registered it, the result is false and the receiver stays
                    // registered.
                    boolean ownRegistration = dkBroadcastReceiver == null || uploadRegistered;
                    registerReceiver();
                    uploadRegistered = ownRegistration;
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMenuText() {
        return menuText;
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
    }

    public int getMenuResId() {
        return menuResId;
    }

    public void setMenuResId(int menuResId) {
        this.menuResId = menuResId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Removes and then re-adds connectVehicleListener so that it is attached exactly once after
     * repeated calls. The immediate result code from connectVehicle is posted to
     * ConnectStatusLiveData, and later outcomes arrive through the listener.
     */
    public void connectVehicle(Context context, VehicleBean vehicle, boolean isNewConnect) {
        BleConnectListenerManager.getInstance().removeListener(connectVehicleListener);
        BleConnectListenerManager.getInstance().addListener(connectVehicleListener);
        BleManager.getInstance().connectVehicle(context, vehicle, isNewConnect, quaririaResult -> {
            ConnectStatusLiveData.getInstance().postValue(quaririaResult.getCode());
        });
    }

    @Override
    protected void onCleared() {
        // The listener is an inner object holding a reference to this ViewModel, so it is detached
        // here, before the ViewModel is discarded.
        BleConnectListenerManager.getInstance().removeListener(connectVehicleListener);
        super.onCleared();
    }

    /**
     * Filters Bluetooth events through isCurrentVehicle so that callbacks for other vehicles do
     * not change the shared connection and status LiveData.
     */
    public final DKPVehicleListener connectVehicleListener = new DKPVehicleListener() {
        @Override
        public void onConnect(String ecuId, int errCode) {

            // Events without an ecuId are ignored, both on success and on failure.
            if (QuaririaPluginTextUtils.isEmpty(ecuId)) {
                return;
            }
            if (errCode == 0) {//连接成功
                // A success for a different vehicle is not reported; instead a connection to the
                // current vehicle is started, provided it has an ecuId. The analytics event below
                // is recorded in both branches.
                if (!isCurrentVehicle(ecuId)) {
                    //不是当前真正的对象不显示结束，直接继续连接当前对象
                    VehicleBean currentVehicle = VehicleLiveData.getInstance().getValue();
                    if (currentVehicle != null && QuaririaPluginTextUtils.isNotEmpty(currentVehicle.getEcuId())) {
                        BleManager.getInstance().startConnectVehicle(currentVehicle);
                    }
                } else {
                    DkLogUtils.d(TAG, "app收到连接成功回调。。。");
                    ConnectStatusLiveData.getInstance().postValue(DkElcAppErrorCode.BLE_CONNECTED);
                }
                DKPAnalysisEvent.eventConnect(1, 0);
                return;
            }
            //连接失败
            if (!QuaririaPluginTextUtils.isEmpty(ecuId)) {
                DkLogUtils.d(TAG, "App层收到了连接失败的回调：ecuId = " + ecuId + " errorCode=" + errCode);
                // Failures are published only for the current vehicle, and only CONNECT_FAIL also
                // triggers an explicit disconnect of that ecuId.
                if (isCurrentVehicle(ecuId)) {
                    ConnectStatusLiveData.getInstance().postValue(errCode);//发布结果
                    DKPAnalysisEvent.eventConnect(1, errCode);
                    if (errCode == DkElcAppErrorCode.CONNECT_FAIL) {
                        BleManager.getInstance().disconnectVehicle(ecuId);
                    }
                }
            }
        }

        @Override
        public void onDisconnect(String ecuId, int error) {
            if (QuaririaPluginTextUtils.isEmpty(ecuId)) {
                return;
            }
            if (!isCurrentVehicle(ecuId)) {
                return;
            }
            // The DISCONNECTED code is mapped to BLE_DISCONNECTED for observers, and any other
            // error code is passed through unchanged.
            if (error == DkElcAppErrorCode.DISCONNECTED) {
                ConnectStatusLiveData.getInstance().postValue(DkElcAppErrorCode.BLE_DISCONNECTED);
            } else {
                ConnectStatusLiveData.getInstance().postValue(error);
            }
        }

        @Override
        public void onReceiveData(String ecuId, VehicleInfoStatusBean vehicleInfoStatusBean) {
            //如果不是当前车辆就不做任何响应
            if (!isCurrentVehicle(ecuId)) {
                return;
            }
            VehicleInfoLiveData.getInstance().postValue(vehicleInfoStatusBean);
        }

        @Override
        public void onReceiveVehicleWarning(String ecuId, List<Integer> warn) {
            super.onReceiveVehicleWarning(ecuId, warn);
            DkLogUtils.d(TAG, "收到离车告警：" + ecuId);
            // The dialog needs three things: a cached status for this ecuId, a non-null mContext,
            // and a stored vehicle. If any of them is missing, no dialog is shown.
            VehicleInfoStatusBean vehicleInfoStatusBean = VehicleStateBusiness.getInstance().getVehicleInfoStatusBean(ecuId);
            if (vehicleInfoStatusBean == null) {
                return;
            }
            //弹出离车告警对话框
            if (mContext != null) {
                DkLogUtils.d(TAG, "收到离车告警,准备车辆对象：" + ecuId);
                VehicleBean vehicleBean = DKDBManager.getInstance().queryVehicleByEcuId(ecuId);
                if (vehicleBean != null) {
                    // Copies the ecuId onto the loaded bean before it is handed to the dialog.
                    vehicleBean.setEcuId(ecuId);
                    QuaririaPluginDialogUtils.showDisconnectWarnDialog(mContext, vehicleInfoStatusBean, vehicleBean);
                }
            }
        }
    };

    /**
     * Returns true when there is no current vehicle, or when ecuId is non-empty and equals its
     * ecuId. For example, with a current ecuId "A", the input "A" gives true, and "B" or an empty
     * string gives false.
     */
    public boolean isCurrentVehicle(String ecuId) {
        VehicleBean currentVehicle = VehicleLiveData.getInstance().getValue();
        if (currentVehicle == null) {
            return true;
        }
        if (QuaririaPluginTextUtils.isNotEmpty(ecuId) && ecuId.equals(currentVehicle.getEcuId())) {
            return true;
        }
        return false;
    }

    /**
     * 归还车辆的请求
     */
    public void returnVehicle() {
        VehicleBean currentVehicle = VehicleLiveData.getInstance().getValue();
        if (currentVehicle == null) {
            // Without a current vehicle, the result is posted at once and no request is sent.
            returnVehicle.postValue(DkElcAppErrorCode.NO_VEHICLE);
            return;
        }
        QuaririaReturnVehicleRequest request = new QuaririaReturnVehicleRequest();
        request.setVinNo(currentVehicle.getVinNo());

        QuaririaPluginRequestCenter.returnLimitedVehicle(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                // Only a successful response marks the vehicle as returned and its key as invalid,
                // then publishes and stores it. The response code is posted either way.
                if (response.isSuccess()) {
                    currentVehicle.setVehicleStatus(DkVehicleStatus.REPAY.getStatus());
                    currentVehicle.setKeyStatus(KeyStatus.INVALID.getStatus());
                    VehicleLiveData.getInstance().postValue(currentVehicle);
                    DKDBManager.getInstance().saveVehicleData(currentVehicle);
                }
                returnVehicle.postValue(response.getCode());
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                returnVehicle.postValue(e.getErrorCode());
            }
        });
    }

    public void getVehicleStatus(VehicleBean vehicle) {

        // After publishing the vehicle and its verification result, any saved failed location
        // upload is retried.
        VehicleManager.getInstance().getVehicleStatus(vehicle, response -> {
            vehicleStatusLiveData.postValue(response.getData().getVehicleBean());
            dkVehicleStatus.postValue(response.getData().getRealUserVerify());
            reportVehicleLocation(true);
        });
    }

    /**
     * 查询当前可分享钥匙的剩余数量
     */
    public void getShareRemainNum(String vin) {
        QuaririaGetFriendRemainKeyRequest request = new QuaririaGetFriendRemainKeyRequest();
        request.setVinNo(vin);
        QuaririaPluginRequestCenter.getFriendRemainKeyNum(request, new QuaririaDisposeDataListener<QuaririaGetRemainNumResponse>() {
            @Override
            public void onSuccess(QuaririaGetRemainNumResponse response) {
                // The remaining and total counts are written to the vehicle currently held in
                // VehicleLiveData and stored.
                if (response != null && response.isSuccess() && response.getData() != null) {
                    VehicleBean vehicle = VehicleLiveData.getInstance().getValue();
                    if (vehicle != null) {
                        vehicle.setRemainNum(response.getData().getRemain());
                        vehicle.setTotal(response.getData().getTotal());
                        DKDBManager.getInstance().saveVehicleData(vehicle);
                    }
                    remainShareNumLiveData.postValue(response.getCode());
                } else {
                    remainShareNumLiveData.postValue(1);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                remainShareNumLiveData.postValue(e.getErrorCode());
            }
        });
    }

    public void onClickSendCommand(int cmdType, String ecuId) {
        // Builds a command from the command code and the target ecuId for the secure key SDK.
        DSPSDKVehicleCommand command = new DSPSDKVehicleCommand.Builder().initWithCode(cmdType)
                .setEcuId(ecuId).create();
        DSPSDKSecureKeyManager.getInstance().sendVehicleCommand(command, new DSPSDKSendVehicleCommandListener() {
            @Override
            public void onSendVehicleCommand(DSPSDKVehicleCommandResponse response, int result) {
                super.onSendVehicleCommand(response, result);
                DkLogUtils.i(HomeViewModel.class, "车控指令执行结果：" + new Gson().toJson(response) + "  errorCode == " + result);
                // Stores the SDK result code inside the response object, so observers get the
                // response and the code as one value.
                response.setResult(result);
                cmdExecuteResult.postValue(response);
            }
        });
    }

    public void onBackClick() {
        backFun.postValue(true);
    }

    /**
     * 调用OTA库，返回OTA版本信息
     */
    public void checkOtaVersion() {
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();
        // OTA versions are requested only for a current vehicle that has an ecuId and the owner
        // role; in every other case null is posted.
        if (vehicleBean != null && QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getEcuId()) && vehicleBean.getRoleType() == RoleType.OWNER.getType()) {
            // The listener is set before the request below so that the version callback has a
            // handler when it arrives.
            QuaririaOtaManager.getInstance().setListener(new QuaririaOtaListener() {
                @Override
                public void onOtaVersionInfo(String ecuId, QuaririaOtaVersionInfo otaVersionInfo, int errorCode) {
                    super.onOtaVersionInfo(ecuId, otaVersionInfo, errorCode);
                    if (errorCode == 0) {
                        OtaVersionLiveData.getInstance().postValue(otaVersionInfo);
                    } else {
                        // Any error posts null. A network error also shows its description as a
                        // toast.
                        OtaVersionLiveData.getInstance().postValue(null);
                        if (errorCode == DkElcAppErrorCode.NETWORK_ERROR) {
                            TToast.show(QuaririaPluginApplicationUtils.getCurApplication(), DkElcAppErrorCode.getErrorCodeDes(errorCode));
                        }
                    }
                }
            });
            QuaririaOtaManager.getInstance().getOtaUpgradeVersion(vehicleBean.getEcuId());
        } else {
            OtaVersionLiveData.getInstance().postValue(null);
        }
    }
}
