package com.quariria.jsbridge.network.api

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.vw.VWBindVehicleAndLoginRequestBean
import com.quariria.jsbridge.bean.net.vw.VWBindVehicleAndLoginResultBean
import com.quariria.jsbridge.bean.net.vw.VWConfirmQRCodeLoginRequestBean
import com.quariria.jsbridge.bean.net.vw.VWConfirmQRCodeLoginResultBean
import com.quariria.jsbridge.bean.net.vw.VWQRCodeCheckRequestBean
import com.quariria.jsbridge.bean.net.vw.VWQRCodeCheckResultBean
import com.quariria.jsbridge.bean.net.vw.VWShareKeySMSRequestBean
import com.quariria.jsbridge.bean.net.vw.VWUnbindVehicleRequestBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * VW API
 */

interface VWAPIService {


    /**
     * VW 解绑车辆
     */
    @POST("vehicle/a/v1/volkswagen/unbindVehicle")
    suspend fun unBindVehicle(@Body request: VWUnbindVehicleRequestBean): BaseDataResultBean<Any>



    /**
     * VW 二维码轮询
     */
    @POST("vehicle/a/v1/volkswagen/qrCodeLogin")
    suspend fun checkBindQRCode(@Body request: VWQRCodeCheckRequestBean): BaseDataResultBean<VWQRCodeCheckResultBean>


    /**
     * VW 二维码登录
     */
    @POST("vehicle/a/v1/volkswagen/confirmQrCodeLogin")
    suspend fun confirmQrCodeLogin(@Body request: VWConfirmQRCodeLoginRequestBean): BaseDataResultBean<VWConfirmQRCodeLoginResultBean>

    /**
     * VW 短信分享钥匙
     */
    @POST("vehicle/a/v1/volkswagen/shareKey")
    suspend fun shareSMS(@Body request: VWShareKeySMSRequestBean): BaseDataResultBean<Any>

    /**
     * 绑车并登录
     */
    @POST("vehicle/a/v1/volkswagen/bindVehicleAndLogin")
    suspend fun bindVehicleAndLogin(@Body request: VWBindVehicleAndLoginRequestBean): BaseDataResultBean<VWBindVehicleAndLoginResultBean>
}
