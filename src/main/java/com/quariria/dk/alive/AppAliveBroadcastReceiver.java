/*
 * Handles vehicles that the keep-alive service found but could not connect. It records the VIN as
 * the last vehicle, initializes the secure key and then starts a BLE connection.
 */
package com.quariria.dk.alive;

import android.content.Context;
import android.util.Log;

import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.vck.alive.receiver.BusinessBroadcastReceiver;

/**
 * 保活服务未能自动连接的车辆，交由App初始化安全模块后继续连接
 */
public class AppAliveBroadcastReceiver extends BusinessBroadcastReceiver {
    private static final String TAG = "AppAliveBroadcastReceiver";
    Context mContext;
    @Override
    public void onVehicleFind(Context context, String vin) {
        super.onVehicleFind(context, vin);
        mContext = context;
        CarCache.getInstance().setLastVehicle(vin);
        DkLogUtils.i(TAG, "保活服务中没有自动连接成功，交给App去连接：" + vin);
        Log.d(TAG, "保活服务中没有自动连接成功，交给App去连接：" + vin);
        // The connection starts only after the secure key is initialized successfully; a failure
        // is only logged, and no retry happens here.
        BleManager.getInstance().initSecureKey(result -> {
            if (result.isSuccess()) {
                BleManager.getInstance().startConnectVehicle(vin);
            } else {
                DkLogUtils.i(TAG, "通过保活服务连接车辆时，安全初始化失败");
            }
        });

    }
}
