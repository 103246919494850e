/*
 * Declares the Retrofit endpoints the app calls for accounts, vehicles, keys, remote control and
 * OTA plans. Each method is a suspend POST, and its relative path is resolved against the base URL
 * of whichever Retrofit instance creates the service. Each method returns its payload inside
 * BaseDataResultBean. With this return type, Retrofit throws HttpException for a non-2xx reply and
 * an IOException when the transport fails, so callers must catch these. Many body parameters are
 * nullable in Kotlin, but Retrofit rejects a null @Body at call time with
 * IllegalArgumentException, so the nullability only moves the check from compile time to run time.
 */
package com.quariria.jsbridge.network.api

import com.quariria.jsbridge.bean.db.OtaUpdateDetailBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.bean.net.request.CaptchaRequestBean
import com.quariria.jsbridge.bean.net.request.ChangeLiteVehicleModelRequestBean
import com.quariria.jsbridge.bean.net.request.DeleteShareKeyRequestBean
import com.quariria.jsbridge.bean.net.request.KeyDownLoadReq
import com.quariria.jsbridge.bean.net.request.LiteVehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.LoginRequestBean
import com.quariria.jsbridge.bean.net.request.OtaScheduleRequestBean
import com.quariria.jsbridge.bean.net.request.OtaTaskRequestBean
import com.quariria.jsbridge.bean.net.request.QRCodeDataBean
import com.quariria.jsbridge.bean.net.request.QueryHomePageSwitchReq
import com.quariria.jsbridge.bean.net.request.QueryRemandMileageRequestBean
import com.quariria.jsbridge.bean.net.request.QueryVehicleKeyReq
import com.quariria.jsbridge.bean.net.request.QueryVehicleKeyRequestBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionAckBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionReverseAckBean
import com.quariria.jsbridge.bean.net.request.RoleIdRequestBean
import com.quariria.jsbridge.bean.net.request.SignalUploadRequestBean
import com.quariria.jsbridge.bean.net.request.UpdateBurningStatusReq
import com.quariria.jsbridge.bean.net.request.UpdateLiteNameRequestBean
import com.quariria.jsbridge.bean.net.request.UserReportMppasRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleBindReqBean
import com.quariria.jsbridge.bean.net.request.VehicleRestartRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeConfirmRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSetVehicleNameRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleShareRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnVmiIdRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTypeRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleUnbindRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.LiteVehicleModelListBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.bean.net.response.QRCodeResultBean
import com.quariria.jsbridge.bean.net.response.QueryEcologyInfoRes
import com.quariria.jsbridge.bean.net.response.QueryHomePageSwitchRes
import com.quariria.jsbridge.bean.net.response.QueryRemandMileageResponseBean
import com.quariria.jsbridge.bean.net.response.QueryVehicleKeyInfoRes
import com.quariria.jsbridge.bean.net.response.QueryVehicleTypeSameAsVBox
import com.quariria.jsbridge.bean.net.response.RemoteCommandResultBean
import com.quariria.jsbridge.bean.net.response.RemoteOnlineStateResultBean
import com.quariria.jsbridge.bean.net.response.VehicleModelGroupBean
import com.quariria.jsbridge.bean.net.response.VehicleTrustKeyBean

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Declares the service contract that Retrofit implements at run time. Methods typed
 * BaseDataResultBean<*> let a caller read the payload only as Any?. Two methods, bindVehicle and
 * bindLiteVehicle, post the same VehicleBindReqBean to the same v3 bind path and differ only in
 * whether the body may be null. stateDataAckMqtt carries a fixed HEADER_SKIP_LOG: skip header on
 * its request alone. remoteCommand also takes a header map, and Retrofit throws if that map, or
 * any value in it, is null. commonH5Network puts the whole relative path in the encoded path
 * parameter, so slashes and query text pass through unescaped: "user/a/v1/profile" is posted to
 * exactly that path.
 */
