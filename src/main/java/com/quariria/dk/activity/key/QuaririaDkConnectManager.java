/*
 * Connects over Bluetooth to the user's stored vehicles, one at a time, after the secure key has
 * been initialized. connectVehicle starts the chain. connect loads the vehicles from the database
 * into the shared list and checks the last-used vehicle, but only if the user owns it.
 * checkVehicleState queries the server for that vehicle's status before starting a connection.
 * Each failure, or each connection result reported to the listener, removes a vehicle from the
 * list and moves on to the new head, so the list works as a queue that shrinks until it is empty.
 */
package com.quariria.dk.activity.key;

import com.google.gson.Gson;
import com.quariria.dk.api.dk.BleConnectListenerManager;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.api.listener.DKPVehicleListener;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.vehicle.QuaririaGetVehicleStatusRequest;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.QuaririaGetVehicleStatusResponse;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class QuaririaDkConnectManager {

    private final String TAG = "QuaririaDkConnectManager";
    /**
     * Created eagerly, so every caller shares one instance and one vehicles list.
     */
    private static final QuaririaDkConnectManager instance = new QuaririaDkConnectManager();
    /**
     * Queue of vehicles still to try, whose head is checked next. It stays null until connect
     * finds stored vehicles.
     */
    ArrayList<VehicleBean> vehicles;

    private QuaririaDkConnectManager() {
    }

    public static QuaririaDkConnectManager getInstance() {
        return instance;
    }

    public ArrayList<VehicleBean> getVehicles() {
        return vehicles;
    }

    public void setVehicles(ArrayList<VehicleBean> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * 连接车
     */
    public void connectVehicle() {
        // A connection is only attempted after the secure key has been initialized; on failure the
        // result code is logged and nothing connects.
        BleManager.getInstance().initSecureKey(result -> {
            if (result.isSuccess()) {
                connect();
            } else {
                DkLogUtils.i(TAG, "安全初始化结果：" + result.getCode());
            }
        });
    }

    public void connect() {
        ArrayList<VehicleBean> list = DKDBManager.getInstance().queryVehicles();
        // A null or empty database result returns early and leaves any earlier list in place.
        if (list == null || list.size() == 0) {
            return;
        }
        setVehicles(list);
        VehicleBean vehicleBean = new Gson().fromJson(QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).getValue("quariria_elc_dk_last_vehicle"), VehicleBean.class);
        if (vehicleBean == null) {
            return;
        }
        // Only the owner role goes on to the status check; other roles stop here.
        if (vehicleBean.getRoleType() != RoleType.OWNER.getType()) {
            return;
        }
        checkVehicleState(vehicleBean);
    }

    /**
     * 车辆状态检查
     */
    public void checkVehicleState(final VehicleBean vehicleBean) {
        // A vehicle without a VIN or ECU id is dropped and the new head is checked, recursing
        // until a usable vehicle is found or the list is empty.
        if (QuaririaPluginTextUtils.isEmpty(vehicleBean.getVinNo()) || QuaririaPluginTextUtils.isEmpty(vehicleBean.getEcuId())) {
            getVehicles().remove(vehicleBean);
            if (getVehicles().size() > 0) {
                checkVehicleState(getVehicles().get(0));
            }
            return;
        }
        QuaririaGetVehicleStatusRequest vehicleStatusRequest = new QuaririaGetVehicleStatusRequest();
        vehicleStatusRequest.setVinNo(vehicleBean.getVinNo());
        QuaririaPluginRequestCenter.getVehicleStatus(vehicleStatusRequest, new QuaririaDisposeDataListener<QuaririaGetVehicleStatusResponse>() {
            @Override
            public void onSuccess(QuaririaGetVehicleStatusResponse responseObj) {
                if (responseObj != null && responseObj.isSuccess() && responseObj.getData() != null) {
                    DkLogUtils.d(TAG, "查询车辆状态返回值：" + new com.google.gson.Gson().toJson(responseObj));
                    // A contract timeout ends the chain without trying the next vehicle; a failed
                    // or empty response ends it the same way.
                    if (responseObj.getData().getStatus() == DkVehicleStatus.CONTRACT_TIMEOUT.getStatus()) {
                        return;
                    }
                    // The listener is registered before the connection starts, so the result
                    // reaches connectNextVehicle.
                    BleConnectListenerManager.getInstance().addListener(connectVehicleListener);
                    BleManager.getInstance().startConnectVehicle(vehicleBean);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                // A network failure skips this vehicle and checks the next one.
                getVehicles().remove(vehicleBean);
                if (getVehicles().size() > 0) {
                    checkVehicleState(getVehicles().get(0));
                }
            }
        });
    }

    /**
     * 此回调会返回当前连接结果，直接回调不做任何判断。
     * 指定车辆连接监听器
     */
    private final DKPVehicleListener connectVehicleListener = new DKPVehicleListener() {
        @Override
        public void onConnect(String ecuId, int errorCode) {
            // The error code is ignored, so a success and a failure both advance the queue.
            connectNextVehicle(ecuId);
        }
    };

    /**
     * 移除已返回连接结果的车辆后继续连接下一辆车
     */
    private void connectNextVehicle(String ecuId) {
        if (getVehicles() == null || getVehicles().size() == 0) {
            return;
        }
        Iterator<VehicleBean> it = getVehicles().iterator();
        // Every entry with a matching ECU id is removed. For example, [A, B, C] with A's id leaves
        // [B, C], and B is then checked.
        while (it.hasNext()) {
            VehicleBean vehicleBean = it.next();
            if (QuaririaPluginTextUtils.isNotEmpty(vehicleBean.getEcuId()) && vehicleBean.getEcuId().equals(ecuId)) {
                it.remove();
            }
        }

        if (getVehicles().size() > 0) {
            checkVehicleState(getVehicles().get(0));
        }
    }

}
