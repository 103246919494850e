/*
 * Wraps the vehicle serial and type into one request bean and returns the server's model-list
 * result as received, leaving any success check to the caller.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.LiteVehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.LiteVehicleModelListBean

/** 查询型号列表作业原子。 */
internal suspend fun getLiteVehicleModels(
    vehicleSn: String, type: Int
): BaseDataResultBean<List<LiteVehicleModelListBean>> {
    val bean = LiteVehicleSnRequestBean(vehicleSn, type)
    return XKeyApiWrapper.Server.getLiteVehicleModel(bean)
}