interface CommonService {

    //用户登出
    @POST("user/a/v2/logout")
    suspend fun userLogout(@Body requestBean: UserReportMppasRequestBean): BaseDataResultBean<Any>

    //获取车所在电源模式
    @POST("vehicle/a/v1/isSamePowerOfVehicle")
    suspend fun queryVehicleTypeSameAsVBox(@Body obj: VehicleTypeRequestBean?): BaseDataResultBean<QueryVehicleTypeSameAsVBox>

    //获取远程车况
    @POST("key/a/v1/vehicle/stateData")
    suspend fun remoteConditionRequire(@Body request: VehicleSnRequestBean?): BaseDataResultBean<Any>

    //远程条件发送MQTT已接收确认
    @Headers("HEADER_SKIP_LOG: skip")
    @POST("mpaas/a/v1/vehicle/stateDataAck")
    suspend fun stateDataAckMqtt(@Body bean: RemoteConditionAckBean?): BaseDataResultBean<Any>

    //远程条件接收确认
    @POST("key/a/v1/vehicle/stateSerialNumberConfirm")
    suspend fun stateSerialNumberConfirm(@Body reverseAckBeanBean: RemoteConditionReverseAckBean?): BaseDataResultBean<Any>

    //远控操作
    @POST("key/a/v1/vehicle/remoteCmd")
    suspend fun remoteCommand(
        @HeaderMap headers: Map<String, String?>?,
        @Body request: RemoteCommandRequestBean?
    ): BaseDataResultBean<RemoteCommandResultBean>


    //远控在线状态查询
    @POST("key/a/v1/vehicle/onlineStatus")
    suspend fun remoteOnlineState(@Body request: VehicleSnRequestBean?): BaseDataResultBean<RemoteOnlineStateResultBean>

    // 获取车辆详情
    @POST("vehicle/a/v5/detail")
    suspend fun getVehicleDetail(@Body request: VehicleSnRequestBean?): BaseDataResultBean<VehicleDetailBean>


    // 获取车辆版本车型组
    @POST("vehicle/a/v2/models")
    suspend fun getVehicleModelList(@Body request: VehicleSnRequestBean?): BaseDataResultBean<List<VehicleModelGroupBean>>

    // 获取车辆版本车型组
    @POST("vehicle/a/v3/models")
    suspend fun getVehicleV3ModelList(@Body request: LiteVehicleSnRequestBean?): BaseDataResultBean<List<LiteVehicleModelListBean>>


    //变更车型
    @POST("vehicle/a/v1/changeVehicleModel")
    suspend fun changeVehicleModel(@Body request: VehicleSnVmiIdRequestBean?): BaseDataResultBean<Any>

    /**
     * This is the Lite counterpart of changeVehicleModel. It uses a different path and request
     * bean, and its body is non-null, so the compiler rather than Retrofit makes callers supply
     * it. The payload is typed Any, so any data in the reply must be cast or parsed by the caller.
     */
    @POST("vehicle/a/v1/changeLiteVehicleModel")
    suspend fun changeLiteVehicleModel(@Body request: ChangeLiteVehicleModelRequestBean): BaseDataResultBean<Any>

    // 请求分享
    @POST("vehicle/a/v1/role/share")
    suspend fun shareVehicle(@Body request: VehicleShareRequestBean?): BaseDataResultBean<Any>

    // 删除分享钥匙
    @POST("vehicle/a/v1/role/hide")
    suspend fun deleteShareKey(@Body request: DeleteShareKeyRequestBean?): BaseDataResultBean<Any>

    //绑定车辆
    @POST("vehicle/a/v3/bind")
    suspend fun bindVehicle(@Body request: VehicleBindReqBean?): BaseDataResultBean<Any>

    //绑定车辆
    @POST("vehicle/a/v3/bind")
    suspend fun bindLiteVehicle(@Body request: VehicleBindReqBean): BaseDataResultBean<Any>

