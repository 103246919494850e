/*
 * Asks the shared VehicleHttpRepository instance whether sharing is available for a vehicle,
 * passing the nullable request bean through and returning its nullable result.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.response.ShareAvailableBean

suspend fun fetchShareAvailable(vehicleSnBean: VehicleSnRequestBean?): BaseDataResultBean<ShareAvailableBean?>? =
    VehicleHttpRepository.getInstance().fetchShareAvailable(vehicleSnBean)
