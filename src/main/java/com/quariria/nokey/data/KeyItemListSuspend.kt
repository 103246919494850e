/*
 * Suspending pass-through that asks VehicleHttpRepository.getInstance() for the key list matching
 * the given VehicleSnRequestBean and returns the wrapped list result.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.response.KeyItemBean

suspend fun keyItemListSuspend(reqBean : VehicleSnRequestBean): BaseDataResultBean<List<KeyItemBean>> {
    return VehicleHttpRepository.getInstance().fetchKeyList(reqBean)
}
