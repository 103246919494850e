/*
 * Declares the vehicle SDK endpoints as a Retrofit interface: each suspend method POSTs its body
 * under vehicle/a/sdk/v1 and gets a BaseDataResultBean back.
 */
package com.quariria.nokey.network.api

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.network.entity.GetConditionStatusByVinRequest
import com.quariria.nokey.network.entity.GetConditionStatusByVinResponse
import com.quariria.nokey.network.entity.SdkConfig
import com.quariria.nokey.network.entity.SnRequestBean
import com.quariria.nokey.network.entity.VwBindVehicleRequest

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 车辆SDK相关接口
 */
interface VehicleSdkApi {

    /**
     * 获取车辆SDK配置
     */
    @POST("vehicle/a/sdk/v1/sdkConfig")
    suspend fun getSdkConfig(@Body uuid: SnRequestBean): BaseDataResultBean<SdkConfig>


    /**
     * Sends a VIN-keyed request and gets the typed condition status inside the common wrapper.
     */
    @POST("vehicle/a/sdk/v1/getConditionStatusByVin")
    suspend fun getConditionStatusByVin(@Body uuid: GetConditionStatusByVinRequest) : BaseDataResultBean<GetConditionStatusByVinResponse>


    /**
     * Binds a vehicle. The result is typed Any, so only the wrapper's fields are usable.
     */
    @POST("vehicle/a/sdk/v1/bind")
    suspend fun bindVehicle(@Body request: VwBindVehicleRequest) : BaseDataResultBean<Any>
}
