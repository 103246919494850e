/*
 * Connects a phone digital key to a vehicle through the DSP SDK. It sets up the SDK once, finds
 * the vehicle's ECU id, gets a key token (owner, LUK, rotation or update), downloads the secure
 * keys and starts the connection. connectVehicle is the entry point. It branches into getEcuId,
 * requestKeyToken or checkRotation, and every token request ends in downLoadSecureKey, then
 * connect, then startConnectVehicle. The shared state is the queue of waiting init callbacks, the
 * isIniting flag and the isKeyRequestRetried flag. On the success path the caller's callback is
 * never invoked; only failures and error codes reach it.
 */
package com.quariria.dk.api.dk;

import android.content.Context;
import android.os.Handler;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;
import cn.com.digikey.skc.DkManager;
import cn.com.digikey.skc.entity.DSPSDKSecureKey;
import cn.com.digikey.skc.listener.DSPSDKSecureKeyListener;
import cn.com.digikey.skc.util.DSPSDKLogLevel;
import cn.com.digikey.skc.util.DSPSDKSdkConfig;

import com.quariria.dk.analysis.DKPDharma;
import com.quariria.dk.api.IDKCallback;
import com.quariria.dk.api.QuaririaExecutors;
import com.quariria.dk.api.bean.QuaririaValue;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.constants.HttpEnvironment;
import com.quariria.dk.constants.QuaririaDkConfig;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.factory.ConnectStatusLiveData;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.vehicle.QuaririaBeginKeyRotationRequest;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.QuaririaBeginRotationResponse;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.VehicleManager;
import com.quariria.dk.util.QuaririaDSPManager;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.key.util.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton. Every flow here runs on the one instance, so the init queue and the
 * retry flag are shared by all callers.
 */
public class BleManager {

    private static final String TAG = "BleManager";

    /**
     * Holder is loaded only on the first getInstance call, and JVM class initialisation creates
     * INSTANCE exactly once.
     */
    private static class Holder {
        public static final BleManager INSTANCE = new BleManager();
    }

    public static BleManager getInstance() {
        return BleManager.Holder.INSTANCE;
    }

    /**
     * Callbacks waiting for the one SDK initialisation in flight. The completion lambda iterates
     * the list and then clears it.
     */
    private final List<IDKCallback<Void>> callbacks = new CopyOnWriteArrayList<>();
    /**
     * True from the start of an SDK initialisation until its completion callback runs, so later
     * initSecureKey calls only queue their callback.
     */
    private boolean isIniting = false;
    /**
     * Set while connect's one forced re-request of the keys runs; connectVehicle clears it.
     */
    private boolean isKeyRequestRetried = false;

    /**
     * Picks environment 4 and the production credentials when HttpEnvironment.PRO renders as
     * "PRO", otherwise environment 3 with the pre credentials and plugin log printing enabled. It
     * then turns on SDK debug logging and initialises Dharma. Last, it registers the global
     * listener: its callback posts the result code to ConnectStatusLiveData. initSecureKey calls
     * this each time it starts a new initialisation.
     */
    public void initDSPConfig() {
        if (HttpEnvironment.PRO.toString().equals("PRO")) {
            // pro
            DkLogUtils.d(TAG, "current environment is pro");
            DSPSDKSdkConfig.getInstance().setEnvironment(4);
            DkManager.getInstance(QuaririaPluginApplicationUtils.getCurApplication()).setAppAuthInfo("YOUR_APP_ID", "YOUR_PRO_APP_SECRET");
        } else {
            // pre
            DkLogUtils.d(TAG, "current environment is pre");
            DkLogUtils.isLogPrintEnable = true;  // debug环境，打印日志
            DSPSDKSdkConfig.getInstance().setEnvironment(3);
            DkManager.getInstance(QuaririaPluginApplicationUtils.getCurApplication()).setAppAuthInfo("YOUR_APP_ID", "YOUR_PRE_APP_SECRET");
        }

        // DSP SDK 日志与回调线程配置
        DSPSDKSdkConfig.getInstance().setDispatchedOnMainQueue(true);
        // Log level All makes the SDK send every log message to onReceiveLog in the listener that
        // registerDSPListener installs.
        DSPSDKSdkConfig.getInstance().setSupportDebug(true);
        DSPSDKSdkConfig.getInstance().setLogLevel(DSPSDKLogLevel.DSPSDKLogLevelAll);
        //dharma 配置
        DKPDharma.getInstance().init(QuaririaDkConfig.getSkcAppId());

        //注册全局监听器，状态上报 ConnectStatusLiveData 作为状态的分发器
        getInstance().registerDSPListener(result ->
                ConnectStatusLiveData.getInstance().postValue(result.getCode()));
    }
    //判断DSP SDK 是否初始化
    public boolean isSDKInit() {
        // Status 0 means initialised, the same test initSecureKey uses to skip initialisation.
        return DSPSDKSecureKeyManager.getInstance().getInitializationStatus() == 0;
    }

