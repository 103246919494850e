/*
 * Exposes vehicle SDK endpoints as a Kotlin object, so one instance exists per process without
 * explicit locking. Each call forwards to VehicleSdkApi and returns the raw result wrapper.
 */
package com.quariria.nokey.data.http

import com.quariria.android.http.HttpService
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.network.api.VehicleSdkApi
import com.quariria.nokey.network.entity.GetConditionStatusByVinRequest
import com.quariria.nokey.network.entity.GetConditionStatusByVinResponse
import com.quariria.nokey.network.entity.SdkConfig
import com.quariria.nokey.network.entity.SnRequestBean
import com.quariria.nokey.network.entity.VwBindVehicleRequest

object VehicleRepository {
    /**
     * Built on first use by HttpService; the default synchronization of lazy means only one client
     * is created.
     */
    private val api by lazy {
        HttpService.create(VehicleSdkApi::class.java)
    }

    suspend fun getConditionStatus(bean: GetConditionStatusByVinRequest): BaseDataResultBean<GetConditionStatusByVinResponse> {
        return api.getConditionStatusByVin(bean)
    }

    suspend fun bindVehicle(bean: VwBindVehicleRequest): BaseDataResultBean<Any> {
        return api.bindVehicle(bean)
    }

    suspend fun getSdkConfig(sn: String): BaseDataResultBean<SdkConfig> {
        // Wraps the bare serial string in SnRequestBean, so callers need no request type for this
        // lookup.
        return api.getSdkConfig(SnRequestBean(sn = sn))
    }
}
