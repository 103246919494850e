/*
 * Suspending pass-through that fetches share statistics for the given VehicleSnRequestBean from
 * VehicleHttpRepository.getInstance() and returns the wrapped result as it comes back.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.response.ShareStatisticsBean

suspend fun shareStatisticsSuspend(reqBean : VehicleSnRequestBean): BaseDataResultBean<ShareStatisticsBean> {
    return VehicleHttpRepository.getInstance().fetchShareStatistics(reqBean)
}
