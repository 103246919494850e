/*
 * Retrofit declaration of one POST whose full URL comes from the caller, with a String body and
 * header map, parsed into BannerResultBean.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.BannerResultBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface RequestGhApi {
    @POST
    Observable<BannerResultBean> getBannerDataList(@Url String url, @Body String body, @HeaderMap HashMap<String, String> header);
}