    //解除绑定车辆
    @POST("vehicle/a/v2/unbind")
    suspend fun unbindVehicle(@Body request: VehicleUnbindRequestBean?): BaseDataResultBean<String>

    //转让车辆
    @POST("vehicle/a/v1/transfer")
    suspend fun transferVehicle(@Body request: VehicleTransferRequestBean?): BaseDataResultBean<Any>

    //重启车辆
    @POST("key/a/v1/vehicle/restart")
    suspend fun restartVehicle(@Body request: VehicleRestartRequestBean?): BaseDataResultBean<Any>

    //取消转让授权
    @POST("vehicle/a/v2/key/revoke/apply")
    suspend fun revokeVehicleApply(@Body request: VehicleRevokeApplyRequestBean?): BaseDataResultBean<Any>

    //取消转让确认
    @POST("vehicle/a/v2/key/revoke/report")
    suspend fun revokeVehicleConfirm(@Body request: VehicleRevokeConfirmRequestBean?): BaseDataResultBean<Any>

    // 设置车辆别名
    @POST("vehicle/a/v1/update")
    suspend fun setVehicleName(@Body request: VehicleSetVehicleNameRequestBean?): BaseDataResultBean<Any>

    // 设置Lite车辆别名并绑定
    @POST("vehicle/a/v1/updateLiteVehicleName")
    suspend fun updateLiteVehicleNameAndBind(@Body request: UpdateLiteNameRequestBean): BaseDataResultBean<Any>

    @Deprecated("转移到app-module")
    @POST("pke-burning/a/v1/getFilesForRemote")
    suspend fun getFilesForRemote(@Body request: KeyDownLoadReq?): BaseDataResultBean<Any>

    /**
     * Posts UpdateBurningStatusReq to the path exactly as written, including the repeated
     * pke-burning segment; changing that string changes the URL the server sees. Only success or
     * failure is useful here, because the payload is typed Any.
     */
    @POST("pke-burning/a/v1/pke-burning/update")
    suspend fun updatePkeBurningStatus(@Body request: UpdateBurningStatusReq?): BaseDataResultBean<Any>

    // 撤销分享钥匙
    @POST("vehicle/a/v1/revokeVehicleKey")
    suspend fun shareKeyRevoke(@Body request: VehicleRevokeApplyRequestBean?): BaseDataResultBean<Any>

    //查询车辆钥匙
    @POST("vehicle/a/v1/vehicle/queryVehicleKey")
    suspend fun queryVehicleKey(@Body request: QueryVehicleKeyRequestBean?): BaseDataResultBean<List<QueryVehicleKeyInfoRes>>

    /**
     * This deprecated endpoint returns a single QueryVehicleKeyInfoRes for a QueryVehicleKeyReq.
     * By contrast, queryVehicleKey returns a list of the same response type for a
     * QueryVehicleKeyRequestBean. Callers moving between the two must change both the request bean
     * and their handling of one result versus many. At WARNING level the deprecation still lets
     * the call compile.
     */
    @Deprecated("升级V2，转移到app-module")
    @POST("vehicle/a/v1/queryVehicleKeyInfo")
    suspend fun queryVehicleKeyInfo(@Body request: QueryVehicleKeyReq?): BaseDataResultBean<QueryVehicleKeyInfoRes>

    // 查询首页开关
    @POST("vehicle/a/v1/queryHomePageSwitch")
    suspend fun queryHomePageSwitch(@Body request: QueryHomePageSwitchReq?): BaseDataResultBean<QueryHomePageSwitchRes>

    // 获取车况支持项
    @POST("vehicle/a/v1/queryEcologyInfo")
    suspend fun queryEcologyInfo(@Body request: QueryHomePageSwitchReq?): BaseDataResultBean<QueryEcologyInfoRes>

