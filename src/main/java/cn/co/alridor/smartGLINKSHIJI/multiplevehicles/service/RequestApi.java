/*
 * Retrofit declarations, all returning RxJava Observables, for message and push calls. The JSON
 * calls take a fastjson JSONObject body or path values and parse into beans such as
 * PushCommenResultBean, whose result code PushUploadInfoService compares with
 * RequestJson.updateUserInfoResult. The XML calls send an OkHttp RequestBody and return the raw
 * ResponseBody for the caller to parse.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MenuPointStatusBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeMsgTopBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeTopBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.PushCommenResultBean;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface RequestApi {

    /**
     * Modify user information (push information upload)
     */
    @POST("UpdatePushIdUserInfo")
    Observable<PushCommenResultBean> updateUserInfo(@Body JSONObject jsonObject, @HeaderMap HashMap<String, String> header);

    /**
     * Get message list interface (GET request)
     */
    @GET("GetMessageList/{guid}")
    Observable<NoticeTopBean> getMsgList(@Path("guid") String guid, @HeaderMap HashMap<String, String> header);

    /**
     * guid fills the path segment, and the count arrives parsed as MenuPointStatusBean.
     */
    @GET("GetUnreadMessageCount/{guid}")
    Observable<MenuPointStatusBean> getUnreadMsgCount(@Path("guid") String guid, @HeaderMap HashMap<String, String> header);


    /**
     * guid and category are both path segments, in that order.
     */
    @GET("GetDetailMessage/{guid}/{category}")
    Observable<NoticeMsgTopBean> getDetailMsgs(@Path("guid") String guid, @Path("category") String category, @HeaderMap HashMap<String, String> header);


    /**
     * PATCH rather than POST. The ids to delete travel in the JSON body.
     */
    @PATCH("DeleteMessage")
    Observable<PushCommenResultBean> deleteMsg(@Body JSONObject jsonObject, @HeaderMap HashMap<String, String> header);


    /**
     * Also PATCH, but here the single id goes in the path and no body is sent.
     */
    @PATCH("UpdateReadedMessage/{noticeId}")
    Observable<PushCommenResultBean> updateReadedMsg(@Path("noticeId") String noticeId, @HeaderMap HashMap<String, String> header);

    /**
     * These seven share the same path and signature, so the path alone does not tell them apart.
     * The operation depends on the body and header map the caller passes, and the ResponseBody is
     * unparsed XML.
     */
    @POST("service")
    Observable<ResponseBody> getUserName(@Body RequestBody body, @HeaderMap HashMap<String, String> map);
    @POST("service")
    Observable<ResponseBody> getNoticeMsgs(@Body RequestBody body, @HeaderMap HashMap<String, String> map);
    @POST("service")
    Observable<ResponseBody> changeNoticeMsgStatus(@Body RequestBody body, @HeaderMap HashMap<String, String> map);
    @POST("service")
    Observable<ResponseBody> deleteNoticeMsgs(@Body RequestBody body, @HeaderMap HashMap<String, String> map);
    @POST("service")
    Observable<ResponseBody> getCarList(@Body RequestBody body, @HeaderMap HashMap<String, String> map);
    @POST("service")
    Observable<ResponseBody> getNoticeTypes(@Body RequestBody body, @HeaderMap HashMap<String, String> map);
    @POST("service")
    Observable<ResponseBody> getNoticeRedCount(@Body RequestBody body, @HeaderMap HashMap<String, String> map);
}
