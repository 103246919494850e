package cn.co.alridor.smartGLINKSHIJI.vehicle.http;

import cn.co.alridor.smartGLINKSHIJI.lib.Util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Retrofit holder of the vehicle ApiService. Every call posts to "service" relative to the base
 * URL; the service ID travels in the X-Servicekey header.
 */
public class RetrofitManager {
    private static final int CONNECT_TIME_OUT = 30 * 1000;
    private static final int READ_TIME_OUT = 30 * 1000;
    private static final int WRITE_TIME_OUT = 30 * 1000;

    /**
     * Path of the GBMO gateway under the backend base address; "service" is resolved against it.
     */
    private static final String GATEWAY_PATH = "/gbmo/";

    private static volatile RetrofitManager retrofitManager;

    private OkHttpClient okHttpClient;
    private ApiService retrofitApiService;

    private static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    public static ApiService getApiService() {
        return getInstance().retrofitApiService;
    }

    private RetrofitManager() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        retrofitApiService = retrofit.create(ApiService.class);
    }

    /**
     * The backend base address (the backend.url setting, see lib/Util) plus the gateway path, so
     * "service" becomes ${backend.url}/gbmo/service like the service file's entries.
     */
    private static String baseUrl() {
        return Util.getBaseUrl() + GATEWAY_PATH;
    }
}