    //DSP SDK安全钥匙初始化
    public void initSecureKey(IDKCallback<Void> callback) {
        // Merges overlapping init requests. Example: three calls arrive while the SDK is
        // initialising; only the first one starts initialisation, and all three callbacks get the
        // same error code when it finishes.
        DkLogUtils.i(TAG, "initSecureKey enter：" + callback);

        if (DSPSDKSecureKeyManager.getInstance().getInitializationStatus() == 0) {//如果已经初始化完成，初始化结果成功回调。
            callback.onResult(QuaririaValue.getSuccess());
            return;
        }

        callbacks.add(callback);//加入队列。
        // A caller that arrives during initialisation has already been queued above, so returning
        // here is enough for it to be notified.
        if (isIniting) {
            DkLogUtils.i(TAG, "initSecureKey isIniting.");//表示当前正在初始化
            return;
        }

        //初始化。
        isIniting = true;

        //初始化 DSPSDK（云端环境&appId & appToken）
        initDSPConfig();
        // initDSPConfig has already run at this point, so the environment and app auth info are
        // set before the SDK starts initialising.
        DSPSDKSecureKeyManager.getInstance().initSecureKey(QuaririaDkConfig.getDkAppId(), errorCode -> {
            DkLogUtils.i(TAG, "initSecureKey：" + errorCode);
            for (IDKCallback<Void> callback1 : callbacks) {
                callback1.onResult(QuaririaValue.getInstance(errorCode));
            }
            // Emptying the queue and resetting isIniting lets a later call, for example after a
            // failed init, start a new attempt instead of waiting forever.
            callbacks.clear();
            isIniting = false;
        });
    }

    //注册全局监听（1、ConnectStatusLiveData的分发。2、dsp服务端要求更新。）
    public void registerDSPListener(IDKCallback<Void> callback) {
        // The supplied callback is used only by the key-update flow that shouldUpdateSecureKey
        // starts. Log messages from the SDK are only written to the plugin log.
        DSPSDKSecureKeyManager.getInstance().setCommonListener(new DSPSDKSecureKeyListener() {
            @Override
            public void onReceiveLog(String msg, DSPSDKLogLevel logLevel) {
                super.onReceiveLog(msg, logLevel);
                DkLogUtils.d("【DSPLog】", msg);
            }

            @Override
            public void shouldUpdateSecureKey(String vehicleId) {
                super.shouldUpdateSecureKey(vehicleId);
                // The SDK asks for a key update here. The update reuses this listener's callback,
                // so its failures reach whoever registered the listener.
                BleManager.this.updateSecureKey(vehicleId, callback);
            }


        });
    }

