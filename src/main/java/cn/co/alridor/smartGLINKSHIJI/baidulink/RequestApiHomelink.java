/*
 * Declares Retrofit calls where each method gets its full URL through @Url; a relative URL is
 * resolved against the base URL set in RetrofitHelpHomelink. getAccessToken returns an RxJava
 * Observable, and the two POST methods return Call objects that the caller runs. JSON replies are
 * decoded with Gson.
 */
package cn.co.alridor.smartGLINKSHIJI.baidulink;

import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AccessTokenBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetTokenBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.WarrantyStatusBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface RequestApiHomelink {
    /**
     * 请求AccessToken
     * @param url 请求地址
     */
    @GET
    Observable<AccessTokenBean> getAccessToken(@Url String url);

    /**
     * 请求保修状态
     */
    @POST
    Call<WarrantyStatusBean> getWarrantyStatus(@Url String url, @Body RequestBody body, @HeaderMap HashMap<String,String> headerMap);



    /**
     * Posts the body with the given headers and decodes the JSON reply into GetTokenBean.
     */
    @POST
    Call<GetTokenBean> getToken(@Url String url ,@Body RequestBody body ,@HeaderMap HashMap<String,String> headerMap);

}
