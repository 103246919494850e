/*
 * Builds one shared RequestApiHomelink on first use. It uses OkHttp with 30-second read and
 * connect timeouts, Gson decoding, RxJava call adaptation and the Baidu open API base URL.
 */
package cn.co.alridor.smartGLINKSHIJI.baidulink;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelpHomelink {

    /**
     * volatile lets the double-checked locking in getRequestApiHomelink work, so other threads see
     * only a fully built api.
     */
    private static volatile RequestApiHomelink api;

    /**
     * Timeouts are in milliseconds: 30000 ms is 30 seconds.
     */
    private static final int READ_TIME_OUT = 30000;

    private static final int CONNECT_TIME_OUT = 30000;

    public static RequestApiHomelink  getRequestApiHomelink(){

        if (api == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from building the client twice.
            synchronized (RequestApiHomelink.class) {
                if (api == null) {
                    RetrofitJson();
                }
            }
        }

        return api;
    }


    /**
     * 获取默认的配置请求接口
     */

    private static void RetrofitJson() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://openapi.baidu.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        api = retrofit.create(RequestApiHomelink.class);
    }
}
