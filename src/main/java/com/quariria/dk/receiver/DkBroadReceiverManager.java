/*
 * Serves vehicle requests forwarded by DkBroadReceiver. Each request method reads a Bundle stored
 * in the intent under the request's own key, then asks QuaririaBle for the data. The answer is
 * broadcast through ModuleCall under the same key with "_resp" appended, and most replies carry
 * "leb_ipc_vin" so a listener can match them to its request. One static QuaririaBleListener,
 * registered on QuaririaBle by onConnect or onReceiveData, pushes connection changes and raw
 * vehicle data as further broadcasts.
 */
package com.quariria.dk.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quariria.dk.api.QuaririaBle;
import com.quariria.dk.api.listener.QuaririaBleListener;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.module.communication.ModuleCall;
import com.module.communication.ipc.bean.DKInfo;
import com.module.communication.ipc.bean.VehicleCmd;
import com.module.communication.ipc.bean.VehicleInfo;

import java.util.ArrayList;

//进程间通信
public class DkBroadReceiverManager {
    private final static String TAG = "DkBroadReceiverManager";

    private DkBroadReceiverManager(){

    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is built
     * once without locking.
     */
    private static class Holder{
        private static final DkBroadReceiverManager INSTANCE = new DkBroadReceiverManager();
    }

    public static DkBroadReceiverManager getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Replies asynchronously on "key_get_dk_info_resp" with the vin, QuaririaBle's result code and
     * the DKInfo, which may be null. "key_type" is read only for the log line.
     */
    public void getDkInfo(Intent intent) {
        Bundle bundle = intent.getBundleExtra("key_get_dk_info");
        String vin = bundle.getString("leb_ipc_vin");
        int dkpType = bundle.getInt("key_type");
        DkLogUtils.i(TAG, "getDkInfo enter: " + "pid " + vin + " dkpType: " + dkpType);
        // The start time is taken before the async call, so the logged cost covers the whole round
        // trip up to the callback.
        long start = System.currentTimeMillis();

        QuaririaBle.getInstance().getDkInfo(vin, quaririaValue -> {
            DKInfo info = quaririaValue.getData();
            Bundle bundle1 = new Bundle();
            bundle1.putString("leb_ipc_vin", vin);
            bundle1.putInt("key_error_code", quaririaValue.getCode());
            bundle1.putSerializable("key_dk_info", info);
            ModuleCall.get("key_get_dk_info_resp").broadcast(bundle1);
            DkLogUtils.i(TAG, "getDkInfo exit: " + " cost: " + (System.currentTimeMillis() - start) + "ms" +
                    ", data: " + (info == null ? "null" : info.toString()));
        });
    }

    public void getConnectionState(Intent intent) {
        Bundle bundle = intent.getBundleExtra("key_get_connection_state");
        String vin = bundle.getString("leb_ipc_vin");
        int dkpType = bundle.getInt("key_type");
        DkLogUtils.i(TAG, "getConnectionState enter: " + "pid " + vin + " dkpType: " + dkpType);
        long start = System.currentTimeMillis();
        QuaririaBle.getInstance().getConnectionState(vin, quaririaValue -> {
            // Unboxes the result. This reply carries the state and vin but no error code.
            int state = quaririaValue.getData().intValue();

            Bundle bundle1 = new Bundle();
            bundle1.putString("leb_ipc_vin", vin);
            bundle1.putInt("key_connection_state", state);
            ModuleCall.get("key_get_connection_state_resp").broadcast(bundle1);
            DkLogUtils.i(TAG, "getConnectionState exit: " + "connectionState: " + state + " cost: " + (System.currentTimeMillis() - start) + "ms");
        });
    }

    /**
     * Stores the brand for the vin before connecting. This method broadcasts nothing itself; in
     * this class, connection broadcasts come only from bleListener.
     */
    public void connect(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra("key_connect_vehicle");
        String vinStr = bundle.getString("leb_ipc_vin");
        String brand = bundle.getString("key_sub_vehicle_model");
        int dkpType = bundle.getInt("key_type");
        DkLogUtils.i(TAG, "connect enter: " + "pid " + vinStr+ " dkpType: " + dkpType + " brand: " + brand);
        QuaririaPluginSPUtils.getIns(context).setVehicleBrand(vinStr, brand);
        QuaririaBle.getInstance().connect(vinStr);
    }

    public void getCmdList(Intent intent) {
        Bundle bundle = intent.getBundleExtra("key_get_cmd_list");
        String vin = bundle.getString("leb_ipc_vin");
        int dkpType = bundle.getInt("key_type");
        DkLogUtils.i(TAG, "getCmdList enter: " + "pid " + vin + " dkpType: " + dkpType);
        long start = System.currentTimeMillis();

        QuaririaBle.getInstance().getCmdList(vin, quaririaValue -> {
            ArrayList<VehicleCmd> dkpListCmd = quaririaValue.getData();
            Bundle bundle1 = new Bundle();
            bundle1.putString("leb_ipc_vin", vin);
            bundle1.putInt("key_error_code", quaririaValue.getCode());
            // The command list may be null and is sent as it is.
            bundle1.putSerializable("key_cmd_list", dkpListCmd);
            ModuleCall.get("key_get_cmd_list_resp").broadcast(bundle1);
            DkLogUtils.i(TAG, "getCmdList exit: " + (dkpListCmd == null ? "null" : dkpListCmd.toString()) + " cost: " + (System.currentTimeMillis() - start) + "ms");
        });
    }

    /**
     * Ignores the intent entirely. The reply has no vin and no error code, only the list, which
     * may be null.
     */
    public void getVehicleList(Intent intent) {
        DkLogUtils.i(TAG, "getVehicleList enter:");
        long start = System.currentTimeMillis();

        QuaririaBle.getInstance().getVehicleList(quaririaValue -> {
            ArrayList<VehicleInfo> list = quaririaValue.getData();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("key_vehicle_list", list);
            ModuleCall.get("key_get_vehicle_list_resp").broadcast(bundle1);
            DkLogUtils.i(TAG, "getVehicleList exit: " + "cost: " + (System.currentTimeMillis() - start) + "ms data:" + (list == null ? "null" : list.toString()));
        });
    }

    /**
     * Shared by every registration and holds no state. Each callback only repackages its arguments
     * as a broadcast.
     */
    private final static QuaririaBleListener bleListener = new QuaririaBleListener() {
        @Override
        public void onConnect(String vin, int errorCode) {
            DkLogUtils.i("QuaririaBle", "onConnect pid: " + vin + " errorCode: " + errorCode);

            // Maps the error code to a state. An error code of 0 gives 2,
            // DkElcAppErrorCode.CONNECTING gives 1, and any other code leaves 0. For example,
            // errorCode 0 broadcasts state 2 together with error code 0.
            int connectionState = 0;
            if (errorCode == 0) {
                connectionState = 2;
            } else if (errorCode == DkElcAppErrorCode.CONNECTING) {
                connectionState = 1;
            }
            Bundle bundle = new Bundle();
            bundle.putString("leb_ipc_vin", vin);
            bundle.putInt("key_connection_state", connectionState);
            bundle.putInt("key_error_code", errorCode);
            ModuleCall.get("key_on_connect_resp").broadcast(bundle);
        }

        @Override
        public void onDisconnect(String vin, int errorCode) {
            DkLogUtils.i("QuaririaBle", "onDisconnect pid: " + vin + " errorCode: " + errorCode);
            Bundle bundle = new Bundle();
            bundle.putString("leb_ipc_vin", vin);
            bundle.putInt("key_connection_state", 0);
            bundle.putInt("key_error_code", errorCode);
            ModuleCall.get("key_on_connect_resp").broadcast(bundle);
        }

        @Override
        public void onReceiveData(String vin, byte[] data) {
            Bundle bundle = new Bundle();
            bundle.putString("leb_ipc_vin", vin);
            bundle.putByteArray("key_vehicle_data", data);
            ModuleCall.get("key_on_receive_data_resp").broadcast(bundle);
        }
    };

    /**
     * onConnect and onReceiveData both register the same bleListener. The vin is only logged and
     * the listener is not tied to it, so repeating the call sets the same object again.
     */
    public void onConnect(Intent intent) {
        Bundle bundle = intent.getBundleExtra("key_on_connect");
        String vin = bundle.getString("leb_ipc_vin");
        DkLogUtils.i(TAG, "onConnect enter: " + "pid " + vin);
        QuaririaBle.getInstance().setDspListener(bleListener);
    }

    public void onReceiveData(Intent intent) {
        Bundle bundle = intent.getBundleExtra("key_on_receive_data");
        String vin = bundle.getString("leb_ipc_vin");
        DkLogUtils.i(TAG, "onReceiveData enter: " + "pid " + vin);
        QuaririaBle.getInstance().setDspListener(bleListener);
    }

}
