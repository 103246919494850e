/*
 * Retrofit declaration of a single GET that puts the VIN into the path and parses the reply into
 * OtaUnreadCountBean, with headers passed per call.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.OtaUnreadCountBean;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import rx.Observable;

public interface RequestAliApi {
    @GET("ota/GetUnappointedCount/{vin}")
    Observable<OtaUnreadCountBean> getOtaUnreadCount(@Path("vin") String vin, @HeaderMap HashMap<String, String> header);
}
