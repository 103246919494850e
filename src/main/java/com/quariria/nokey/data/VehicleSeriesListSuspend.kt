/*
 * Suspending pass-through that asks VehicleHttpRepository.getInstance() for vehicle series
 * matching the given VehicleSnRequestBean through fetchVehicleSeriesByVin and returns the wrapped
 * list.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.VehicleSeriesBean

suspend fun vehicleSeriesListSuspend(reqBean : VehicleSnRequestBean): BaseDataResultBean<List<VehicleSeriesBean>> {
    return VehicleHttpRepository.getInstance().fetchVehicleSeriesByVin(reqBean)
}
