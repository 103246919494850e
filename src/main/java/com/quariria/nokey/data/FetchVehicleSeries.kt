/*
 * Loads the vehicle series list through the shared VehicleHttpRepository instance; the request
 * bean may be null and is forwarded unchanged.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.VehicleSeriesBean

suspend fun fetchVehicleSeries(vehicleSnRequestBean: VehicleSnRequestBean?): BaseDataResultBean<List<VehicleSeriesBean>>? =
    VehicleHttpRepository.getInstance().fetchVehicleSeriesList(vehicleSnRequestBean)
