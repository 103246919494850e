/*
 * Eagerly created singleton pool of per-vehicle VehicleDevice entries; generate() returns a new
 * empty VehicleDevice on each call for the MultitonPool base.
 */
package com.quariria.nokeeu.key.xplan.vehicle;

import com.quariria.nokeeu.key.pool.MultitonPool;

/**
 * 按车辆标识保存车端信息（信息交换结果、RTC 状态等）
 */
public final class XVehicleManager extends MultitonPool<VehicleDevice> {
    private static final XVehicleManager INSTANCE = new XVehicleManager();

    private XVehicleManager() {
    }

    public static XVehicleManager getIns() {
        return INSTANCE;
    }

    @Override
    protected VehicleDevice generate() {
        return new VehicleDevice();
    }
}
