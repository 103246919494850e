/*
 * Declares Retrofit GET endpoints whose full address is given per call through @Url, with query
 * parameters and headers passed as maps; each returns an RxJava Observable, raw ResponseBody for
 * two of them and a Gson-converted object for getAny.
 */
package cn.co.alridor.smartGLINKSHIJI.net.netCommon25

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

import rx.Observable

interface ApiFree {

    //动态url请求,返回ResponseBody,动态参数与请求头
    @GET
    fun getDriveBehaviorStatisticalUrl(
        @Url url: String,
        @QueryMap param: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    //动态url请求,返回ResponseBody,动态参数
    @GET
    fun getJourneyLogUrl(
        @Url url: String,
        @QueryMap param: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    //动态url请求,返回任意对象
    @GET
    fun getAny(@Url url: String, @QueryMap header: HashMap<String, String>): Observable<Any>

}
