package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.response.VehicleTrustKeyBean

/** 把钥匙元数据交给 BLE 钥匙模块存储，返回是否成功。 */
internal fun storeTrustKey(vehicleSn: String, trustKeyBean: VehicleTrustKeyBean): Boolean =
    XKeyApiWrapper.BleKey.storeTrustKey(vehicleSn, trustKeyBean.keyMetaData)
