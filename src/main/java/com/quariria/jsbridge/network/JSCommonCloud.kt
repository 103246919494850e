/*
 * Exposes the vehicle cloud calls used by the JS bridge as suspend functions. Each one passes its
 * argument unchanged to a CommonService built on first use and returns that service's
 * BaseDataResultBean. No method checks, retries or reshapes a request or a result, so error codes
 * and thrown exceptions reach the caller exactly as the service produces them. Every method shares
 * one service instance per JSCommonCloud, and the companion keeps one process-wide JSCommonCloud
 * through double-checked locking. Each call must run inside a coroutine, and the methods do not
 * depend on being called in any order.
 */
package com.quariria.jsbridge.network

import com.quariria.android.http.HttpService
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
import com.quariria.jsbridge.network.api.CommonService

import java.util.HashMap

/**
 * The only state is the lazily built service, so concurrent coroutines calling different methods
 * share nothing else.
 */
class JSCommonCloud {
    /**
     * Kotlin's default lazy is synchronized, so the first access from any method runs
     * HttpService.create once per JSCommonCloud and every later access reuses that result; nothing
     * is created at construction time.
     */
    private val mService: CommonService by lazy {
        HttpService.create(CommonService::class.java)
    }

    /**
     * 网络请求兼容H5
     */
    suspend fun commonH5Network(
        path: String,
        obj: HashMap<Any, Any>
    ): BaseDataResultBean<Any> {
        // path picks the endpoint and the map is sent as given, so whatever keys the H5 page
        // supplies reach the service untouched; the data comes back untyped as Any and the caller
        // must interpret it.
        return mService.commonH5Network(path, obj)
    }

    /**
     * 申请信任key
     */
    suspend fun applyTrustKey(
        request: VehicleApplyTrustKeyRequestBean?
    ): BaseDataResultBean<VehicleTrustKeyBean> {
        // A null request is passed on as null rather than replaced with an empty bean, and the
        // same holds for every nullable parameter in this class.
        return mService.applyTrustKey(request)
    }

    /**
     * 同步新低配车信息
     * @param obj VehicleBindReqBean
     */
    suspend fun bindLiteVehicle(obj: VehicleBindReqBean): BaseDataResultBean<Any> {
        // Unlike bindVehicle, the parameter is non-null, so callers of this lite variant must
        // always build a VehicleBindReqBean.
        return mService.bindLiteVehicle(obj)
    }

    /**
     * 同步新车信息
     * @param request VehicleBindReqBean
     */
    suspend fun bindVehicle(
        request: VehicleBindReqBean?
    ): BaseDataResultBean<Any> {
        // Takes the same bean type as bindLiteVehicle but calls a different service method, so the
        // choice of method, not the request, selects the endpoint.
        return mService.bindVehicle(request)
    }

    /**
     * 获取图形验证码
     */
    suspend fun captchaRequest(request: CaptchaRequestBean?): BaseDataResultBean<Any> {
        return mService.captchaRequest(request)
    }

    /**
     * 变更车型
     * @param bean ChangeLiteVehicleModelRequestBean
     */
    suspend fun changeLiteVehicleModel(bean: ChangeLiteVehicleModelRequestBean): BaseDataResultBean<Any> {
        return mService.changeLiteVehicleModel(bean)
    }

    /**
     * 变更车型
     */
    suspend fun changeVehicleModel(
        request: VehicleSnVmiIdRequestBean?
    ): BaseDataResultBean<Any> {
        // Takes a VehicleSnVmiIdRequestBean, whereas changeLiteVehicleModel needs its own non-null
        // bean and goes to a separate service call.
        return mService.changeVehicleModel(request)
    }

    /**
     * 获取二维码绑定数据
     */
    suspend fun checkBindQRCode(
        request: QRCodeDataBean?
    ): BaseDataResultBean<QRCodeResultBean> {
        return mService.checkBindQRCode(request)
    }

    /**
     * 删除钥匙分享
     */
    suspend fun deleteShareKey(
        request: DeleteShareKeyRequestBean?
    ): BaseDataResultBean<Any> {
        return mService.deleteShareKey(request)
    }

