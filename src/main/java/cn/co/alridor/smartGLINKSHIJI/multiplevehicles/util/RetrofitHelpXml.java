package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import cn.co.alridor.smartGLINKSHIJI.lib.Util;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service.RequestApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit holder of the XML "service" calls of RequestApi: the SPML body goes to the GBMO gateway, the service ID in the X-Servicekey header, and the raw ResponseBody comes back for the caller to parse.
 */
public class RetrofitHelpXml {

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
    private static volatile RequestApi api;

    private RetrofitHelpXml() {
    }

    /**
     * 获取retrofit实例（单例）
     *
     * @return 请求接口
     */
    public static RequestApi getRequestXmlApi() {
        if (api == null) {
            synchronized (RetrofitHelpXml.class) {
                if (api == null) {
                    api = create();
                }
            }
        }
        return api;
    }

    /**
     * The backend base address (backend.url, see lib/Util) plus "/gbmo/".
     */
    private static RequestApi create() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(Util.getBaseUrl() + "/gbmo/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(RequestApi.class);
    }
}