    //连接车辆   isForceRequestKeys 是否强制要激活的key
    public void connectVehicle(Context context, VehicleBean vehicleBean, boolean isForceRequestKeys, IDKCallback<Void> callback) {
        DkLogUtils.i(TAG, "connectVehicle.");
        // Each new connect attempt clears the retry flag, so the one forced key re-request in
        // connect is available again.
        isKeyRequestRetried = false;
        if (vehicleBean == null) {
            // A null vehicle ends the flow at once with NO_VEHICLE, before any SDK call.
            callback.onResult(QuaririaValue.getInstance(DkElcAppErrorCode.NO_VEHICLE));
            return;
        }
        //如果该车的 EcuId 为空，先去请求 EcuId
        String ecuId = vehicleBean.getEcuId();
        if (QuaririaPluginTextUtils.isEmpty(ecuId)) {
            DkLogUtils.i(TAG, "当前钥匙对象没有ecuId  先去获取ecuId");
            // After getEcuId stores the id, it calls connectVehicle again, so the second pass
            // takes the branch below.
            getEcuId(context, vehicleBean, isForceRequestKeys, callback);
            return;
        }
        DkLogUtils.i(TAG, "当前对象已获取过ecuId，去检查钥匙是否存在");
        //去判断本地是否存储过钥匙信息
        if (!haveLocalKey(ecuId)) { //走秘钥管理中心，获取新的钥匙
            requestKeyToken(context, vehicleBean, isForceRequestKeys, callback);
            return;
        }
        //判断当前的钥匙是否已经被激活
        DkLogUtils.i(TAG, "本地有钥匙，先判断钥匙是否已激活。 VehicleStatus: " + vehicleBean.getVehicleStatus() + " KeyStatus: " + vehicleBean.getKeyStatus());
        // Uses the key already on the device when the vehicle is ENABLED or DOWNLOADED or the key
        // is VALID. UNDOWNLOAD or WILLVALID fetches a token instead. Any other combination reports
        // KEY_UNUSABLE.
        if (vehicleBean.getVehicleStatus() == DkVehicleStatus.ENABLED.getStatus()
                || vehicleBean.getVehicleStatus() == DkVehicleStatus.DOWNLOADED.getStatus()
                || vehicleBean.getKeyStatus() == KeyStatus.VALID.getStatus()) {
            //钥匙已激活，直接连接车辆
            startConnectVehicle(vehicleBean);
        } else if (vehicleBean.getVehicleStatus() == DkVehicleStatus.UNDOWNLOAD.getStatus()
                || vehicleBean.getKeyStatus() == KeyStatus.WILLVALID.getStatus()) {
            requestKeyToken(context, vehicleBean, isForceRequestKeys, callback);
        } else {
            callback.onResult(QuaririaValue.getInstance(DkElcAppErrorCode.KEY_UNUSABLE));
        }
    }


    //请求keyToken
    private void requestKeyToken(Context context, VehicleBean vehicleBean, boolean isForceRequestKeys, IDKCallback<Void> callback) {
        // The stored previous device id chooses the path below. downLoadSecureKey clears it after
        // a finished rotation.
        String lastDspDeviceId = QuaririaPluginSPUtils.getIns(context).getValue("quariria_elc_dk_last_deviceId");

        // A new key is requested only when no previous device id is stored and the vehicle is
        // UNDOWNLOAD. Every other case goes to key rotation.
        if (QuaririaPluginTextUtils.isEmpty(lastDspDeviceId) && vehicleBean.getVehicleStatus() == DkVehicleStatus.UNDOWNLOAD.getStatus()) {
            if (vehicleBean.getRoleType() == RoleType.OWNER.getType()) { //车主，申请 ownerKey
                // An owner gets an owner token only when the status is ENABLED or
                // isForceRequestKeys is set. The retry in connect always passes true, so a retry
                // on this branch reaches requestOwnerKeyToken.
                if (vehicleBean.getVehicleStatus() == DkVehicleStatus.ENABLED.getStatus() || isForceRequestKeys) {
                    requestOwnerKeyToken(context, vehicleBean, callback);
                } else {
                    callback.onResult(QuaririaValue.getInstance(DkElcAppErrorCode.KEY_UNUSABLE));
                }
            } else {  //获取LUK
                requestLUKToken(context, vehicleBean, callback);
            }
        } else { //去判断是否处理完成，换key状态。
            checkRotation(context, vehicleBean, callback);
        }
    }

