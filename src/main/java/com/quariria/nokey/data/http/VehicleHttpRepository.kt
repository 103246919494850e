/*
 * Gives the app's vehicle screens one entry point for their cloud calls, as suspend functions that
 * return the server's result wrapper. Most methods pass their request straight to a lazily built
 * VehicleApi client. The rest go through XKeyApiWrapper.Server or JSCommonCloud. A few convenience
 * overloads build the request bean from loose, nullable arguments and then reuse the endpoint
 * methods. Callers share one instance through getInstance(), and with it one VehicleApi client.
 */
package com.quariria.nokey.data.http

import com.quariria.android.http.HttpService
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.ChangeLiteVehicleModelRequestBean
import com.quariria.jsbridge.bean.net.request.LiteVehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.OtaTaskRequestBean
import com.quariria.jsbridge.bean.net.request.QueryVehicleKeyRequestBean
import com.quariria.jsbridge.bean.net.request.RoleIdRequestBean
import com.quariria.jsbridge.bean.net.request.UpdateLiteNameRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleBindReqBean
import com.quariria.jsbridge.bean.net.request.VehicleRestartRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTypeRequestBean
import com.quariria.nokey.data.storeTrustKey
import com.quariria.jsbridge.network.JSCommonCloud
import com.quariria.nokeeu.key.sdk.SDKInfo
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.VehicleModelColor
import com.quariria.jsbridge.bean.net.request.RangeDataRequestBean
import com.quariria.jsbridge.bean.net.request.UploadRangeDataRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBeanList
import com.quariria.nokey.network.api.VehicleApi
import com.quariria.nokey.network.entity.CommonConfigBean
import com.quariria.nokey.network.entity.MqttConditionAckRequest
import com.quariria.nokey.network.entity.OtaFileUrlDownBean
import com.quariria.nokey.network.entity.VehicleSeriesBean
import com.quariria.nokey.network.entity.request.ChangeColorRequestBean
import com.quariria.nokey.network.entity.request.LiteReportVersionRequestBean
import com.quariria.nokey.network.entity.request.OTAUpDataStatusReq
import com.quariria.nokey.network.entity.request.OTAUpgradeReq
import com.quariria.nokey.network.entity.request.ReportVinRequest
import com.quariria.nokey.network.entity.request.SnTimeRequestBean
import com.quariria.nokey.network.entity.request.UnbindPasswordRequestBean
import com.quariria.nokey.network.entity.request.VehicleConfigRequestBean
import com.quariria.nokey.network.entity.request.VehicleGetConfigRequestBean
import com.quariria.nokey.network.entity.request.VehicleModelIdRequestBean
import com.quariria.nokey.network.entity.request.VehicleOtaDownRequestBean
import com.quariria.nokey.network.entity.request.VehicleSnRoleIdRequestBean
import com.quariria.nokey.network.entity.request.VehicleSnVmiIdRequestBean
import com.quariria.nokey.network.entity.response.KeyItemBean
import com.quariria.nokey.network.entity.response.LiteOTAFirmwareUpdateRes
import com.quariria.nokey.network.entity.response.LiteOTAVersionRes
import com.quariria.nokey.network.entity.response.RangeDataResultBean
import com.quariria.nokey.network.entity.response.ShareAvailableBean
import com.quariria.nokey.network.entity.response.ShareStatisticsBean
import okhttp3.ResponseBody

/**
 * There are three backends behind this class: the VehicleApi interface, XKeyApiWrapper.Server and
 * JSCommonCloud.getInstance(). The helpers that take nullable sn, roleId, name or id strings turn
 * null into an empty string with orEmpty() before building the bean. changeLiteName is the
 * exception and passes sn and name as given. Some pairs reach the same endpoint by different
 * names: revokeVehicleApply calls applyVehicleRevoke, and confirmVehicleKey calls submitRoleId.
 * reportVin and reportVinStatus take the same request type but hit different endpoints (saveVin
 * and reportVin).
 */
class VehicleHttpRepository : BaseHttpRepository() {

