/*
 * Holds one shared OkHttpClient, built once at class load with 30-second connect, read and write
 * timeouts and with redirects followed, and sendRequest runs its calls on that client.
 */
package com.quariria.nokeeu.key.components.dependence.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * SDK 的 OkHttp 客户端
 */
public final class QuaririaOkHttpClient {
    private static final int TIME_OUT = 30;
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .followRedirects(true)
            .build();

    private QuaririaOkHttpClient() {
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    /**
     * 异步发送请求
     */
    public static Call sendRequest(Request request, Callback callback) {
        // enqueue runs the call asynchronously on OkHttp's dispatcher, and the returned Call lets
        // the caller cancel it.
        Call call = CLIENT.newCall(request);
        call.enqueue(callback);
        return call;
    }
}