    private void checkRotation(Context context, VehicleBean vehicleBean, IDKCallback<Void> callback) {
        // Asks the server to begin key rotation. Success moves on to requestRotationToken. A BUSY
        // code, from either the response or the exception, repeats the whole check after 1000 ms
        // with no retry limit. Any other code goes to the callback.
        QuaririaBeginKeyRotationRequest request = new QuaririaBeginKeyRotationRequest();
        QuaririaPluginRequestCenter.beginKeyRotation(request, new QuaririaDisposeDataListener<QuaririaBeginRotationResponse>() {
            @Override
            public void onSuccess(QuaririaBeginRotationResponse response) {
                if (response != null && response.isSuccess()) {//成功要走向后途。
                    requestRotationToken(context, vehicleBean, callback);
                    return;
                }
                // A null response has no code of its own, so it is reported as 1.
                int errorCode = 1;
                if (response != null) {
                    errorCode = response.getCode();
                }
                DkLogUtils.e(TAG, "开始rotation状态查询结果：" + errorCode);

                //正在处理其他请求，去排队延迟去请求
                if (errorCode == DkElcAppErrorCode.BUSY) {
                    // new Handler() binds to the Looper of the thread running this listener, so
                    // the delayed recheck runs on that thread.
                    new Handler().postDelayed(() -> {
                        checkRotation(context, vehicleBean, callback);
                    }, 1000);
                } else {
                    callback.onResult(QuaririaValue.getInstance(errorCode));
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                //正在处理其他请求
                if (e != null && e.getErrorCode() == DkElcAppErrorCode.BUSY) {
                    new Handler().postDelayed(() -> {
                        checkRotation(context, vehicleBean, callback);
                    }, 1000);
                } else {
                    // A null exception is reported as 1, just as a null response is above.
                    int errorCode = 1;
                    if (e != null) {
                        errorCode = e.getErrorCode();
                    }
                    DkLogUtils.e(TAG, "开始rotation状态查询结果失败：" + errorCode);
                    //其他结果返回
                    callback.onResult(QuaririaValue.getInstance(errorCode));
                }
            }
        });
    }


    private void requestRotationToken(Context context, VehicleBean vehicleBean, IDKCallback<Void> callback) {
        // Reads the device id the SDK uses now, to be paired with the stored previous id in the
        // rotation token request.
        String newDspDeivceId = DSPSDKSecureKeyManager.getInstance().getDeviceId();
        String lastDspDeviceId = QuaririaPluginSPUtils.getIns(context).getValue("quariria_elc_dk_last_deviceId");
        DkLogUtils.i(TAG, "requestRotationToken oldDeviceId: " + lastDspDeviceId + " newDeviceId: " + newDspDeivceId);

        QuaririaDSPManager.addLog(TAG, "requestRotationToken oldDeviceId: " + lastDspDeviceId + " newDeviceId: " + newDspDeivceId);
        // When either id is empty and the vehicle is UNDOWNLOAD, the flow stops with code 3000 and
        // requests no token.
        if ((QuaririaPluginTextUtils.isEmpty(newDspDeivceId) || QuaririaPluginTextUtils.isEmpty(lastDspDeviceId)) && vehicleBean.getVehicleStatus() == DkVehicleStatus.UNDOWNLOAD.getStatus()) {
            callback.onResult(QuaririaValue.getInstance(3000));
            return;
        }

        // On a non-empty token the keys are downloaded with isRequestRotation true, which clears
        // the stored id and commits the rotation. An empty token sends the SDK error code to the
        // callback.
        DkManager.getInstance(context).requestKeyRotationToken(lastDspDeviceId, newDspDeivceId, (token, errorCode) -> {
            DkLogUtils.i(TAG, "获取RotationToken：" + errorCode);
            QuaririaDSPManager.addLog(TAG, "获取RotationToken：" + errorCode);
            if (QuaririaPluginTextUtils.isNotEmpty(token)) {
                downLoadSecureKey(vehicleBean, token, newDspDeivceId, true, callback);
            } else {
                callback.onResult(QuaririaValue.getInstance(errorCode));
            }
        });
    }

    //车主请求ownerkey
    private void requestOwnerKeyToken(Context context, VehicleBean vehicleBean, IDKCallback<Void> callback) {
        String dspDeviceId = DSPSDKSecureKeyManager.getInstance().getDeviceId();
        // The vehicle must carry LUK data, because the owner's permissions are taken from it and
        // passed to the SDK as an array.
        List<String> permissions = vehicleBean.getLuk().getPermissions();
        DkManager.getInstance(context).requestOwnerKeyToken(vehicleBean.getVinNo(), dspDeviceId, QuaririaPluginTextUtils.listToArray(permissions), (token, errorCode) -> {
            DkLogUtils.i(TAG, "获取OwnerToken：" + errorCode);
            QuaririaDSPManager.addLog(TAG, "获取OwnerToken == ：" + errorCode);
            if (QuaririaPluginTextUtils.isNotEmpty(token)) {
                downLoadSecureKey(vehicleBean, token, dspDeviceId, false, callback);
            } else {
                callback.onResult(QuaririaValue.getInstance(errorCode));
            }
        });
    }

    //申请luk key
    private void requestLUKToken(Context context, VehicleBean vehicleBean, IDKCallback<Void> callback) {
        // Starts from the vehicle's issue id. A stored record for the same VIN replaces it when
        // the value is empty or differs. Example: bean "A", database "B", so "B" is used; with no
        // stored record the bean's value is kept even if empty.
        String issueID = vehicleBean.getIssueId();

        VehicleBean vehicleBean1 = DKDBManager.getInstance().queryVehicle(vehicleBean.getVinNo());
        if (vehicleBean1 != null) {
            if (!TextUtils.isNotEmpty(issueID) || !issueID.equals(vehicleBean1.getIssueId())) {
                issueID = vehicleBean1.getIssueId();
            }
        }
        String nowDeviceId = DSPSDKSecureKeyManager.getInstance().getDeviceId();
        DkLogUtils.i(TAG, "requestLUKToken issueId == " + issueID + "  nowDeviceId == " + nowDeviceId);
        QuaririaDSPManager.addLog(TAG, "requestLUKToken issueId == ：" + issueID);
        // The LUK token is bound to the current device id, and the same id is passed on to
        // downLoadSecureKey.
        DkManager.getInstance(context).requestLUKToken(issueID, nowDeviceId, (token, errorCode) -> {
            DkLogUtils.i(TAG, "获取LUKToken：" + errorCode);
            QuaririaDSPManager.addLog(TAG, "获取LUKToken == ：" + errorCode);
            if (QuaririaPluginTextUtils.isNotEmpty(token)) {
                downLoadSecureKey(vehicleBean, token, nowDeviceId, false, callback);
            } else {
                callback.onResult(QuaririaValue.getInstance(errorCode));
            }

        });
    }

    //下载dsp key，并判断当前车辆ecuId 是否有对应数据，然后连接车辆
    private void downLoadSecureKey(VehicleBean vehicleBean, String token, String deivceId, boolean isRequestRotation, IDKCallback<Void> callback) {
        // A non-empty key list leads to connect. After a rotation, connect runs from the
        // commitRotation callback whatever errorResult says. A null or empty list sends the SDK
        // error code to the callback.
        DSPSDKSecureKeyManager.getInstance().downloadSecureKey(token, (secureKeys, errorCode) -> {
            DkLogUtils.i(TAG, "下载钥匙：" + errorCode);
            QuaririaDSPManager.addLog(TAG, "下载钥匙：" + errorCode);
            if (secureKeys != null && secureKeys.size() > 0) {
                if (isRequestRotation) {
                    // The stored previous device id is cleared only once the rotated keys have
                    // downloaded. Later calls will then no longer take the rotation path.
                    QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_dk_last_deviceId", "");
                    //钥匙轮换下载完成后，提交rotation确认，再连接车辆
                    QuaririaDSPManager.commitRotation(errorResult -> connect(vehicleBean, secureKeys, callback), deivceId);
                } else {
                    connect(vehicleBean, secureKeys, callback);
                }
            } else {
                callback.onResult(QuaririaValue.getInstance(errorCode));
            }
        });
    }

    private void connect(VehicleBean vehicleBean, List<DSPSDKSecureKey> secureKeys, IDKCallback<Void> callback) {
        // With a null vehicle the id stays empty, so no downloaded key can match and the flow ends
        // with KEY_UNUSABLE without a retry.
        String vechileId = "";
        if (vehicleBean != null) {
            vechileId = vehicleBean.getEcuId();
        }
        for (DSPSDKSecureKey secureKey : secureKeys) {  //验证是否当前ECU对应的ID，防止有授取信息错误
            DkLogUtils.i(TAG, "获取到的ecuId" + secureKey.getEcuId());
            // Only a key whose ECU id equals the vehicle's own ECU id starts the connection. The
            // first match wins.
            if (QuaririaPluginTextUtils.isNotEmpty(secureKey.getEcuId()) && secureKey.getEcuId().equals(vechileId)) {
                DkLogUtils.d(TAG, "钥匙下载成功，准备连接车辆：" + vechileId);
                startConnectVehicle(vehicleBean);// 验证通过 执行DSP车辆连接
                return;
            }
        }
        // If no key matches, the token flow is started once more with isForceRequestKeys set to
        // true. A second miss reports KEY_UNUSABLE to the callback.
        if (vehicleBean != null && !isKeyRequestRetried) {
            isKeyRequestRetried = true;
            // The retry calls requestKeyToken directly and not connectVehicle, so the flag stays
            // true. A second miss in this flow then falls through to KEY_UNUSABLE.
            requestKeyToken(QuaririaPluginApplicationUtils.getCurApplication(), vehicleBean, true, callback);
            return;
        }
        // Clearing the flag here means a later flow can retry once again, even one that does not
        // enter through connectVehicle.
        isKeyRequestRetried = false;
        callback.onResult(QuaririaValue.getInstance(DkElcAppErrorCode.KEY_UNUSABLE));
    }

    //判断本地是否存储过钥匙信息
    private boolean haveLocalKey(String vechileId) {
        // The local key is looked up by ECU id; any non-null result counts as present.
        DSPSDKSecureKey key = DSPSDKSecureKeyManager.getInstance().queryLocalKey(vechileId);
        if (key != null) {
            return true;
        }
        return false;
    }

    //获取车辆ECUID
    private void getEcuId(Context context, VehicleBean vehicleBean, boolean isForceRequestKeys, IDKCallback<Void> callback) {
        // An error code of 0 with an empty ECU id also goes to the else branch, so the callback
        // receives 0.
        DkManager.getInstance(context).getEcuId(vehicleBean.getVinNo(), (ecuId, errorCode) -> {
            DkLogUtils.i(TAG, "获取ecuId：errorCode == " + errorCode + "  ecuId == " + ecuId);
            if (errorCode == 0 && QuaririaPluginTextUtils.isNotEmpty(ecuId)) {
                vehicleBean.setEcuId(ecuId);
                // The ECU id is saved to the database before the retry, so later lookups by VIN
                // see it too.
                DKDBManager.getInstance().saveVehicleData(vehicleBean);
                // connectVehicle is re-entered on the UI thread and clears isKeyRequestRetried
                // again.
                QuaririaExecutors.runOnUiThread(() -> connectVehicle(context, vehicleBean, isForceRequestKeys, callback));
            } else {
                callback.onResult(QuaririaValue.getInstance(errorCode));
            }
        });
    }

    //更新DSP安全钥匙
    private void updateSecureKey(String vehicleId, IDKCallback<Void> callback) {
        DkLogUtils.i(TAG, "updateSecureKey ecuId: " + vehicleId);

        //如果车辆已连接，则先断开连接。
        if (isConnected(vehicleId)) {
            // An open connection is closed first, before the SDK is asked for a key update token.
            disconnectVehicle(vehicleId);
        }
        DSPSDKSecureKey secureKey = DSPSDKSecureKeyManager.getInstance().queryLocalKey(vehicleId);
        // Only error code 0 together with a non-empty token continues to the download. Any other
        // result ends the update without invoking the callback.
        DkManager.getInstance(QuaririaPluginApplicationUtils.getCurApplication()).requestKeyUpdateToken(secureKey.getKeyId(), (token, errorCode) -> {
            if (errorCode == 0 && QuaririaPluginTextUtils.isNotEmpty(token)) {
                // The vehicle is looked up by ECU id. If nothing is found, connect gets null and
                // reports KEY_UNUSABLE after the download.
                downLoadSecureKey(DKDBManager.getInstance().queryVehicleByEcuId(vehicleId), token, DSPSDKSecureKeyManager.getInstance().getDeviceId(), false, callback);
            }
        });
    }

    /**
     * A null vehicle is only logged and no callback is reached. Otherwise the vehicle is
     * registered in VehicleManager under its ECU id before the SDK connects.
     */
    public void startConnectVehicle(VehicleBean vehicleBean) {
        if (vehicleBean == null) {
            DkLogUtils.e(TAG, "startConnectVehicle vehicleBean == null");
            return;
        }
        VehicleManager.getInstance().putVehicleBean(vehicleBean.getEcuId(), vehicleBean);
        DSPSDKSecureKeyManager.getInstance().connectVehicle(vehicleBean.getEcuId());
    }

    /**
     * Unlike the VehicleBean overload, this one registers nothing in VehicleManager and only logs
     * the current connection state.
     */
    public void startConnectVehicle(String vehicleId) {
        DkLogUtils.i(TAG, "startConnectVehicle ecuId == " + vehicleId + "  isConnected == " + isConnected(vehicleId));
        DSPSDKSecureKeyManager.getInstance().connectVehicle(vehicleId);
    }

    public void disconnectVehicle(String vehicleId) {
        DSPSDKSecureKeyManager.getInstance().disconnectVehicle(vehicleId);
    }

    public int getVehicleConnectionStatus(String ecuId) {
        return DSPSDKSecureKeyManager.getInstance().getVehicleConnectionStatus(ecuId);
    }

    /**
     * A connection status of 0 counts as connected; any other value counts as not connected.
     */
    public boolean isConnected(String ecuId) {
        return 0 == getVehicleConnectionStatus(ecuId);
    }


}
