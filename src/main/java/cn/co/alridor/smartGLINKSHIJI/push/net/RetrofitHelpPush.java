/*
 * Lazily builds one shared RequestApiPushPlus client for push requests. getRequestApi checks the
 * field, locks on the RequestApi class object and calls RetrofitJson only while the field is still
 * null; RetrofitJson picks the base URL from service configuration with a constant fallback, adds
 * OkHttp timeouts plus Gson and RxJava adapters, and stores the generated proxy.
 */
package cn.co.alridor.smartGLINKSHIJI.push.net;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service.RequestApi;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelpPush {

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
    private static volatile RequestApiPushPlus api;

    /**
     * 获取retrofit java实例
     * 单例模式
     *
     * @return 请求接口
     */
    public static RequestApiPushPlus getRequestApi() {
        if (api == null) {
            synchronized (RequestApi.class) {
                // Rechecked under the lock so two threads that both passed the first check build
                // the client only once.
                if (api == null) {
                    RetrofitJson();
                }
            }
        }
        return api;
    }

    /**
     * 初始化http请求
     */
    private static void RetrofitJson() {

        String baseUrl =  GbmoInterface.getServiceUrl( "ALI_BASE_URL_IMPROVE" );
        // A null or empty configured value falls back to the built-in URL.
        if (baseUrl == null || baseUrl.equals( "" ))
        {
            baseUrl = Constants.URL_PUSH_ALI_IMPROVE;
        }


        OkHttpClient client = new OkHttpClient.Builder().
                readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS).
                connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS).
                build();

        //创建retrofit 对象
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        //获取远程接口
        api = retrofit.create(RequestApiPushPlus.class);
    }
}
