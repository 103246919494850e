/*
 * Fetches the common configuration for a vehicle from the shared VehicleHttpRepository instance; a
 * null request bean is passed through as is.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.CommonConfigBean

suspend fun fetchCommonConfig(vehicleSnBean: VehicleSnRequestBean?): BaseDataResultBean<CommonConfigBean?>? =
    VehicleHttpRepository.getInstance().fetchCommonConfig(vehicleSnBean)
