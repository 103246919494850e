/*
 * Keeps a single RequestAliApi proxy for the app and creates it the first time one is asked for.
 * The check, lock and second check around the volatile field make sure only one proxy is created
 * and that other threads see it fully built. Calls time out after 30 seconds when connecting or
 * reading, bodies go through Gson, and results come back as RxJava observables.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import cn.co.alridor.smartGLINKSHIJI.lib.Util;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service.RequestAliApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit holder of the OTA JSON API (RequestAliApi).
 */
public class RetrofitAliHelp {

    /**
     * 连接超时时间
     */
    private static final int CONNECT_TIME_OUT = 30 * 1000;

    /**
     * 读取超时时间
     */
    private static final int READ_TIME_OUT = 30 * 1000;

    /**
     * http请求服务器接口
     */
    private static volatile RequestAliApi api;

    /**
     * Static access only; the constructor keeps the class from being instantiated.
     */
    private RetrofitAliHelp() {
    }

    /**
     * 获取retrofit实例（单例）
     *
     * @return 请求接口
     */
    public static RequestAliApi getRequestAliApi() {
        // Once the proxy exists, calls return here without entering the synchronized block.
        if (api == null) {
            synchronized (RetrofitAliHelp.class) {
                // Repeated under the lock because another thread may have created the proxy while
                // this one waited.
                if (api == null) {
                    api = create();
                }
            }
        }
        return api;
    }

    /**
     * The backend base address (backend.url, see lib/Util) plus "/".
     */
    private static RequestAliApi create() {
        // The backend address is taken once, here, and stays fixed for the cached proxy.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(Util.getBaseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The proxy is what every caller of getRequestAliApi shares.
        return retrofit.create(RequestAliApi.class);
    }
}
