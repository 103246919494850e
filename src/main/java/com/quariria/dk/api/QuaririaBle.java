/*
 * Wraps vehicle key BLE operations behind one singleton: connecting to a vehicle, reporting its
 * connection state, and reading key info, command lists and the vehicle list. Callers name a
 * vehicle by pid, while BLE callbacks name it by ecuId, so ecuIdPidMap links the two. connect or
 * getEcuId fill the map, and dspListener reads it to pass each event to the listener set through
 * setDspListener under the caller's pid. Most work is asynchronous and runs through nested
 * callbacks. Each step checks its result and either ends with a failure code or hands off to the
 * next lookup.
 */
package com.quariria.dk.api;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.dk.activity.home.VehicleStateBusiness;
import com.quariria.dk.api.bean.QuaririaValue;
import com.quariria.dk.api.dk.BleConnectListenerManager;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.api.listener.DKPVehicleListener;
import com.quariria.dk.api.listener.QuaririaBleListener;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.db.bean.DkAndSkbVehicleInfo;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.RealUserVerify;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.VehicleManager;
import com.quariria.dk.util.GsonConverter;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.module.communication.ipc.bean.DKInfo;
import com.module.communication.ipc.bean.VehicleCmd;
import com.module.communication.ipc.bean.VehicleInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 品牌特征蓝牙操作封装，负责鉴权、获取车辆信息、连接车辆等
 */
public class QuaririaBle {

    private static final String TAG = "QuaririaBle";

    /**
     * Weakly held so a finished Activity can still be garbage-collected; the leave-vehicle warning
     * dialog is skipped once the reference is cleared.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private QuaririaBleListener bleListener;

    /**
     * Set when connect starts and read when the connect result arrives, to log how long the
     * connection took.
     */
    private long startConnectTime;

    /**
     * Keyed by ecuId with the caller's pid as value, because BLE callbacks carry only ecuId;
     * getEcuId does the reverse lookup by scanning the values.
     */
    private final Map<String, String> ecuIdPidMap = new ConcurrentHashMap<>();

    /**
     * The nested holder class is loaded only on the first getInstance call, so the singleton is
     * created lazily and once, by class initialization.
     */
    private static class Holder {

        private static final QuaririaBle holder = new QuaririaBle();

    }

