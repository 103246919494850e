/*
 * Holds one lazily created Retrofit client and hands out its generated ApiService proxy. The
 * constructor first builds an OkHttpClient with 30-second connect, read and write timeouts, then
 * builds Retrofit on top of it; initRetrofit reads the okHttpClient field, so the two init calls
 * must stay in this order. The base URL is read from GbmoInterface.getServiceUrl once, when the
 * instance is created, so a later change to that value is not picked up.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.http;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitManagerAli {
    private static final int CONNECT_TIME_OUT = 30 * 1000;
    private static final int READ_TIME_OUT = 30 * 1000;
    private static final int WRITE_TIME_OUT = 30 * 1000;
    private Retrofit retrofit;
    public static final String defaultApi = "ldpcenter/v1/token/";

    private OkHttpClient okHttpClient;
    private ApiService retrofitApiService;

    private static volatile RetrofitManagerAli retrofitManager;
    private static final String defaultUrl = "https://auth.example/";

    /**
     * This is double-checked locking. The volatile field lets a thread that sees a non-null
     * reference also see the fully built fields, and the second check stops two threads that both
     * saw null from building the client twice.
     */
    private static RetrofitManagerAli getInstance() {
        if (retrofitManager == null) {
            synchronized (RetrofitManagerAli.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManagerAli();
                }
            }
        }
        return retrofitManager;
    }

    public static ApiService getApiService() {
        if (retrofitManager == null) {
            retrofitManager = getInstance();
        }
        return retrofitManager.retrofitApiService;
    }

    private RetrofitManagerAli() {
        initOkHttpClient();
        initRetrofit();
    }

    private void initRetrofit() {
        //判断服务器环境地址
        String serviceUrl = GbmoInterface.getServiceUrl("G1912");
        if (serviceUrl == null) {
            serviceUrl = defaultUrl;
        }
        // Converter factories are tried in the order they are added. String bodies and results
        // therefore go through the scalars converter, and other types fall through to the Simple
        // XML converter.
        retrofit = new Retrofit.Builder().baseUrl(serviceUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        retrofitApiService = retrofit.create(ApiService.class);
    }

    private void initOkHttpClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
    }
}
