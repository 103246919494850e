/*
 * Receives connection and data callbacks from the SDK's secure key manager and passes them on to
 * every registered DKPVehicleListener. One lazily created instance registers itself with the SDK
 * when first obtained, so getInstance must be called before any events arrive. Connect results
 * reach listeners through onConnect, with 0 for success or the SDK error code for failure. Vehicle
 * info becomes a VehicleInfoStatusBean tagged with the stored record's VmiNo, is cached in
 * VehicleStateBusiness and is forwarded. Along the way, the stored command list is adjusted to the
 * saved body type.
 */
package com.quariria.dk.api.dk;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;
import cn.com.digikey.skc.listener.DSPSDKConnectVehicleListener;

import com.quariria.dk.activity.home.VehicleStateBusiness;
import com.quariria.dk.api.listener.DKPVehicleListener;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 *
 * @description <p> ble状态 change listener </>
 *
 */
public class BleConnectListenerManager extends DSPSDKConnectVehicleListener {
    private static final String TAG = "BleConnectListenerManager";

    /**
     * The JVM builds the instance once, on first access to Holder, with no explicit locking.
     */
    private static class Holder {
        private static final BleConnectListenerManager holder = new BleConnectListenerManager();
    }

    public static BleConnectListenerManager getInstance() {
        return BleConnectListenerManager.Holder.holder;
    }

    /**
     * Dispatch loops iterate a snapshot, so a listener may add or remove listeners during a
     * callback without a ConcurrentModificationException. Adding the same listener twice keeps one
     * entry.
     */
    private final Set<DKPVehicleListener> listeners = new CopyOnWriteArraySet<>();

    private BleConnectListenerManager() {
        DSPSDKSecureKeyManager.getInstance().setConnectionListener(this);
    }

    public void addListener(DKPVehicleListener listener) {
        DkLogUtils.i(TAG, "addListener enter: " + listener + " curSize: " + listeners.size());
        listeners.add(listener);
        DkLogUtils.i(TAG, "addListener exit: " + listener + " curSize: " + listeners.size());
    }

    public void removeListener(DKPVehicleListener listener) {
        DkLogUtils.i(TAG, "removeListener enter: " + listener + " curSize: " + listeners.size());
        listeners.remove(listener);
        DkLogUtils.i(TAG, "removeListener exit: " + listener + " curSize: " + listeners.size());
    }

    @Override
    public void onConnectVehicleSuccess(String ecuId) {
        super.onConnectVehicleSuccess(ecuId);
        DkLogUtils.i(TAG, "onConnectVehicleSuccess ecuId: " + ecuId);
        for (DKPVehicleListener listener : listeners) {
            // Code 0 marks success; onFailToConnectVehicle uses this same callback with the SDK
            // error code.
            listener.onConnect(ecuId, 0);
        }
    }

    @Override
    public void onFailToConnectVehicle(String ecuId, int errCode) {
        super.onFailToConnectVehicle(ecuId, errCode);
        DkLogUtils.i(TAG, "onFailToConnectVehicle ecuId: " + ecuId + " errorCode: " + errCode);
        for (DKPVehicleListener listener : listeners) {
            listener.onConnect(ecuId, errCode);
        }
    }

    @Override
    public void onDisconnectVehicle(String ecuId, int errCode) {
        super.onDisconnectVehicle(ecuId, errCode);
        DkLogUtils.i(TAG, "onDisconnectVehicle ecuId: " + ecuId + " errorCode: " + errCode);
        for (DKPVehicleListener listener : listeners) {
            listener.onDisconnect(ecuId, errCode);
        }
    }

    @Override
    public void onReceiveVehicleWarning(String ecuId, List<Integer> list) {
        super.onReceiveVehicleWarning(ecuId, list);
        for (DKPVehicleListener listener : listeners) {
            listener.onReceiveVehicleWarning(ecuId, list);
        }
    }