    public void register(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static QuaririaBle getInstance() {
        return Holder.holder;
    }

    /**
     * 设置BLE连接的回调监听器
     *
     * @param bleListener 监听器
     */
    public void setDspListener(QuaririaBleListener bleListener) {
        this.bleListener = bleListener;
    }

    /**
     * 连接车辆
     *
     * @param pid pid
     */
    public void connect(String pid) {
        // Steps run in a fixed order, and each failure stops the chain and reports through
        // onConnectFail: secure key (code 1010), vehicle lookup, real-user verification, role and
        // status checks, a non-empty ecuId, and then the connection itself.
        DkLogUtils.i(TAG, "connect enter: " + pid);
        startConnectTime = System.currentTimeMillis();
        BleManager.getInstance().initSecureKey(value -> {
            if (!value.isSuccess()) {
                DkLogUtils.e(TAG, "getConnectState fail：" + 1010);
                onConnectFail(pid, 1010);
                return;
            }

            VehicleManager.getInstance().queryVehicle(pid, value1 -> {

                VehicleBean vehicle = value1.getData();
                if (vehicle == null) {
                    DkLogUtils.e(TAG, "connect vehicle == null");
                    onConnectFail(pid, 1);
                    return;
                }

                VehicleManager.getInstance().getVehicleStatusByCache(vehicle, value2 -> {
                    // A verify response that asks to terminate the connection blocks it; a null
                    // response lets the connection go on.
                    RealUserVerify authVerifyResponse = value2.getData().getRealUserVerify();

                    if (authVerifyResponse != null && authVerifyResponse.isTerminateConnect()) {
                        DkLogUtils.e(TAG, "connect fail isTerminateConnect.");
                        onConnectFail(pid, 1);
                        return;
                    }

                    VehicleBean uVehicleBean = value2.getData().getVehicleBean();
                    int vehicleStatus = uVehicleBean.getVehicleStatus();

                    // Owners need ENABLED exactly. For example, an owner whose vehicle is
                    // DOWNLOADED fails here, while a non-owner with DOWNLOADED goes on to the next
                    // check.
                    if (uVehicleBean.getRoleType() == RoleType.OWNER.getType()
                            && vehicleStatus != DkVehicleStatus.ENABLED.getStatus()) {
                        DkLogUtils.e(TAG, "connect fail is not enabled.");
                        onConnectFail(pid, 1);
                        return;
                    }

                    // Every role must be in one of the three usable statuses; any other status
                    // ends the connect attempt.
                    if (vehicleStatus != DkVehicleStatus.UNDOWNLOAD.getStatus()
                            && vehicleStatus != DkVehicleStatus.ENABLED.getStatus()
                            && vehicleStatus != DkVehicleStatus.DOWNLOADED.getStatus()) {
                        DkLogUtils.e(TAG, "connect fail vehicleStatus is unUse.");
                        onConnectFail(pid, 1);
                        return;
                    }

                    DkLogUtils.i(TAG, "getVehicleStatus enter. pid: " + pid + " ecuId: " + uVehicleBean.getEcuId());

                    String ecuId = uVehicleBean.getEcuId();
                    if (TextUtils.isEmpty(ecuId)) {
                        DkLogUtils.e(TAG, "getVehicleStatus ecuId == null");
                        onConnectFail(pid, 1);
                        return;
                    }

                    // The ecuId mapping and the listener are registered before connecting, so the
                    // first BLE callback can already be turned back into this pid.
                    putEcuId(pid, uVehicleBean);
                    BleConnectListenerManager.getInstance().addListener(dspListener);
                    //开始连接
                    onConnectFail(pid, DkElcAppErrorCode.CONNECTING);
                    // Listeners receive CONNECTING through the same onConnect path, just before
                    // the real connection starts.
                    connectVehicle(uVehicleBean);
                });
            });
        });
    }

    /**
     * 获取车辆连接状态
     *
     * @param pid pid
     */
    public void getConnectionState(String pid, IDKCallback<Integer> callback) {
        // Returns state values matching BleConnectState. BleManager reports 0 for connected
        // (mapped to 2), 1 for not connected (mapped to 0), and CONNECTING (mapped to 1). Any
        // other status is returned as a failure carrying that code and a state of 0.
        BleManager.getInstance().initSecureKey(value -> {
            if (!value.isSuccess()) {
                DkLogUtils.e(TAG, "getConnectState fail：" + 1010);
                callback.onResult(QuaririaValue.getFailure(1010, 0));
                return;
            }

            getEcuId(pid, value1 -> {
                String ecuId = value1.getData();
                DkLogUtils.i(TAG, "getConnectState enter. pid: " + pid + " ecuId: " + ecuId);
                // An empty ecuId means no lookup step found one. The lookup's code is passed
                // through, so a failed remote query keeps its own error code.
                if (TextUtils.isEmpty(ecuId)) {
                    callback.onResult(QuaririaValue.getInstance(value1.getCode(), 0));
                    return;
                }

                int connectState = BleManager.getInstance().getVehicleConnectionStatus(ecuId);
                DkLogUtils.i(TAG, "getConnectState exit. connectState: " + connectState);
                if (connectState == 0) {
                    callback.onResult(QuaririaValue.getSuccess(2));
                    return;
                }

                if (connectState == 1) {
                    callback.onResult(QuaririaValue.getSuccess(0));
                    return;
                }

                if (connectState == DkElcAppErrorCode.CONNECTING) {
                    callback.onResult(QuaririaValue.getSuccess(1));
                    return;
                }

                callback.onResult(QuaririaValue.getFailure(connectState, 0));
            });

        });

    }

    /**
     * 获取DK信息
     *
     * @param pid pid
     */
    public void getDkInfo(String pid, IDKCallback<DKInfo> callback) {

        // A missing pid, or a vehicle that can't be found, gives a code-1 result with no DKInfo.
        if (TextUtils.isEmpty(pid)) {
            DkLogUtils.e(TAG, "pid isEmpty.");
            callback.onResult(QuaririaValue.getInstance(1));
            return;
        }

        VehicleManager.getInstance().queryVehicle(pid, value -> {

            VehicleBean vehicle = value.getData();

            if (vehicle == null) {
                DkLogUtils.e(TAG, "getDkInfo vehicle == null");
                callback.onResult(QuaririaValue.getInstance(1));
                return;
            }

            VehicleManager.getInstance().getVehicleStatusByCache(vehicle, value1 -> {
                RealUserVerify authVerifyResponse = value1.getData().getRealUserVerify();
                VehicleBean uVehicleBean = value1.getData().getVehicleBean();

                DKInfo dkInfo=new DKInfo();
                // Real-name verification counts as passed when there is no verify response or it
                // does not ask to terminate the connection.
                dkInfo.setRealNameVerified(authVerifyResponse == null || !authVerifyResponse.isTerminateConnect());
                dkInfo.setActivated(uVehicleBean.isActivated());
                dkInfo.setContractValid(uVehicleBean.isContractValid());
                dkInfo.setKeyUsable(uVehicleBean.isKeyUsable());
                dkInfo.setCode(0);
                callback.onResult(QuaririaValue.getSuccess(dkInfo));
            });
        });
    }

    /**
     * 获取车辆品牌特征支持的功能列表
     *
     * @param pid pid
     */
    public void getCmdList(String pid, IDKCallback<ArrayList<VehicleCmd>> callback) {

        //异步获取，不阻塞主线程
        QuaririaExecutors.runOnCacheThread(() -> VehicleManager.getInstance().queryVehicle(pid, value -> {
            // Runs on the cache thread pool. An unknown vehicle still gives a success result, with
            // an empty command list.
            VehicleBean vehicleId = value.getData();

            if (vehicleId == null) {
                DkLogUtils.e(TAG, "getCmdList vehicleBean == null");
                callback.onResult(QuaririaValue.getSuccess(new ArrayList<>()));
                return;
            }

            DkLogUtils.i(TAG, "getCmdList pid: " + pid + " vehicleBean: " + new Gson().toJson(vehicleId));

            List<String> cmdList = vehicleId.getCmdList();
            if (cmdList == null || cmdList.isEmpty()) {
                // Falls back to the vehicle's default command list when it has none of its own.
                cmdList = vehicleId.buildDefCmdList();
            }

            ArrayList<VehicleCmd> vehicleCmdList = new ArrayList<>(cmdList.size());
            for (int i = 0; i < cmdList.size(); i++) {
                // Each entry must be a decimal integer string; Integer.parseInt throws
                // NumberFormatException otherwise.
                vehicleCmdList.add(new VehicleCmd(Integer.parseInt(cmdList.get(i))));
            }
            callback.onResult(QuaririaValue.getSuccess(vehicleCmdList));
        }));
    }

    /**
     * 获取车辆信息
     */
    public void getVehicleList(IDKCallback<ArrayList<VehicleInfo>> callback) {
        // On failure the callback still gets an empty list, together with the failure code from
        // the cache query.
        VehicleManager.getInstance().getDKAndSKBVehiclesByCache(value -> {
            DkLogUtils.i(TAG, "requestVehicles result:" + value.getCode());
            ArrayList<VehicleInfo> vehicleInfoList = new ArrayList<>();
            if (!value.isSuccess()) {
                DkLogUtils.e(TAG, "requestVehicles error:" + DkElcAppErrorCode.getErrorCodeDes(value.getCode()));
            } else {
                List<DkAndSkbVehicleInfo> data = value.getData();
                for (int i = 0; i < data.size(); i++) {
                    DkAndSkbVehicleInfo dkAndSkbVehicleInfo = data.get(i);
                    VehicleInfo vehicleInfo = new VehicleInfo();
                    vehicleInfo.setVinNo(dkAndSkbVehicleInfo.getVinNo());
                    vehicleInfo.setVmsNo(dkAndSkbVehicleInfo.getVmsNo());
                    vehicleInfo.setPlateNo(dkAndSkbVehicleInfo.getPlateNo());
                    vehicleInfo.setVehicleType(dkAndSkbVehicleInfo.getVehicleType());
                    vehicleInfo.setKeyStatus(dkAndSkbVehicleInfo.getKeyStatus());
                    vehicleInfo.setVehicleRoleType(dkAndSkbVehicleInfo.getVehicleRoleType());
                    vehicleInfo.setVehicleColorDesc(dkAndSkbVehicleInfo.getVehicleColorDesc());
                    vehicleInfo.setModelSfx(dkAndSkbVehicleInfo.getModelsfx());
                    vehicleInfo.setVehicleImageUrl(dkAndSkbVehicleInfo.getVehicleImageUrl());
                    vehicleInfoList.add(vehicleInfo);
                }
            }
            callback.onResult(QuaririaValue.getInstance(value.getCode(), vehicleInfoList));
        });
    }

    private void connectVehicle(VehicleBean vehicle) {
        // Only the start of the connection is reported here; success or failure after that comes
        // through dspListener.onConnect.
        BleManager.getInstance().connectVehicle(QuaririaPluginApplicationUtils.getCurApplication(), vehicle, false, value -> {
            if (!value.isSuccess()) {
                // The VIN is used as the pid here, the same value that dspListener passes when it
                // reconnects.
                onConnectFail(vehicle.getVinNo(), value.getCode());
                DkLogUtils.e(TAG, "connectVehicle fail：" + value.getCode());
                return;
            }
            DkLogUtils.i(TAG, "start connectVehicle.");
        });
    }

    private void onConnectFail(String pid, int code) {
        // Events are dropped without notice when no listener is set or the pid is empty.
        if (bleListener == null || TextUtils.isEmpty(pid)) {
            return;
        }
        bleListener.onConnect(pid, code);
    }

    /**
     * Receives BLE events keyed by ecuId and forwards them under the pid stored in ecuIdPidMap.
     * Events for an ecuId that has no mapping are not forwarded.
     */
    private final DKPVehicleListener dspListener = new DKPVehicleListener() {

        @Override
        public void onConnect(String ecuId, int errorCode) {
            VehicleBean vehicleBean = DKDBManager.getInstance().queryVehicleByEcuId(ecuId);
            // A missing or failed key download on a vehicle still in UNDOWNLOAD restarts the whole
            // connect flow by VIN instead of reporting the error.
            if (vehicleBean != null
                    && (errorCode == DkElcAppErrorCode.KEY_NOT_EXIST
                    || errorCode == DkElcAppErrorCode.KEY_DOWNLOAD_FAIL)
                    && vehicleBean.getVehicleStatus() == DkVehicleStatus.UNDOWNLOAD.getStatus()) {
                connect(vehicleBean.getVinNo());
            } else {
                String pid = getPid(ecuId);
                if (bleListener != null && !TextUtils.isEmpty(pid)) {
                    bleListener.onConnect(pid, errorCode);
                    DkLogUtils.i(TAG, "connect cast " + (System.currentTimeMillis() - startConnectTime) + "s");
                }
            }
        }

        @Override
        public void onDisconnect(String ecuId, int reason) {
            String pid = getPid(ecuId);
            if (bleListener != null && !TextUtils.isEmpty(pid)) {
                bleListener.onDisconnect(pid, reason);
            }
        }

        @Override
        public void onReceiveData(String ecuId, VehicleInfoStatusBean vehicleInfoStatusBean) {
            String pid = getPid(ecuId);
            if (bleListener != null && !TextUtils.isEmpty(pid)) {
                DkLogUtils.i(TAG, "onReceiveData pid: " + pid + " onReceiveData: " + new Gson().toJson(vehicleInfoStatusBean));
                bleListener.onReceiveData(pid, GsonConverter.objectToBytes(vehicleInfoStatusBean));
            }
        }

        @Override
        public void onReceiveVehicleWarning(String ecuId, List<Integer> warningList) {
            // The warning dialog needs three things, and it is skipped if any is missing: the
            // cached vehicle status for this ecuId, a registered Activity that is still alive, and
            // a stored vehicle record.
            super.onReceiveVehicleWarning(ecuId, warningList);

            //根据ecuid拿车辆对应的数据
            DkLogUtils.d(TAG, "收到离车告警：" + ecuId);

            VehicleInfoStatusBean vehicleInfoStatusBean = VehicleStateBusiness.getInstance().getVehicleInfoStatusBean(ecuId);
            if (vehicleInfoStatusBean == null) {
                return;
            }

            Activity activity = currentActivity.get();
            if (activity == null) {
                return;
            }

            DkLogUtils.d(TAG, "收到离车告警,准备车辆对象：" + ecuId);
            //离车告警弹窗处理
            VehicleBean vehicleBean = DKDBManager.getInstance().queryVehicleByEcuId(ecuId);
            if (vehicleBean == null) {
                return;
            }
            // The ecuId from the event is written onto the record read from the database before
            // the dialog gets it.
            vehicleBean.setEcuId(ecuId);
            QuaririaPluginDialogUtils.showDisconnectWarnDialog(activity, vehicleInfoStatusBean, vehicleBean);
        }


    };

    private void putEcuId(String pid, VehicleBean vehicleBean) {
        // When no bean is passed, the stored record is used instead; nothing is mapped if neither
        // has an ecuId.
        VehicleBean tempBean = vehicleBean;

        if (tempBean == null) {
            tempBean = DKDBManager.getInstance().queryVehicle(pid);
        }

        if (tempBean != null && !TextUtils.isEmpty(tempBean.getEcuId())) {
            ecuIdPidMap.put(tempBean.getEcuId(), pid);
        }
    }

    private void getEcuId(String pid, IDKCallback<String> callback) {
        // The first lookup is a linear scan of the map values. After that come the vehicle query
        // and then the remote per-pid request, and each ecuId found along the way is cached in the
        // map.
        for (Map.Entry<String, String> entry : ecuIdPidMap.entrySet()) {
            if (pid.equals(entry.getValue())) {
                callback.onResult(QuaririaValue.getSuccess(entry.getKey()));
                return;
            }
        }

        VehicleManager.getInstance().queryVehicle(pid, value -> {
            VehicleBean vehicleBean = value.getData();
            if (vehicleBean != null && !TextUtils.isEmpty(vehicleBean.getEcuId())) {
                ecuIdPidMap.put(vehicleBean.getEcuId(), pid);
                callback.onResult(QuaririaValue.getSuccess(vehicleBean.getEcuId()));
                return;
            }

            VehicleManager.getInstance().getVehicleByPid(pid, value1 -> {
                if (!value1.isSuccess()) {
                    callback.onResult(QuaririaValue.getFailure(value1.getCode()));
                    return;
                }

                String ecuId = value1.getData().getEcuId();
                if (!TextUtils.isEmpty(ecuId)) {
                    ecuIdPidMap.put(ecuId, pid);
                }

                // A successful remote response can still carry an empty ecuId; it is returned as a
                // success without being cached.
                callback.onResult(QuaririaValue.getSuccess(ecuId));
            });
        });
    }

    private String getPid(String ecuId) {
        return ecuIdPidMap.get(ecuId);
    }
}