    /**
     * This is a computed property with no backing field. Reading it always returns the lazy's
     * single value. Declaring it above apiServiceLazy is fine because nothing is read during
     * construction.
     */
    private val apiService: VehicleApi
        get() = apiServiceLazy.value

    /**
     * Kotlin's default lazy is synchronized. HttpService.create therefore runs at most once per
     * repository instance, on the first request, even if several coroutines call in at the same
     * time.
     */
    private val apiServiceLazy = lazy {
        // The client is built from the VehicleApi interface. Each endpoint method used above must
        // be declared there.
        HttpService.create(VehicleApi::class.java)
    }


    /**
     * 查询分享统计情况
     */
    suspend fun fetchShareStatistics(request: VehicleSnRequestBean): BaseDataResultBean<ShareStatisticsBean> =
            apiService.getShareStatistics(request)


    /**
     * 获取已分享 & 待领取列表
     */
    suspend fun fetchKeyList(request: VehicleSnRequestBean): BaseDataResultBean<List<KeyItemBean>> =
            apiService.getShareList(request)


    /**
     * 获取绑定的车型
     */
    suspend fun fetchVehicleSeriesByVin(request: VehicleSnRequestBean): BaseDataResultBean<List<VehicleSeriesBean>> =
            apiService.getBindModels(request)

    /**
     * 获取车型列表
     */
    suspend fun fetchVehicleSeriesList(request: VehicleSnRequestBean?): BaseDataResultBean<List<VehicleSeriesBean>> =
            apiService.getVehicleModels(request)


    /**
     * 查询是否能分享
     */
    suspend fun fetchShareAvailable(request: VehicleSnRequestBean?): BaseDataResultBean<ShareAvailableBean> =
            apiService.isShareAvailable(request)


    /**
     * 获取下载路径
     */
    suspend fun fetchOtaFileUrl(request: VehicleOtaDownRequestBean): BaseDataResultBean<OtaFileUrlDownBean> =
            apiService.getOtaDownloadUrl(request)


    /**
     * 领取车钥匙
     */
    suspend fun submitRoleId(request: VehicleSnRoleIdRequestBean): BaseDataResultBean<Any> =
            apiService.receiveShareKey(request)

    /**
     * 服务端保存vin车架号
     */
    suspend fun reportVin(request: ReportVinRequest): BaseDataResultBean<Any> =
            apiService.saveVin(request)


    /**
     *下载文件
     */
    suspend fun downloadFile(fileUrl: String): ResponseBody =
            apiService.downloadFile(fileUrl)

    /**
     * 获取通用配置
     */
    suspend fun fetchCommonConfig(request: VehicleSnRequestBean?): BaseDataResultBean<CommonConfigBean> =
            apiService.getCommonConfig(request)

    /**
     * 上报Lite OTA固件版本
     */
    suspend fun reportLiteVersion(request: LiteReportVersionRequestBean): BaseDataResultBean<LiteOTAVersionRes> =
            apiService.getLiteOtaVersion(request)


    /**
     * 获取Ble4G固件更新数据
     */
    suspend fun fetchBle4GFirmwareUpdate(request: VehicleSnRequestBean): BaseDataResultBean<Ble4GFirmwareUpdateBean> =
            apiService.renewOtaInfo(request)


    /**
     *  Lite OTA获取新固件信息
     */
    suspend fun fetchLiteOtaFirmwareUpdate(request: OTAUpgradeReq): BaseDataResultBean<LiteOTAFirmwareUpdateRes> =
            apiService.getLiteOtaInfo(request)


    /**
     *  Lite OTA上报服务器OTA数据下载进度
     */
    suspend fun reportOtaStatus(request: OTAUpDataStatusReq): BaseDataResultBean<Any> =
            apiService.reportOtaStatus(request)


    /**
     * 获取蓝牙固件更新数据
     */
    suspend fun fetchBleFirmwareUpdate(request: VehicleOtaDownRequestBean): BaseDataResultBean<BleFirmwareUpdateBean> =
            apiService.checkOta(request)

    /**
     * 上传续航数据
     */
    suspend fun uploadRangeData(request: UploadRangeDataRequestBean): BaseDataResultBean<Any> =
            apiService.uploadRangeData(request)

