/*
 * Requests an OTA plan's details from the server for one vehicle, packing the VIN and config id
 * into an OtaTaskRequestBean.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.OtaUpdateDetailBean
import com.quariria.jsbridge.bean.net.request.OtaTaskRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun fetchOtaPlanDetail(
    vin: String,
    configId: Int
): BaseDataResultBean<OtaUpdateDetailBean?>? {
    return XKeyApiWrapper.Server
        .otaPlanDetail(OtaTaskRequestBean(vin, configId))
}
