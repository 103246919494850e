package com.quariria.jsbridge.bean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.quariria.jsbridge.bean.aircondition.AirConditionBean
import com.quariria.jsbridge.bean.command.VehicleEndUriBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean
import java.io.Serializable

/**
 * Details of one vehicle of one user (vehicle/a/v5/detail), kept in table vehicleslist with
 * (sn, user_id) as primary key. The list, color, study, air-condition, key and config fields are
 * stored as JSON text through VehicleItemTypeConverters.
 *
 * keyStatus: 1 usable, 2 not yet valid, 4..6 expired/revoked/deleted, 12 transferred, 13
 * transferred to another app. isOwner / isFreeze are 1 for yes. bizType is the key kind
 * (KeyVersion: 0 Pro, 1 Lite). Times are milliseconds.
 */
@Entity(tableName = "vehicleslist", primaryKeys = ["sn", "user_id"])
data class VehicleDetailBean(
    var sn: String = "",
    var vin: String? = null,
    @ColumnInfo(name = "user_id")
    var userId: String = "",
    var roleId: String = "",
    var roleType: Int? = null, //角色类型 2 共享 4 擎爱
    var keyId: String? = null,
    var bizType: Int = 0, //钥匙类型 0 Pro 1 Lite
    var startTime: Long = 0,
    var endTime: Long = 0,
    var revocationTime: Long = 0,
    var electricCar: Int = 0, //1 电动车
    var keyStatus: Int = 0, //钥匙状态
    var isFreeze: Int = 0,
    var isOwner: Int = 0,
    var ownerUserMobile: String = "",
    var transferUserMobile: String? = null,
    var vehicleId: String = "",
    var kpre: String = "",
    var vehicleName: String = "",
    var vehicleModelName: String = "", //车型名
    var vehicleModelId: String = "", //车型Id
    var vehicleModelIcon: String? = null, //车型图片
    var vehicleModelPicture: String? = null, //车型大图
    var modelColor: VehicleModelColor? = null, //车身颜色
    var vehicleBrandCode: String = "", //品牌
    var seriesName: String? = null, //系列名称
    var productCode: String? = null,
    var macAddress: String = "",
    var vehicleStatusData: String = "", //车况(数据)配置
    var vehicleStatusLowFrequency: String? = null, //车况(低频)配置
    var vehicleStatusHighFrequency: String? = null, //车况(高频)配置
    var uiDisplayRelation: String? = null, //首页显示配置
    var vehicleCtrlCmdList: ArrayList<String>? = ArrayList(), //支持的车控命令
    var commandPreconditionList: String? = null, //车控前置条件(json)
    var vehicleControlTime: String? = null, //车控超时配置(json)
    var selected: Boolean = false,
    var airCondition: AirConditionBean? = null, //空调范围
    var needUpdateAPP: Boolean? = null,
    var needUpdateFirmware: Boolean = false,
    var currentFirmwareVersion: String? = null,
    var latestFirmwareVersion: String? = null,
    var latestFirmwareContent: String? = null,
    var rangeData: String? = null,
    var customRangeData: String? = null,
    var mileageMax: String? = null, //最大续航
    var fuelVolumeMax: String? = null, //最大油量
    var windowVentilateRate: Int? = null, //车窗通风比例
    var vehicleDueDate: Long = 0, //会员到期时间
    var vehicleOverdue: Boolean? = null, //会员已过期
    var remoteSupport: Int = 0, //1 支持远控
    var vehicleStudy: VehicleStudyBean? = null, //学习方式
    var keyGenerateDetail: KeyGenerateDetailBean? = null, //钥匙生成情况
    var configMap: ArrayList<VehicleSettingConfigMapBean>? = ArrayList(), //车辆设置
    var vehicleEndUri: ArrayList<VehicleEndUriBean>? = ArrayList(), //车端支持的uri
    var nfcIds: ArrayList<String>? = ArrayList(),
    var vwType: Int? = null,
    var vwMsg: String? = null,
    var jwxkModelCode: String? = null,
    var jwxkScrambledCode: String? = null
) : Serializable {

    /**
     * 车主通过判定
     */
    val isVehicleOwner: Boolean
        get() = isOwner == 1

    /**
     * 是车主 && 未过户 && 未被冻结 && 激活成功 才算正式车主
     */
    val isValidVehicleOwner: Boolean
        get() {
            if (isTransferred) return false
            if (isFrozen) return false
            if (!isCanUseState) return false
            return isVehicleOwner
        }

    /**
     * 是否被冻结
     */
    val isFrozen: Boolean
        get() = isFreeze == 1

    /**
     * 是否已过户
     */
    val isTransferred: Boolean
        get() = keyStatus == 12

    /**
     * 是否已转移到其他应用
     */
    val isTransferredToOtherApp: Boolean
        get() = keyStatus == 13

    /**
     * 钥匙是否是可用状态
     */
    val isCanUseState: Boolean
        get() = keyStatus == 1

    /**
     * 是否是 共享车友
     */
    val isShare: Boolean
        get() = roleType == 2

    /**
     * 是否是 擎爱车友
     */
    val isLove: Boolean
        get() = roleType == 4

    val isVinNotEmpty: Boolean
        get() = !vin.isNullOrEmpty()

    /**
     * 学习方式类型，无学习方式时为 null
     */
    val studyType: Int?
        get() = vehicleStudy?.type

    val studyCode: String?
        get() = vehicleStudy?.code

    /**
     * Sets the firmware flag from a nullable answer; null counts as no update.
     */
    fun setNeedUpdateFirmware(update: Boolean?) {
        needUpdateFirmware = update == true
    }

    /**
     * 是否支持远程控制
     */
    fun supportRemote(): Boolean = remoteSupport == 1

    /**
     * 会员是否已过期：明确标记过期，或到期时间已过
     */
    fun isVipOver(): Boolean {
        if (vehicleOverdue == true) return true
        return vehicleDueDate in 1 until System.currentTimeMillis()
    }

    /**
     * 车端是否提供蓝牙诊断
     */
    fun isHasBleDoctorUri(): Boolean =
        vehicleEndUri?.any { it.isBleDoctor() } ?: false
}