    /**
     * 设置配置
     */
    suspend fun setVehicleConfig(request: VehicleConfigRequestBean): BaseDataResultBean<Any> =
            apiService.setVehicleConfig(request)


    /**
     * 获取配置
     */
    suspend fun getVehicleConfig(request: VehicleGetConfigRequestBean): BaseDataResultBean<VehicleSettingConfigBean> =
            apiService.getVehicleConfig(request)


    /**
     * 批量上传配置
     */
    suspend fun setVehicleSettingConfigs(request: VehicleSettingConfigBeanList): BaseDataResultBean<Any> =
            apiService.batchSyncVehicleConfig(request)

    /**
     * 服务端改装后保存车型
     */
    suspend fun submitVmiId(request: VehicleSnVmiIdRequestBean): BaseDataResultBean<Any> =
            apiService.changeVehicleModel(request)


    /**
     * 确认通道状态数据状态码
     */
    suspend fun acknowledgeMqttCondition(request: MqttConditionAckRequest): BaseDataResultBean<*> =
            apiService.confirmStateSerialNumber(request)

    /**
     * 查询续航数据
     */
    suspend fun fetchRangeData(request: RangeDataRequestBean): BaseDataResultBean<RangeDataResultBean> =
            apiService.queryRangeData(request)


    /**
     * 通知车机自动注册
     */
    suspend fun reportVinStatus(request: ReportVinRequest): BaseDataResultBean<*> =
            apiService.reportVin(request)


    /**
     * 通知车机钥匙领取数量
     */
    suspend fun submitSnTime(requestBean: SnTimeRequestBean): BaseDataResultBean<Any> =
            apiService.checkShareKeyTime(requestBean)

    /**
     * 车机撤销主钥匙申请
     */
    suspend fun applyVehicleRevoke(request: VehicleRevokeApplyRequestBean):
            BaseDataResultBean<*> = apiService.revokeVehicleKey(request)


    /**
     * 获取车机解绑密码
     */
    suspend fun fetchUnbindPassword(request: UnbindPasswordRequestBean):
            BaseDataResultBean<String> = apiService.unbindPassword(request)

    /**
     * 获取车型颜色
     */
    suspend fun fetchVehicleModelColors(request: VehicleModelIdRequestBean):
            BaseDataResultBean<List<VehicleModelColor>> = apiService.getModelColors(request)


    /**
     * 上报车型颜色更换
     */
    suspend fun changeColor(request: ChangeColorRequestBean):
            BaseDataResultBean<*> = apiService.changeModelColor(request)


    /**
     * 上传续航数据（sn 与续航数据，手机品牌型号取自 SDKInfo）
     */
    suspend fun uploadRangeData(sn: String?, rangeData: String?): BaseDataResultBean<Any> =
            uploadRangeData(UploadRangeDataRequestBean(sn.orEmpty(), SDKInfo.getPhoneBrand(), SDKInfo.getPhoneModel(), rangeData.orEmpty()))

    /**
     * 申请信任钥匙，成功后存入蓝牙钥匙 SDK；data 为是否存储成功
     */
    suspend fun applyTrustKey(request: VehicleApplyTrustKeyRequestBean): BaseDataResultBean<Boolean> {
        // The trust key is requested from the server through the bluetooth-key wrapper rather than
        // through VehicleApi.
        val result = XKeyApiWrapper.Server.applyTrustKey(request)
        val trustKey = result.data
        // A non-success code and a success with no data are both treated as failure. Nothing is
        // stored, and the server's code and message are returned without a data value.
        if (!result.isSuccess || trustKey == null) {
            return BaseDataResultBean(result.code, result.message)
        }
        // The key is stored under the request's sn, with null turned into an empty string. The
        // server's code and message are kept, and the Boolean from storeTrustKey becomes the data.
        // A successful response whose local store fails therefore still carries a success code,
        // with data false.
        return BaseDataResultBean(result.code, result.message, storeTrustKey(request.sn.orEmpty(), trustKey))
    }

