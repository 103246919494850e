/*
 * Connects the signed-in app user to the key SDK. When asked, subLogin applies fixed BLE and
 * activation settings, then waits for SDK init and then SDK login. Each callback is turned into a
 * suspending Response, and the first failure is returned, which skips the later steps. Otherwise
 * the given LoginBean comes back as the data.
 */
package com.quariria.jsbridge.extend

import com.quariria.android.user.UserService
import com.quariria.jsbridge.bean.Response
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.utils.JSContextProvider
import com.quariria.jsbridge.utils.JSLog
import com.quariria.nokeeu.key.callback.QuaririaCallback
import com.quariria.nokeeu.key.config.SDKConfigManager
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.XKeyApi
import com.quariria.nokeeu.key.xplan.bean.XUserBean

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

internal object LoginExtend: BaseExtend() {
    /**
     * Takes the values UserService holds at call time; refreshToken is always sent as an empty
     * string.
     */
    private fun getXUserBean(): XUserBean {
        return XUserBean().apply {
            accessToken = UserService.getAccessToken()
            refreshToken = ""
            signKey = UserService.getSignKey()
            userId = UserService.getUserId()
            userTicket = UserService.getUserTicket()
        }
    }

    /**
     * Suspends until the SDK calls back. An error becomes code 1 with the SDK message, or an empty
     * message if the exception is null. The isActive checks stop a cancelled caller or a repeated
     * callback from being resumed.
     */
    private suspend fun initSDK(): Response<LoginBean> = suspendCancellableCoroutine { continuation ->
        XKeyApi.initSDK(
            JSContextProvider.get(),
            object : QuaririaCallback {
                override fun onError(exception: QuaririaException?) {
                    JSLog.e(LoginExtend::class.java.name, "init error: ${exception?.toString()}")
                    if (continuation.isActive) {
                        continuation.resume(Response(msg = exception?.errorMsg ?: "", code = 1))
                    }
                }

                override fun onSuccess() {
                    JSLog.d(LoginExtend::class.java.name, "init sdk success")
                    if (continuation.isActive) {
                        continuation.resume(Response())
                    }
                }
            }
        )
    }

    private suspend fun loginSDK(): Response<LoginBean> = suspendCancellableCoroutine { continuation ->
        XKeyApi.login(JSContextProvider.get(), getXUserBean(), object : QuaririaCallback {
            override fun onError(exception: QuaririaException?) {
                JSLog.e(LoginExtend::class.java.name, "login error: ${exception?.toString()}")
                if (continuation.isActive) {
                    // Unlike init, this keeps the SDK's own error code and falls back to 1 only
                    // when the exception is null.
                    continuation.resume(Response(msg = exception?.errorMsg ?: "", code = exception?.errorCode ?: 1))
                }
            }

            override fun onSuccess() {
                JSLog.e(LoginExtend::class.java.name, "login success")
                if (continuation.isActive) {
                    continuation.resume(Response())
                }
            }
        })
    }
    /**
     * Runs before initSDK in subLogin; the MTU size is read from SDKConfigManager at call time.
     */
    fun configSDK(){
        // 必要配置代码切勿修改 start *********************************************************************************
        val builder = BlePeripheralProperty.Builder()
            .setBleNamePrefix("iKey")
            .setBleMtuSize(SDKConfigManager.getMTUSize())
            .setLocationType(1)
            .setBleNameType(2)
            .setBleAdvertisingType(1)
        XKeyApi.setGattVersion(1)
        // 前面的设置均返回 0 时才设置 RTC 校准方式
        if (XKeyApi.setBlePeripheralProperty(builder.build()) == 0
            && XKeyApi.enableProfileSetting(false) == 0
            && XKeyApi.setVehicleActivationType(2) == 0) {
            XKeyApi.setRtcCalibrationType(1)
        }
        // 必要配置代码切勿修改 end *********************************************************************************
    }

    /**
     * With shouldReplaceListener false, no SDK call is made and the bean is returned as data at
     * once.
     */
    suspend fun subLogin(loginBean: LoginBean, shouldReplaceListener: Boolean = true): Response<LoginBean> {
        if (shouldReplaceListener){
            configSDK()
            val res = initSDK()
            if (!res.isSuccess()) {
                return res
            }
            val loginRes = loginSDK()
            if (!loginRes.isSuccess()) {
                return loginRes
            }
        }
        return Response(data = loginBean)
    }
}