    /**
     * 注销车辆
     */
    suspend fun deleteVehicle(
        request: VehicleSnRequestBean?
    ): BaseDataResultBean<Any> {
        return mService.deleteVehicle(request)
    }

    /**
     * 获取远程命令下载文件
     * @param obj KeyDownLoadReq
     * @return BaseDataResultBean<Any>
     */
    @Deprecated("转移到app-module")
    suspend fun getFilesForRemote(obj: KeyDownLoadReq?): BaseDataResultBean<Any> {
        // Still forwards normally; the Deprecated annotation only makes the compiler warn at each
        // call site.
        return mService.getFilesForRemote(obj)
    }

    /**
     * 获取新低配车型
     * @param obj LiteVehicleSnRequestBean
     * @return BaseDataResultBean<List<LiteVehicleModelListBean>>
     */
    suspend fun getLiteVehicleModel(obj: LiteVehicleSnRequestBean?): BaseDataResultBean<List<LiteVehicleModelListBean>> {
        // Forwards to getVehicleV3ModelList, so the name here differs from the service method that
        // has to be traced.
        return mService.getVehicleV3ModelList(obj)
    }

    /**
     * 获取车辆详情
     */
    suspend fun getVehicleDetail(
        snRequestBean: VehicleSnRequestBean?
    ): BaseDataResultBean<VehicleDetailBean> {
        return mService.getVehicleDetail(snRequestBean)
    }

    /**
     * 获取车辆列表
     */
    suspend fun getVehicleList(): BaseDataResultBean<List<VehicleListBean>> {
        // Takes no argument, so the request carries nothing chosen by the caller of this method.
        return mService.getVehicleList()
    }

    /**
     * 获取车辆可选车型列表
     */
    suspend fun getVehicleModelList(
        snRequestBean: VehicleSnRequestBean?
    ): BaseDataResultBean<List<VehicleModelGroupBean>> {
        return mService.getVehicleModelList(snRequestBean)
    }

    /**
     * 退出登录
     */
    suspend fun logout(request: UserReportMppasRequestBean = UserReportMppasRequestBean()): BaseDataResultBean<Any> {
        // Calling logout() with no argument sends a freshly constructed UserReportMppasRequestBean
        // with its default field values, through the service method userLogout.
        return mService.userLogout(request)
    }

    /**
     * 取消升级预约
     * @param obj OtaTaskRequestBean
     * @return BaseDataResultBean<*>
     */
    suspend fun otaCancelSchedule(obj: OtaTaskRequestBean?): BaseDataResultBean<*> {
        // The result is BaseDataResultBean<*>, so its payload can only be read as Any? and must be
        // cast by the caller.
        return mService.otaCancelSchedule(obj)
    }

    /**
     * 查询升级计划详情
     * @param obj OtaTaskRequestBean
     * @return BaseDataResultBean<OtaUpdateDetailBean>
     */
    suspend fun otaPlanDetail(obj: OtaTaskRequestBean?): BaseDataResultBean<OtaUpdateDetailBean> {
        return mService.otaPlanDetail(obj)
    }

    /**
     * 执行升级
     * @param obj OtaScheduleRequestBean
     * @return BaseDataResultBean<*>
     */
    suspend fun otaPlanSchedule(obj: OtaScheduleRequestBean?): BaseDataResultBean<*> {
        return mService.otaPlanSchedule(obj)
    }

    /**
     * 预登录
     */
    suspend fun preLogin(user: LoginRequestBean): BaseDataResultBean<LoginBean> {
        // The parameter is non-null, so a LoginRequestBean is always supplied.
        return mService.preLogin(user)
    }

    /**
     * 查询生态信息
     * @param obj QueryHomePageSwitchReq
     * @return BaseDataResultBean<QueryEcologyInfoRes>
     */
    suspend fun queryEcologyInfo(obj: QueryHomePageSwitchReq?): BaseDataResultBean<QueryEcologyInfoRes> {
        return mService.queryEcologyInfo(obj)
    }

    /**
     * 查询首页开关
     * @param obj QueryHomePageSwitchReq
     * @return BaseDataResultBean<QueryHomePageSwitchRes>
     */
    suspend fun queryHomePageSwitch(obj: QueryHomePageSwitchReq?): BaseDataResultBean<QueryHomePageSwitchRes> {
        return mService.queryHomePageSwitch(obj)
    }