    // 获取车辆列表
    @POST("vehicle/a/v7/list")
    suspend fun getVehicleList(): BaseDataResultBean<List<VehicleListBean>>

    // 查询剩余续航
    @POST("ecology/a/v1/ecology/queryRemainMileage")
    suspend fun queryRemainMileage(@Body queryBean: QueryRemandMileageRequestBean?): BaseDataResultBean<QueryRemandMileageResponseBean>


    // 设置当前车辆
    @POST("vehicle/a/v1/setCurrentVehicle")
    suspend fun setCurrentVehicle(@Body roleIdRequestBean: RoleIdRequestBean?): BaseDataResultBean<*>

    /**
     * 获取升级策略详情
     */
    @POST("ota/a/v1/plan/detail")
    suspend fun otaPlanDetail(@Body request: OtaTaskRequestBean?): BaseDataResultBean<OtaUpdateDetailBean>

    /**
     * 生成升级策略任务
     */
    @POST("ota/a/v1/schedule")
    suspend fun otaPlanSchedule(@Body request: OtaScheduleRequestBean?): BaseDataResultBean<*>

    /**
     * 取消升级策略任务
     */
    @POST("ota/a/v1/cancelSchedule")
    suspend fun otaCancelSchedule(@Body request: OtaTaskRequestBean?): BaseDataResultBean<*>

    /**
     * 自动登陆
     */
    @POST("authorize/v1/token/auto/login")
    suspend fun preLogin(@Body user: LoginRequestBean): BaseDataResultBean<LoginBean>

    /**
     * 上报信号
     */
    @POST("key/a/v1/signal/uploadReport")
    suspend fun signalUploadReport(@Body obj: SignalUploadRequestBean?): BaseDataResultBean<*>

    /**
     * Posts a request body to a caller-supplied relative path.
     * @param url relative path, inserted without encoding
     * @param obj request body
     */
    @POST("{param}")
    suspend fun commonH5Network(
        @Path(
            value = "param",
            encoded = true
        ) url: String, @Body obj: HashMap<Any, Any>
    ): BaseDataResultBean<Any>


    /**
     * The feedback body is a raw HashMap rather than a bean, so its field names are checked by
     * nothing here. Whatever keys the caller puts in are serialized by the converter registered
     * with Retrofit, and an empty map still sends a request. Keys and values are non-null Any, so
     * a null entry is rejected at compile time.
     */
    @POST("user/a/v1/feedback")
    suspend fun submitIssue(@Body obj: HashMap<Any, Any>): BaseDataResultBean<Any>

    /**
     * Sends CaptchaRequestBean to the v2 SMS captcha path. The payload is typed Any, so callers
     * typically judge success from the wrapper alone. As with the other nullable bodies, passing
     * null fails inside Retrofit before any request is made.
     */
    @POST("user/a/v2/sms/captcha/send")
    suspend fun captchaRequest(@Body requestBean: CaptchaRequestBean?): BaseDataResultBean<Any>

    /**
     * Posts the same VehicleSnRequestBean used by getVehicleDetail and remoteOnlineState, so one
     * serial-number bean drives all three calls. The path is vehicle/a/v1/hide, which is distinct
     * from deleteShareKey's vehicle/a/v1/role/hide; mixing them up would hide the vehicle instead
     * of a shared key.
     */
    @POST("vehicle/a/v1/hide")
    suspend fun deleteVehicle(@Body request: VehicleSnRequestBean?): BaseDataResultBean<Any>

    /**
     * 校验绑车二维码
     */
    @POST("vehicle/a/v4/checkBindingQRCode")
    suspend fun checkBindQRCode(@Body request: QRCodeDataBean?): BaseDataResultBean<QRCodeResultBean>

    /**
     * 申请信任钥匙
     */
    @POST("key/a/v1/key/download")
    suspend fun applyTrustKey(@Body request: VehicleApplyTrustKeyRequestBean?): BaseDataResultBean<VehicleTrustKeyBean>

}