    /**
     * 车辆转让
     */
    suspend fun transferVehicle(request: VehicleTransferRequestBean) = XKeyApiWrapper.Server.transferVehicle(request)

    /**
     * 绑定车辆
     */
    suspend fun bindVehicle(request: VehicleBindReqBean?) = XKeyApiWrapper.Server.bindVehicle(request)

    /**
     * Lite 变更车型
     */
    suspend fun changeLiteVehicleModel(request: VehicleBindReqBean): BaseDataResultBean<Any> =
            JSCommonCloud.getInstance().changeLiteVehicleModel(
                    ChangeLiteVehicleModelRequestBean(
                            request.liteOpt ?: 0,
                            request.pkeCode,
                            request.sn.orEmpty(),
                            request.vehicleModelId.orEmpty(),
                            request.vehicleYearStandardId ?: 0
                    )
            )

    /**
     * Lite 修改车辆名称
     */
    suspend fun changeLiteName(sn: String?, name: String?): BaseDataResultBean<Any> =
            JSCommonCloud.getInstance().updateLiteVehicleNameAndBind(UpdateLiteNameRequestBean(sn, name))

    /**
     * 删除车辆
     */
    suspend fun removeVehicle(sn: String?) = XKeyApiWrapper.Server.deleteVehicle(VehicleSnRequestBean(sn))

    /**
     * 重启车机
     */
    suspend fun restartVehicle(sn: String?, type: Int) = XKeyApiWrapper.Server.restartVehicle(VehicleRestartRequestBean(sn.orEmpty(), type))

    /**
     * 设置当前车辆
     */
    suspend fun setCurrentVehicle(roleId: String?) = XKeyApiWrapper.Server.setCurrentVehicle(RoleIdRequestBean(roleId.orEmpty()))

    /**
     * Lite 车型列表
     */
    suspend fun getLiteVehicleModels(sn: String?, liteOpt: Int) =
            XKeyApiWrapper.Server.getLiteVehicleModel(LiteVehicleSnRequestBean(sn.orEmpty(), liteOpt))

    /**
     * 查询车型是否与 VBox 相同
     */
    suspend fun queryVehicleType(vehicleSeries: String?, sameAsVBox: Int) =
            XKeyApiWrapper.Server.queryVehicleTypeSameAsVBox(VehicleTypeRequestBean(vehicleSeries.orEmpty(), sameAsVBox))

    /**
     * 查询钥匙列表
     */
    suspend fun queryVehicleKeys(sn: String?, keyType: Int, pageNo: Int, userId: String?) =
            XKeyApiWrapper.Server.queryVehicleKey(QueryVehicleKeyRequestBean(sn.orEmpty(), keyType, pageNo, userId.orEmpty()))

    /**
     * OTA 计划详情
     */
    suspend fun fetchOtaPlanDetail(sn: String?, configId: Int) = XKeyApiWrapper.Server.otaPlanDetail(OtaTaskRequestBean(sn.orEmpty(), configId))

    /**
     * 车机撤销主钥匙申请
     */
    suspend fun revokeVehicleApply(request: VehicleRevokeApplyRequestBean) = applyVehicleRevoke(request)

    /**
     * 确认领取车钥匙
     */
    suspend fun confirmVehicleKey(sn: String?, roleId: String?) =
            submitRoleId(VehicleSnRoleIdRequestBean(sn.orEmpty(), roleId.orEmpty()))

    /**
     * The singleton lives here. Constructing VehicleHttpRepository directly would create a second,
     * separate VehicleApi client.
     */
    companion object {
        // Volatile makes a newly assigned instance visible to other threads, so the unsynchronized
        // first check in getInstance reads an up-to-date value.
        @Volatile
        private var instance: VehicleHttpRepository? = null

        fun getInstance(): VehicleHttpRepository =
                instance ?: synchronized(this) {
                    // This is the second check, done inside the lock. A thread that waited on the
                    // lock sees the instance created by the thread before it, so only one
                    // repository is ever built.
                    instance ?: VehicleHttpRepository().also { instance = it }
                }

    }
}