    /**
     * 查询剩余里程
     */
    suspend fun queryRemainMileage(queryBean: QueryRemandMileageRequestBean?): BaseDataResultBean<QueryRemandMileageResponseBean> {
        return mService.queryRemainMileage(queryBean)
    }

    /**
     * 查询 VIN 名下的钥匙列表
     * @param obj QueryVehicleKeyRequestBean
     * @return BaseDataResultBean<List<QueryVehicleKeyInfoRes>>
     */
    suspend fun queryVehicleKey(obj: QueryVehicleKeyRequestBean?): BaseDataResultBean<List<QueryVehicleKeyInfoRes>> {
        return mService.queryVehicleKey(obj)
    }

    /**
     * 查询钥匙信息
     * @param obj QueryVehicleKeyReq
     * @return BaseDataResultBean<QueryVehicleKeyInfoRes>
     */
    suspend fun queryVehicleKeyInfo(obj: QueryVehicleKeyReq?): BaseDataResultBean<QueryVehicleKeyInfoRes> {
        return mService.queryVehicleKeyInfo(obj)
    }

    /**
     * 查询真实的车型信息
     * @param obj VehicleTypeRequestBean
     * @return BaseDataResultBean<QueryVehicleTypeSameAsVBox>
     */
    suspend fun queryVehicleTypeSameAsVBox(obj: VehicleTypeRequestBean?): BaseDataResultBean<QueryVehicleTypeSameAsVBox> {
        return mService.queryVehicleTypeSameAsVBox(obj)
    }

    /**
     * 远程命令
     * @param headers Map<String, String>
     * @param request RemoteCommandRequestBean
     * @return BaseDataResultBean<RemoteCommandResultBean>
     */
    suspend fun remoteCommand(
        headers: Map<String, String?>?,
        request: RemoteCommandRequestBean?
    ): BaseDataResultBean<RemoteCommandResultBean> {
        // This is the only method here that lets callers pass per-request headers; a null map, or
        // null values inside it, are handed to the service unchanged together with the body.
        return mService.remoteCommand(headers, request)
    }

    /**
     * 远程命令
     * @param request VehicleSnRequestBean
     * @return BaseDataResultBean<Any>
     */
    suspend fun remoteConditionRequire(
        request: VehicleSnRequestBean?
    ): BaseDataResultBean<Any> {
        // Unlike remoteOnlineState below, which uses the same request type, the payload here is
        // left untyped as Any.
        return mService.remoteConditionRequire(request)
    }

    /**
     * 远程命令
     * @param request VehicleSnRequestBean
     * @return BaseDataResultBean<RemoteOnlineStateResultBean>
     */
    suspend fun remoteOnlineState(
        request: VehicleSnRequestBean?
    ): BaseDataResultBean<RemoteOnlineStateResultBean> {
        return mService.remoteOnlineState(request)
    }

    /**
     * 重启车机
     */
    suspend fun restartVehicle(
        request: VehicleRestartRequestBean?
    ): BaseDataResultBean<Any> {
        return mService.restartVehicle(request)
    }

    /**
     * 取消发起转移/共享钥匙申请
     */
    suspend fun revokeVehicleApply(
        request: VehicleRevokeApplyRequestBean?
    ): BaseDataResultBean<Any> {
        return mService.revokeVehicleApply(request)
    }

    /**
     * 取消转移/共享钥匙申请的接收
     */
    suspend fun revokeVehicleConfirm(
        request: VehicleRevokeConfirmRequestBean?
    ): BaseDataResultBean<Any> {
        return mService.revokeVehicleConfirm(request)
    }

    /**
     * 设置为当前车辆
     * @param roleIdRequestBean RoleIdRequestBean
     * @return BaseDataResultBean<*>
     */
    suspend fun setCurrentVehicle(roleIdRequestBean: RoleIdRequestBean?): BaseDataResultBean<*> {
        // Like the OTA calls, the payload type is star-projected and arrives as Any?.
        return mService.setCurrentVehicle(roleIdRequestBean)
    }

