/*
 * A singleton that forwards each VW request bean to a service created by HttpService and returns
 * its BaseDataResultBean unchanged. Every method is a suspend call with no error handling, so
 * exceptions thrown by the service reach the caller. No result is checked or transformed here.
 */
package com.quariria.jsbridge.network.vw

import com.quariria.android.http.HttpService
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.vw.VWBindVehicleAndLoginRequestBean
import com.quariria.jsbridge.bean.net.vw.VWBindVehicleAndLoginResultBean
import com.quariria.jsbridge.bean.net.vw.VWConfirmQRCodeLoginRequestBean
import com.quariria.jsbridge.bean.net.vw.VWConfirmQRCodeLoginResultBean
import com.quariria.jsbridge.bean.net.vw.VWQRCodeCheckRequestBean
import com.quariria.jsbridge.bean.net.vw.VWQRCodeCheckResultBean
import com.quariria.jsbridge.bean.net.vw.VWShareKeySMSRequestBean
import com.quariria.jsbridge.bean.net.vw.VWUnbindVehicleRequestBean
import com.quariria.jsbridge.network.api.VWAPIService

object VWAPICloud {

    /**
     * Created on the first call to any method. The default lazy mode is synchronized, so only one
     * service instance is built even under concurrent first use.
     */
    private val mService by lazy { HttpService.create(VWAPIService::class.java) }

    //查询VW二维码
    suspend fun checkBindQRCode(
        request: VWQRCodeCheckRequestBean,
    ): BaseDataResultBean<VWQRCodeCheckResultBean> {
        return mService.checkBindQRCode(request)
    }

    //VW二维码登录
    suspend fun confirmQrCodeLogin(
        request: VWConfirmQRCodeLoginRequestBean,
    ): BaseDataResultBean<VWConfirmQRCodeLoginResultBean> {
        return mService.confirmQrCodeLogin(request)
    }

    //绑定车辆并且登录
    suspend fun bindVehicleAndLogin(
        request: VWBindVehicleAndLoginRequestBean,
    ): BaseDataResultBean<VWBindVehicleAndLoginResultBean> {
        return mService.bindVehicleAndLogin(request)
    }

    //发送分享短信
    suspend fun shareSMS(
        request: VWShareKeySMSRequestBean,
    ): BaseDataResultBean<Any> {
        // The payload is typed Any because this layer never reads the response body.
        return mService.shareSMS(request)
    }

    //解绑车辆
    suspend fun unBindVehicle(
        request: VWUnbindVehicleRequestBean,
    ): BaseDataResultBean<Any> {
        return mService.unBindVehicle(request)
    }
}