    @Override
    public void onReceiveVehicleInfo(String ecuId, HashMap<String, Object> hashMap) {
        super.onReceiveVehicleInfo(ecuId, hashMap);
        // Events without an ecuId are dropped, since the ecuId keys both the database lookup and
        // the state cache.
        if (QuaririaPluginTextUtils.isEmpty(ecuId)) {
            return;
        }
        VehicleInfoStatusBean vehicleBean = new VehicleInfoStatusBean();
        vehicleBean.buildStatusBean(ecuId, hashMap);
        VehicleBean savedBean = DKDBManager.getInstance().queryVehicleByEcuId(ecuId);
        // Only a vehicle already stored gets its VmiNo and command-list adjustment; otherwise the
        // bean goes out without a VmiNo.
        if (savedBean != null) {
            vehicleBean.setVmiNo(savedBean.getVmiNo());
            dealCmdList(savedBean);
        }
        for (DKPVehicleListener listener : listeners) {
            VehicleStateBusiness.getInstance().setVehicleInfoStatusBean(ecuId, vehicleBean);
            listener.onReceiveData(ecuId, vehicleBean);
        }
    }

    /**
     * Aligns the stored command list with the per-vehicle body type and pbdeq values read from
     * shared preferences, whose keys are suffixed with the ecuId and default to 0 and false. The
     * vehicle is saved only when flag shows the list was built or changed. Example: body type 1
     * turns ["108"] into ["104"]; body type 2 with pbdeq true turns ["104"] into ["108"]; any
     * other body type leaves the list alone.
     */
    private void dealCmdList(VehicleBean vehicleBean) {
        List<String> cmdList = vehicleBean.getCmdList();
        boolean flag = false;
        if (cmdList == null || cmdList.isEmpty()) {
            // A missing or empty list is replaced by the default and flagged, so the default is
            // saved even when no trunk change follows.
            cmdList = vehicleBean.buildDefCmdList();
            flag = true;
        }
        final int bodyType = QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication())
                .getValue("quariria_elc_dk_body_type" + vehicleBean.getEcuId(), 0);
        final boolean pbdeq = QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication())
                .isTrue("quariria_elc_dk_pbdeq" + vehicleBean.getEcuId(), false);
        // adjust the trunk command in the list to the stored body type
        if (bodyType == 1) {
            if (!cmdList.contains("104")) {
                cmdList.remove("108");
                cmdList.add("104");
                flag = true;
                DkLogUtils.i(TAG, "appendCmdList TRUNK_DOOR.");
            }
        } else if (bodyType == 2) {
            String cmdCode = pbdeq ? "108" : "104";
            // One occurrence of each trunk code is removed first, so only the code chosen by pbdeq
            // gets appended.
            cmdList.remove("104");
            cmdList.remove("108");
            if (!cmdList.contains(cmdCode)) {
                cmdList.add(cmdCode);
                flag = true;
                DkLogUtils.i(TAG, "appendCmdList TRUNK_DOOR." + cmdCode);
            }
        }
        if (flag) {
            vehicleBean.setCmdList(cmdList);
            DKDBManager.getInstance().saveVehicleData(vehicleBean);
        }
    }

    /**
     * This and the remaining overrides only call the superclass; these events are not forwarded to
     * listeners.
     */
    @Override
    public void onReceiveVehicleStatusData(String ecuId, byte[] bytes) {
        super.onReceiveVehicleStatusData(ecuId, bytes);
    }

    @Override
    public void onEnterPowerSafeMode(String ecuId, boolean b) {
        super.onEnterPowerSafeMode(ecuId, b);
    }

    @Override
    public void onReceiveDataFromPeripheral(String ecuId, byte[] bytes) {
        super.onReceiveDataFromPeripheral(ecuId, bytes);
    }

    @Override
    public void onReceiveCalibrationRequest(String ecuId) {
        super.onReceiveCalibrationRequest(ecuId);
    }
}
