package com.quariria.nokeeu.key.ble.callback.processor;

/**
 * 车辆信息事件的处理标记（车辆信息交给 VehicleInfoThread 处理）
 */
public final class VehicleInfoProcessor {
}