    /**
     * 修改车辆别名
     */
    suspend fun setVehicleName(
        request: VehicleSetVehicleNameRequestBean?
    ): BaseDataResultBean<Any> {
        return mService.setVehicleName(request)
    }

    /**
     * 撤销钥匙分享
     */
    suspend fun shareKeyRevoke(request: VehicleRevokeApplyRequestBean?): BaseDataResultBean<Any> {
        // Uses the same VehicleRevokeApplyRequestBean as revokeVehicleApply but a different
        // service call, so the bean type alone does not show which revoke runs.
        return mService.shareKeyRevoke(request)
    }

    /**
     * 钥匙分享
     */
    suspend fun shareVehicle(
        request: VehicleShareRequestBean?
    ): BaseDataResultBean<Any> {
        return mService.shareVehicle(request)
    }

    /**
     * 上传信号数据
     * @param obj SignalUploadRequestBean
     * @return BaseDataResultBean<*>
     */
    suspend fun signalUploadReport(obj: SignalUploadRequestBean?) =
        mService.signalUploadReport(obj)

    /**
     * 远程命令
     * @param request RemoteConditionAckBean
     * @return BaseDataResultBean<Any>
     */
    suspend fun stateDataAckMqtt(
        request: RemoteConditionAckBean?
    ): BaseDataResultBean<Any> {
        // Together with stateSerialNumberConfirm, this is also reached through JSCommonRepository,
        // which exposes both with non-null parameters.
        return mService.stateDataAckMqtt(request)
    }

    /**
     * 远程命令
     * @param reverseAckBean RemoteConditionReverseAckBean
     * @return BaseDataResultBean<Any>
     */
    suspend fun stateSerialNumberConfirm(
        reverseAckBean: RemoteConditionReverseAckBean?
    ): BaseDataResultBean<Any> {
        return mService.stateSerialNumberConfirm(reverseAckBean)
    }

    /**
     * 提交问题反馈
     */
    suspend fun submitIssue(
        obj: HashMap<Any, Any>
    ): BaseDataResultBean<Any> {
        // The map goes to the service's submitIssue as given; JSCommonRepository.submitIssue does
        // not call this but posts through commonH5Network with its own fixed path.
        return mService.submitIssue(obj)
    }

    /**
     * 申请新车转移
     */
    suspend fun transferVehicle(
        request: VehicleTransferRequestBean?
    ): BaseDataResultBean<Any> {
        return mService.transferVehicle(request)
    }

    /**
     * 解绑车辆
     * @param request VehicleUnbindRequestBean
     * @return BaseDataResultBean<String>
     */
    suspend fun unbindVehicle(
        request: VehicleUnbindRequestBean?
    ): BaseDataResultBean<String> {
        // The only call here whose payload is typed as String.
        return mService.unbindVehicle(request)
    }

    /**
     * 更新低配车辆别名并绑定
     * @param bean UpdateLiteNameRequestBean
     * @return BaseDataResultBean<Any>
     */
    suspend fun updateLiteVehicleNameAndBind(bean: UpdateLiteNameRequestBean): BaseDataResultBean<Any> {
        return mService.updateLiteVehicleNameAndBind(bean)
    }

    /**
     * 上传数字钥匙（烧录状态）
     * @param obj UpdateBurningStatusReq
     * @return BaseDataResultBean<Any>
     */
    suspend fun updatePkeBurningStatus(obj: UpdateBurningStatusReq?): BaseDataResultBean<Any> {
        return mService.updatePkeBurningStatus(obj)
    }

    companion object {
        /**
         * 单例
         * @volatile Volatile常常用于多线程环境下的单例模式实现
         */
        @Volatile
        private var cloudJS: JSCommonCloud? = null

        /**
         * The JvmName keeps this getter's JVM signature from clashing with getInstance() below, so
         * Java callers use instance() and Kotlin callers use the property.
         */
        @get:JvmName("instance")
        val instance: JSCommonCloud get() = getInstance()

        /** 获取单例实例 */
        fun getInstance(): JSCommonCloud = cloudJS ?: synchronized(this) {
            // The second null check inside the lock means two threads that both saw null outside
            // create only one instance, and the second thread gets the instance the first one
            // stored.
            cloudJS ?: JSCommonCloud().also { cloudJS = it }
        }
    }
}
