package com.quariria.nokey.component

/**
 * 手机设备状态查询
 */
object DeviceStateHelper {

    /**
     * 定位服务（GPS 或网络定位）是否开启
     */
    fun isLocationEnabled(): Boolean = BleReconnectManager.isLocationEnabled()
}
