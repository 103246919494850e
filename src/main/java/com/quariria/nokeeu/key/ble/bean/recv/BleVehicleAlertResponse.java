package com.quariria.nokeeu.key.ble.bean.recv;

/**
 * 车辆告警 / VBOX 版本事件：与车辆事件相同的解密与分发
 */
public class BleVehicleAlertResponse extends BleVehicleEventResponse {
}
