/*
 * Task that parses a raw vehicle-info payload for one vin through DKTAHelper.parseCmd. When the
 * parsed result holds at least three bytes, it passes them to that vehicle's connection from
 * VehicleConnectManager. Missing vin or a failed parse ends the task with a log line.
 */
package com.quariria.nokeeu.key.ble.vehicle;

import android.text.TextUtils;

import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

public final class VehicleInfoParser implements Runnable {

    private final byte[] rawData;

    private final String vin;

    public VehicleInfoParser(String vin, byte[] rawData) {
        this.rawData = rawData;
        this.vin = vin;
    }

    @Override
    public final void run() {
        // An empty or null vin means no connected vehicle, so nothing is parsed.
        if (TextUtils.isEmpty(vin)) {
            LogUtils.e("ParseVehicleInfoRunnable", "车辆未连接，无法解析车辆信息");
            return;
        }

        final TAResult result = DKTAHelper.getInstance().parseCmd(vin, rawData);
        if (!result.isSuccess() || result.getResData() == null) {
            LogUtils.e("ParseVehicleInfoRunnable", "解析车辆信息出错");
            return;
        }

        final byte[] data = (byte[]) result.getResData();
        // Results shorter than three bytes are dropped without logging, unlike the failures above.
        if (data != null && data.length >= 3) {
            VehicleConnectManager.getInstance().get(vin).onVehicleInfoUpdated(vin, data);
        }
    }

}
