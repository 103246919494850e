/*
 * Signs each outgoing OkHttp request by adding timestamp, nonce and signature headers computed
 * over text built from the request. intercept passes every request through signRequest, which
 * reads the stored sign key and returns the request untouched when the key is null or empty, or
 * when signing throws. buildContent joins the timestamp, nonce, method, encoded path with query,
 * and body with newlines. The UTF-8 bytes of that text are signed either locally with HmacSHA256
 * or by the key SDK, falling back to the local key when the SDK gives nothing. Old copies of the
 * three headers are removed before the new ones are added.
 */
package com.quariria.nokey.network.interceptor

import com.quariria.android.log.LogUtils
import com.quariria.nokeeu.key.xplan.XKeyApi
import com.quariria.nokey.architecture.utils.getBase64Decode
import com.quariria.nokey.architecture.utils.getBase64EncodeString
import com.quariria.nokey.data.UserSessionHolder
import java.io.IOException
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 请求签名：添加 X-Nokey-Timestamp、X-Nokey-Nonce、X-Nokey-Signature。
 *
 * 签名原文为 "时间戳\n随机串\n方法\n路径(含查询串)\n请求体"，以用户 signKey 做 HmacSHA256 后 Base64。
 * 带 X-Nokey-Local: sign-plan-2 的请求使用本地保存的 signKey 计算，其余请求由钥匙 SDK 计算
 * （SDK 计算失败时退回本地 signKey）。没有 signKey 时不签名。
 */
class SignInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(signRequest(chain.request()))
    }

    fun signRequest(request: Request): Request {
        val signKey = UserSessionHolder.getSignKey2()
        if (signKey.isNullOrEmpty()) {
            return request
        }
        val timestamp = System.currentTimeMillis().toString()
        // 32 hex characters, from a random UUID with its four dashes dropped.
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val content = buildContent(request, timestamp, nonce).toByteArray(Charsets.UTF_8)
        val signature = try {
            // Requests flagged for the second sign plan use only the local key and never call the
            // SDK.
            if (InterceptorExtend.isSignPlan2Request(request)) {
                localSign(signKey, content)
            } else {
                sdkSign(content) ?: localSign(signKey, content)
            }
        } catch (e: Throwable) {
            // A failure is logged and the request goes out unsigned instead of failing the call.
            LogUtils.logw(TAG, "sign failed ${e.message}")
            return request
        }
        // Removing before adding leaves exactly one value per header, even if the request already
        // carried these headers.
        return request.newBuilder()
            .removeHeader(HEADER_TIMESTAMP)
            .removeHeader(HEADER_NONCE)
            .removeHeader(HEADER_SIGNATURE)
            .addHeader(HEADER_TIMESTAMP, timestamp)
            .addHeader(HEADER_NONCE, nonce)
            .addHeader(HEADER_SIGNATURE, signature)
            .build()
    }

    private fun buildContent(request: Request, timestamp: String, nonce: String): String {
        val url = request.url
        // Example: /car/info?sn=1 signs as "/car/info?sn=1", and with no query it is just
        // "/car/info", with no trailing "?".
        val path = url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
        val body = request.body?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            // A request with no body contributes an empty string, so its content ends right after
            // the path's newline.
            buffer.readUtf8()
        } ?: ""
        return "$timestamp\n$nonce\n${request.method}\n$path\n$body"
    }

    private fun sdkSign(content: ByteArray): String? {
        // An SDK exception turns into null, so the caller falls back to the local key.
        val sign = runCatching { XKeyApi.createHMACSignature(content) }.getOrNull()
        return if (sign == null || sign.isEmpty()) null else sign.getBase64EncodeString()
    }

    private fun localSign(signKey: String, content: ByteArray): String {
        val mac = Mac.getInstance(ALGORITHM)
        // The stored key is Base64 text and is decoded to raw key bytes first.
        mac.init(SecretKeySpec(signKey.getBase64Decode(), ALGORITHM))
        return mac.doFinal(content).getBase64EncodeString()
    }

    companion object {
        private const val TAG = "SignInterceptor"
        private const val ALGORITHM = "HmacSHA256"
        const val HEADER_TIMESTAMP = "X-Nokey-Timestamp"
        const val HEADER_NONCE = "X-Nokey-Nonce"
        const val HEADER_SIGNATURE = "X-Nokey-Signature"
    }
}
