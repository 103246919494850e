/*
 * Retrofit declarations for POST calls whose full URL is supplied at call time through @Url rather
 * than built from a relative path. Each call takes a fastjson JSONObject body and a per-call
 * header map. Two return remote operation result beans, and the third returns
 * ValetServiceAuthBean.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.valetservice.ValetServiceAuthBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.remoteoperation.GetRemoteOperationResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.remoteoperation.UpdateRemoteOperationResultBean;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface RequestAliCommonApi {
    /***
     * @Url annotations are used here: the complete URL is passed as a parameter.
     */
    @POST
    Observable<UpdateRemoteOperationResultBean> updateRemoteOperateResult(@Url String url, @Body JSONObject object, @HeaderMap HashMap<String, String> header);
    @POST
    Observable<GetRemoteOperationResultBean> getRemoteOperateResult(@Url String url, @Body JSONObject object, @HeaderMap HashMap<String, String> header);

    /**
     * Same shape as the two calls above; only the result bean differs.
     */
    @POST
    Observable<ValetServiceAuthBean> getValetServiceStatus(@Url String url, @Body JSONObject object, @HeaderMap HashMap<String, String> header);
}
