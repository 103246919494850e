/*
 * Bundles the serial, key type, page number and user id into one request bean and returns the
 * server's key list for that single page, unchecked and unchanged.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.QueryVehicleKeyRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.QueryVehicleKeyInfoRes

/** 查询钥匙列表作业原子。 */
internal suspend fun queryVehicleKeys(
    vehicleSn: String, keyType: Int, pageNo: Int, userId: String
): BaseDataResultBean<List<QueryVehicleKeyInfoRes>> {
    val bean = QueryVehicleKeyRequestBean(vehicleSn, keyType, pageNo, userId)
    return XKeyApiWrapper.Server.queryVehicleKey(bean)
}
