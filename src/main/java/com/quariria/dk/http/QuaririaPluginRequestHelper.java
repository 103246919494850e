/*
 * Builds the parts of an outgoing call: a full URL from a base address plus a path, a header map,
 * and a JSON body. generateHeaders fills the map with content type, app id, device id, a UTC
 * timestamp, a 32-character random hex nonce and, for requests marked as needing encryption, the
 * stored access token. applyHeaders then copies every non-empty entry onto an OkHttp
 * Request.Builder. getParams serializes the request object with Gson.
 */
package com.quariria.dk.http;

import android.content.Context;
import android.text.TextUtils;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;

import com.google.gson.Gson;
import com.quariria.dk.constants.HttpEnvironment;
import com.quariria.dk.constants.QuaririaDkConfig;
import com.quariria.dk.http.request.QuaririaPluginBaseRequest;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.key.tools.DataConversionCenter;
import com.quariria.key.tools.StringUtils;
import com.quariria.key.util.TimeUtil;

import java.util.HashMap;

import okhttp3.Request;

public class QuaririaPluginRequestHelper {

    private static final String TAG = "RequestHelper";

    public static final String HEADER_TIME = "x-quariria-timestamp";

    public static final String HEADER_NONCE = "x-quariria-nonce";

    public static final String HEADER_SIGNVALUE = "x-quariria-signvalue";

    /**
     * Entries whose value is empty are skipped here, so a header that generateHeaders filled with
     * an empty string is never sent; the same builder is returned for chaining.
     */
    static Request.Builder applyHeaders(Request.Builder builder, HashMap<String, String> headers) {
        if (headers != null) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                if (StringUtils.isEmpty(value)) {
                    continue;
                }
                builder.addHeader(key, value);
            }
        }

        return builder;
    }

    public static String getUrl(String partUrl) {
        String baseUrl;
        // The pre-production address is used only when the PRO constant's name differs from the
        // literal "PRO"; otherwise the production address is used.
        if (!"PRO".equals(HttpEnvironment.PRO.name())) {
            baseUrl = "https://pre.dk.api.carlink.example/api";
        } else {
            baseUrl = "https://dk.api.carlink.example/api";
        }
        // partUrl is appended as is, so it has to start with "/" to produce a valid path after
        // "/api".
        return baseUrl + partUrl;

    }

    static HashMap<String, String> generateHeaders(QuaririaPluginBaseRequest request) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-type", "application/json");
        headers.put("x-quariria-appid", QuaririaDkConfig.getSkcAppId());
        Context context = QuaririaPluginApplicationUtils.getCurApplication();
        String accessToken = QuaririaPluginSPUtils.getIns(context).getValue("quariria_elc_access_token");
        // The token header is added only if a token is stored and the request says it needs
        // encryption; otherwise the call goes out without authorization.
        if (accessToken != null && !TextUtils.isEmpty(accessToken) && request.isNeedEncrypt()) {
            headers.put("x-quariria-authorization", accessToken);
        }
        headers.put("x-quariria-deviceId", DSPSDKSecureKeyManager.getInstance().getDeviceId());
        // Timestamp and nonce are made fresh for each call, so two calls never share a header map.
        String timestamp = TimeUtil.getCurrentUTC();
        if (!TextUtils.isEmpty(timestamp)) {
            headers.put(HEADER_TIME, timestamp);
        }
        String nonce = DataConversionCenter.getRandomHexString(32);
        if (!TextUtils.isEmpty(nonce)) {
            headers.put(HEADER_NONCE, nonce);
        }
        return headers;
    }

    public static String getParams(QuaririaPluginBaseRequest request, HashMap<String, String> headers) {
        String nonce = headers.get(HEADER_NONCE);
        Gson gson = new Gson();
        String req;
        // Gson serializes every field of the concrete request subclass, not only those of the base
        // type.
        req = gson.toJson(request);
        return req;
    }

}
