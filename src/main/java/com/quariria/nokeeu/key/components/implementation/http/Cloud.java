/*
 * Cloud sends each account and RTC call as an HTTP POST to the environment's cloud base URL plus a
 * fixed path suffix. Every public method passes a path, a body string, the caller's listener and
 * the response class into getRequest. getRequest builds the OkHttp request with headers from
 * RequestHelper and hands it to QuaririaOkHttpClient with a CommonJsonCallback. That callback
 * later parses the JSON reply into the given class and reports the result or an OkHttpException to
 * the listener. The methods are static and share no state.
 */
package com.quariria.nokeeu.key.components.implementation.http;

import android.text.TextUtils;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.components.dependence.okhttp.QuaririaOkHttpClient;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataHandle;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.callback.CommonJsonCallback;
import com.quariria.nokeeu.key.components.implementation.http.request.XRTCOptionalRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.XRTCRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.XBaseResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XRTCOptionResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XRTCResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.DKString;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

/**
 * Cloud request.
 */
public class Cloud {

    /**
     * Login to Cloud.
     *
     * @param listener trigger
     */
    public static void login(DisposeDataListener listener) {
        // An empty body makes getRequest post an empty request body, and the reply is parsed as an
        // XBaseResponse.
        getRequest("key/a/v1/user/login", "", listener, XBaseResponse.class);
    }

    /**
     * Logout Cloud.
     *
     * @param listener trigger
     */
    public static void logout(DisposeDataListener listener) {
        getRequest("key/a/v1/user/logout", "", listener, XBaseResponse.class);
    }

    public static void requestRTC(XRTCRequest request, DisposeDataListener listener) {
        // The string from request.toString() is sent verbatim as the application/json body, so
        // that output is exactly what the server receives.
        getRequest("key/a/v1/rtc/search", request.toString(), listener, XRTCResponse.class);
    }

    /**
     * Same flow as requestRTC, but on the v2 path and parsed into XRTCOptionResponse.
     */
    public static void requestOptionalRTC(XRTCOptionalRequest request, DisposeDataListener listener) {
        getRequest("key/a/v2/rtc/search", request.toString(), listener, XRTCOptionResponse.class);
    }

    /**
     * 云端的post请求.
     *
     * @param url   请求url尾部
     * @param ebody 请求体
     */
    private static <T> void getRequest(String url, String ebody, DisposeDataListener listener, Class<T> myCls) {
        // The base URL is read on every call rather than cached, so a change of environment
        // applies to the next request.
        String BASE_URL = EnvironmentService.INSTANCE.getCloudBaseUrl();
        // This is plain concatenation with no separator added, so the base URL must end where the
        // suffix can be appended directly.
        String mUrl = BASE_URL + url;

        // The URL is masked through DKString.captchaString before logging, while the body is
        // logged as is.
        LogUtils.d(Cloud.class, "hostUrl = [" + DKString.captchaString(mUrl) + "], body = " + ebody);

        HashMap<String, String> headers = RequestHelper.generateXHeaders();

        Request.Builder builder = new Request.Builder();
        builder.url(mUrl);

        // TextUtils.isEmpty is true for both null and "", and in either case the request is still
        // a POST with an empty body.
        if (TextUtils.isEmpty(ebody)) {
            builder.post(Util.EMPTY_REQUEST);
        } else {
            builder.post(RequestBody.create(MediaType.parse("application/json"), ebody));
        }

        // applyHeaders drops headers whose value is null or empty, so a missing user id or ticket
        // is simply left out instead of sent blank.
        Request request = RequestHelper.applyHeaders(builder, headers).build();

        // The response class travels inside the DisposeDataHandle so that CommonJsonCallback knows
        // which type to build from the JSON.
        QuaririaOkHttpClient.sendRequest(request, new CommonJsonCallback<>(new DisposeDataHandle<>(listener, myCls)));
    }

}
