/*
 * Supports the response-side interceptor with predicates that classify a request or a JSON
 * response body, and with the actions taken for those cases: posting bus events, re-syncing the
 * HMAC key, refreshing the token and re-signing a request with the new token. The body predicates
 * buffer the whole body and parse a copy, so the same response can be checked several times and
 * still be read by its consumer. They return false on a missing body, non-JSON text or a null
 * parse.
 */
package com.quariria.nokey.network.interceptor

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.runBlockingLimitTime
import com.quariria.nokeeu.key.security.DKTAHelper
import com.quariria.nokeeu.key.xplan.XKeyApi
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.entity.BaseResultBean
import com.quariria.nokey.architecture.utils.getBase64Decode
import com.quariria.nokey.architecture.utils.getBase64EncodeString
import com.quariria.nokey.architecture.utils.isJSONValid
import com.quariria.nokey.component.sdk.QuaririaSDKManager
import com.quariria.nokey.data.UserSessionHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Request
import okhttp3.ResponseBody

object InterceptorExtend {

    private const val TAG = "InterceptorExtend"

    /**
     * Re-imports the stored HMAC key into the SDK when its signature differs from the locally computed one.
     */
    fun checkAndReplaceSignKey() {
        try {
            val message = "checkSignKeyAndReplace"
            // Signs a fixed message twice, once through XKeyApi and once locally with the stored
            // base64 key. Differing base64 results mean the SDK holds a different key, so the
            // stored one is imported. Any failure, such as a key that will not decode or cannot
            // initialise the Mac, is only logged.
            val signEu = XKeyApi.createHMACSignature(message.toByteArray()).getBase64EncodeString()
            val signKey = UserSessionHolder.getSignKey2()
            val signAndroid =
                Mac.getInstance("HmacSHA256").apply {
                    init(SecretKeySpec(signKey.getBase64Decode(), "HmacSHA256"))
                }.doFinal(message.toByteArray()).getBase64EncodeString()
            if (signEu != signAndroid) {
                DKTAHelper.getInstance().importHMACSignatureKey(signKey)
                LogUtils.logw(TAG, "checkSignKeyAndReplace importHMACSignatureKey")
            }
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
    }

    fun postSsoTriggered() {
        LiveEventBus.get("event_sso", String::class.java).post("单点登录触发了")
    }

    fun postTokenExpired() {
        LiveEventBus.get("event_token_expired", String::class.java).post("EVENT_TYPE_TOKEN_EXPIRED")
    }

    fun refreshToken() {
        val tag = "$TAG refreshToken"
        // Only the first call within 10,000 ms passes. A second call 4 s later logs and returns
        // without refreshing.
        if (!DebouncingUtils.isValid(tag, 10 * 1000.toLong())) {
            LogUtils.logw(TAG, "refreshToken Debouncing return")
            return
        }

        LogUtils.logw(TAG, "refreshToken start")
        App.prepareTokenRefresh()

        // SDK login runs under runBlockingLimitTime with a 10,000 ms limit, the same figure as the
        // debounce window.
        runBlockingLimitTime(10 * 1000.toLong()) {
            QuaririaSDKManager.login(false)
        }
        LogUtils.logw(TAG, "refreshToken end")
    }

    fun withUpdatedAccessToken(request: Request): Request {
        LogUtils.logw(TAG, "updateAccessToken ${request.url}")
        // All four headers are removed before the token is re-added, so no stale value survives
        // alongside the new one. The old timestamp, nonce and signature are dropped so that
        // signRequest signs the request as it now stands.
        val newRequest = request.newBuilder()
            .removeHeader("X-Nokey-AccessToken")
            .removeHeader("X-Nokey-Timestamp")
            .removeHeader("X-Nokey-Nonce")
            .removeHeader("X-Nokey-Signature")
            .addHeader("X-Nokey-AccessToken", UserSessionHolder.getAccessToken2())
            .build()

        return SignInterceptor().signRequest(newRequest)
    }

    /**
     * True only for a non-GET request whose URL does not contain refreshToken and whose body
     * parses as a BaseResultBean reporting an invalid token. A POST to .../refreshToken is never
     * classified, whatever its body.
     */
    fun isInvalidTokenResponse(method: String, url: String, responseBody: ResponseBody?): Boolean {
        if (method == "GET") {
            return false
        }
        if (url.contains("refreshToken")) {
            return false
        }
        if (responseBody == null) {
            return false
        }
        val source = responseBody.source()
        // request(Long.MAX_VALUE) pulls the whole body into the source buffer. Reading a clone
        // leaves that buffer unconsumed, so the body is still readable afterwards.
        source.request(Long.MAX_VALUE).let {
            val buffer = source.buffer
            val charset = Charset.forName("UTF-8")
            val resultJson = buffer.clone().readString(charset)
            if (!isJSONValid(resultJson)) {
                return false
            }
            val baseResultBean = GsonUtils.fromJson(resultJson, BaseResultBean::class.java) ?: return false
            return baseResultBean.isInvalidToken()
        }
    }

    /**
     * Uses the same gating as isInvalidTokenResponse, but tests the parsed bean for a signature
     * error.
     */
    fun isSignIncorrectResponse(method: String, url: String, responseBody: ResponseBody?): Boolean {
        if (method == "GET") {
            return false
        }
        if (url.contains("refreshToken")) {
            return false
        }
        if (responseBody == null) {
            return false
        }
        val source = responseBody.source()
        source.request(Long.MAX_VALUE).let {
            val buffer = source.buffer
            val charset = Charset.forName("UTF-8")
            val resultJson = buffer.clone().readString(charset)
            if (!isJSONValid(resultJson)) {
                return false
            }
            val baseResultBean = GsonUtils.fromJson(resultJson, BaseResultBean::class.java) ?: return false
            return baseResultBean.isSignIncorrect()
        }
    }

    fun isLoginRequest(request: Request): Boolean {
        if (request.method == "GET") {
            return false
        }
        // Matches on the full URL string, so a URL with a query, such as /login?x=1, does not
        // count as a login request.
        return request.url.toString().endsWith("/login")
    }

    /**
     * Unlike the two checks above, this applies to any method and any URL.
     */
    fun isLoginOnOtherDeviceResponse(responseBody: ResponseBody?): Boolean {
        if (responseBody == null) {
            return false
        }
        val source = responseBody.source()
        source.request(Long.MAX_VALUE).let {
            val buffer = source.buffer
            val charset = Charset.forName("UTF-8")
            val resultJson = buffer.clone().readString(charset)
            if (!isJSONValid(resultJson)) {
                return false
            }
            val baseResultBean = GsonUtils.fromJson(resultJson, BaseResultBean::class.java) ?: return false
            return baseResultBean.isLoginOnOtherDevice()
        }
    }

    /**
     * Case-insensitive substring test on the X-Nokey-Local header; a missing header yields false.
     */
    fun isSignPlan2Request(request: Request) =
        request.header("X-Nokey-Local")?.contains("sign-plan-2", true) == true


    /**
     * Parses once and accepts either condition, again without method or URL filtering.
     */
    fun isLoginElsewhereOrInvalid(responseBody: ResponseBody?): Boolean {
        if (responseBody == null) {
            return false
        }
        val source = responseBody.source()
        source.request(Long.MAX_VALUE).let {
            val buffer = source.buffer
            val charset = Charset.forName("UTF-8")
            val resultJson = buffer.clone().readString(charset)
            if (!isJSONValid(resultJson)) {
                return false
            }
            val baseResultBean = GsonUtils.fromJson(resultJson, BaseResultBean::class.java) ?: return false
            return baseResultBean.isLoginOnOtherDevice() || baseResultBean.isInvalidToken()
        }
    }
}
