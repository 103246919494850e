package com.quariria.nokey.network.api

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * desc   : 车辆与绑定相关接口
 */
interface VehicleApi {

    /**
     * 获取当前车型所有颜色
     */
    @POST("vehicle/a/v1/modelColors")
    suspend fun getModelColors(@Body request: VehicleModelIdRequestBean): BaseDataResultBean<List<VehicleModelColor>>

    /**
     * 获取liteOta版本信息
     */
    @POST("ota/a/v1/ble/version")
    suspend fun getLiteOtaVersion(@Body request: LiteReportVersionRequestBean): BaseDataResultBean<LiteOTAVersionRes>

    /**
     * LiteOta升级状态上报
     */
    @POST("ota/a/v1/ble/otaStatus")
    suspend fun reportOtaStatus(@Body request: OTAUpDataStatusReq): BaseDataResultBean<Any>

    /**
     * lite获取OTA升级信息
     */
    @POST("ota/a/v1/ble/otaInfo")
    suspend fun getLiteOtaInfo(@Body request: OTAUpgradeReq): BaseDataResultBean<LiteOTAFirmwareUpdateRes>

    /**
     * 获取车辆设备型号信息
     */
    @POST("vehicle/a/v4/models")
    suspend fun getVehicleModels(
        @Body requestBean: VehicleSnRequestBean?
    ): BaseDataResultBean<List<VehicleSeriesBean>>

    /**
     * 获取车辆钥匙分享统计数据
     */
    @POST("vehicle/a/v1/shareStatistics")
    suspend fun getShareStatistics(
        @Body requestBean: VehicleSnRequestBean
    ): BaseDataResultBean<ShareStatisticsBean>

    /**
     * 获取通用配置
     */
    @POST("vehicle/a/v1/commonConfig")
    suspend fun getCommonConfig(
        @Body requestBean: VehicleSnRequestBean?
    ): BaseDataResultBean<CommonConfigBean>

    /**
     * 获取范围数据
     */
    @POST("vehicle/a/v3/range/query")
    suspend fun queryRangeData(@Body request: RangeDataRequestBean): BaseDataResultBean<RangeDataResultBean>

    /**
     * 上传范围数据
     */
    @POST("vehicle/a/v3/range/upload")
    suspend fun uploadRangeData(@Body request: UploadRangeDataRequestBean): BaseDataResultBean<Any>


    /**
     * 撤销车辆钥匙
     */
    @POST("vehicle/a/v2/revokeVehicleKey")
    suspend fun revokeVehicleKey(@Body request: VehicleRevokeApplyRequestBean): BaseDataResultBean<*>

    /**
     * 车辆模型颜色切换
     */
    @POST("vehicle/a/v1/changeModelColor")
    suspend fun changeModelColor(@Body request: ChangeColorRequestBean): BaseDataResultBean<*>


    /**
     * 切换车辆模型
     */
    @POST("vehicle/a/v1/changeVehicleModel")
    suspend fun changeVehicleModel(@Body request: VehicleSnVmiIdRequestBean): BaseDataResultBean<Any>

    /**
     * mqtt 状态序列号确认
     */
    @POST("key/a/v1/vehicle/stateSerialNumberConfirm")
    suspend fun confirmStateSerialNumber(@Body requestBean: MqttConditionAckRequest): BaseDataResultBean<*>

    /**
     * 校验车端版本，生成OTA文件下载地址
     */
    @POST("vehicle/a/v2/ota/check")
    suspend fun checkOta(@Body uuid: VehicleOtaDownRequestBean): BaseDataResultBean<BleFirmwareUpdateBean>

    /**
     * 上报VIN码
     */
    @POST("vehicle/a/v1/vehicle/reportVin")
    suspend fun reportVin(@Body request: ReportVinRequest): BaseDataResultBean<*>

    /*
    校验分享钥匙时间
     */
    @POST("vehicle/a/v1/vehicle/checkShareKeyTime")
    suspend fun checkShareKeyTime(@Body request: SnTimeRequestBean): BaseDataResultBean<Any>


    /**
     * OTA分包下载,获取每包的下载link信息
     */
    @POST("vehicle/a/v2/ota/download")
    suspend fun getOtaDownloadUrl(@Body uuid: VehicleOtaDownRequestBean): BaseDataResultBean<OtaFileUrlDownBean>

    /**
     * 下载OTA文件到本地
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody

    /**
     * 获取车辆配置
     */
    @POST("vehicle/a/v3/getVehicleConfig")
    suspend fun getVehicleConfig(@Body request: VehicleGetConfigRequestBean): BaseDataResultBean<VehicleSettingConfigBean>

    /**
     * 修改车辆配置
     */
    @POST("vehicle/a/v3/setVehicleConfig")
    suspend fun setVehicleConfig(@Body request: VehicleConfigRequestBean): BaseDataResultBean<Any>


    /**
     * 批量同步车辆配置项到服务端
     */
    @POST("vehicle/a/v1/batchSyncVehicleConfig")
    suspend fun batchSyncVehicleConfig(@Body list: VehicleSettingConfigBeanList): BaseDataResultBean<Any>

    /**
     * 解绑密码
     */
    @POST("vehicle/a/v2/password/unbind")
    suspend fun unbindPassword(@Body request: UnbindPasswordRequestBean): BaseDataResultBean<String>

    /**
     * 保存VIN码
     */
    @POST("vehicle/a/v1/vehicle/saveVin")
    suspend fun saveVin(@Body request: ReportVinRequest): BaseDataResultBean<Any>


    /**
     * 更新OTA
     */
    @POST("ota/a/v3/renewOtaInfo")
    suspend fun renewOtaInfo(@Body request: VehicleSnRequestBean): BaseDataResultBean<Ble4GFirmwareUpdateBean>

    /**
     * 车端分享出去的钥匙信息
     */
    @POST("vehicle/a/v1/shareList")
    suspend fun getShareList(@Body request: VehicleSnRequestBean): BaseDataResultBean<List<KeyItemBean>>

    /**
     * 查询绑定车型
     */
    @POST("vehicle/a/v4/bindModels")
    suspend fun getBindModels(@Body requestBean: VehicleSnRequestBean): BaseDataResultBean<List<VehicleSeriesBean>>

    /**
     * 查询车辆是否可分享
     */
    @POST("vehicle/a/v1/vehicle/isShareAvailable")
    suspend fun isShareAvailable(@Body requestBean: VehicleSnRequestBean?): BaseDataResultBean<ShareAvailableBean>

    /**
     * 接收分享钥匙
     */
    @POST("vehicle/a/v1/role/share/receiveKey")
    suspend fun receiveShareKey(@Body request: VehicleSnRoleIdRequestBean): BaseDataResultBean<Any>

}
