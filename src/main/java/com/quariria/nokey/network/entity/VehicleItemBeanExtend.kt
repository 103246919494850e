/*
 * Extension functions on a nullable VehicleDetailBean turn its raw fields into yes/no answers and
 * display text for the vehicle screens. Most return false or an empty string for a null receiver,
 * but isNeedPowerOnForAir and isLiteGeneratedKey return true instead. The capability checks scan
 * the string list vehicleCtrlCmdList. setTrunkSate rewrites that same list in place, swapping its
 * "trunk" and "trunk_open" entries, so later calls to isCanCloseTrunk and isOnlyOpenTrunk see the
 * new value. The due-date helpers build localized strings from vehicleDueDate and return them
 * blank for frozen or transferred vehicles.
 */
package com.quariria.nokey.network.entity

import com.blankj.utilcode.util.TimeUtils
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.architecture.utils.getDateDiffer
import com.quariria.nokey.architecture.utils.getDateDifferCount
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.Constant.KeyPairType
import com.quariria.nokey.ui.v2.control.bean.KeyVersion

/**
 * 检查车辆本地固件版本
 */
fun VehicleDetailBean?.checkLocalBleFirmwareVersion(bleFirmwareVersion: String) {
    // Only the exact value "--" clears needUpdateFirmware; currentFirmwareVersionIsNotEmpty also
    // treats that value as empty. Any other version string leaves the flag as it was.
    if (bleFirmwareVersion == "--") {
        this?.run {
            this.needUpdateFirmware = false
        }
    }
}

fun VehicleDetailBean?.isCanCloseTrunk(): Boolean {
    if (this == null) return false
    return vehicleCtrlCmdList?.contains("trunk") ?: false
}

fun VehicleDetailBean?.isOnlyOpenTrunk(): Boolean {
    if (this == null) return false
    val list = this.vehicleCtrlCmdList ?: return false
    // "trunk" takes priority over "trunk_open": a list holding both gives false here and true in
    // isCanCloseTrunk.
    return list.contains("trunk_open") && !list.contains("trunk")
}

fun VehicleDetailBean?.setCanCloseTrunk() {
    if (this == null) return
    val vehicleCtrlCmdList = this.vehicleCtrlCmdList ?: return
    if (vehicleCtrlCmdList.isEmpty()) return
    // Replaces one entry instead of adding one, so the list keeps its size. For example,
    // ["lock","trunk_open"] becomes ["lock","trunk"], and a list with neither string is left
    // unchanged. Only the first matching index is rewritten.
    val position = if (vehicleCtrlCmdList.indexOf("trunk_open") > -1) {
        vehicleCtrlCmdList.indexOf("trunk_open")
    } else {
        vehicleCtrlCmdList.indexOf("trunk")
    }
    if (position != -1) {
        vehicleCtrlCmdList[position] = "trunk"
    }
}

fun VehicleDetailBean?.setOnlyOpenTrunk() {
    if (this == null) return
    val vehicleCtrlCmdList = this.vehicleCtrlCmdList ?: return
    if (vehicleCtrlCmdList.isEmpty()) return
    // Works like setCanCloseTrunk in reverse: the first "trunk", or else the first "trunk_open",
    // becomes "trunk_open", so ["trunk"] turns into ["trunk_open"].
    val position = if (vehicleCtrlCmdList.indexOf("trunk") > -1) {
        vehicleCtrlCmdList.indexOf("trunk")
    } else {
        vehicleCtrlCmdList.indexOf("trunk_open")
    }
    if (position != -1) {
        vehicleCtrlCmdList[position] = "trunk_open"
    }
}


/**
 * 是否支持手机开机
 */
fun VehicleDetailBean?.supportBootMode(): Boolean {
    if (this == null) return false
    return vehicleCtrlCmdList?.contains("bluetooth_engine") ?: false
}

/**
 * 是否支持触摸解锁
 */
fun VehicleDetailBean?.supportTouchHandleUnlock(): Boolean {
    if (this == null) return false
    return vehicleCtrlCmdList?.contains("touch_unlock") ?: false
}

/**
 * 默认通过
 * true 是能空调发送控制指令
 * false 空调不发送
 */
fun VehicleDetailBean?.isNeedPowerOnForAir(): Boolean {
    // Unlike the other checks, a missing bean or a missing airCondition counts as needing
    // power-on.
    if (this == null) return true
    return airCondition?.isNeedPowerOn ?: true
}

/**
 * 判断车的所有者是否被冻结
 */
fun VehicleDetailBean?.isOwnerFrozen(): Boolean {
    if (this == null) return false
    // Both flags must equal exactly 1; any other value, such as 0 or 2, gives false.
    return this.isOwner == 1 && this.isFreeze == 1
}

fun VehicleDetailBean?.isOwnerUnbind() : Boolean {
    if (this == null) return false
    return this.isOwner == 1 && this.keyStatus == 1
}

/**
 * 车辆是否是电动车
 * 1表示电动车
 */
fun VehicleDetailBean?.isElectric() : Boolean {
    if (this == null) return false
    return electricCar == 1
}

/**
 * 是否支持空调
 */
fun VehicleDetailBean?.supportAirCondition(): Boolean {
    if (this == null) return false
    return airCondition != null
}

/**
 * 车辆是否是上汽大众车辆
 */
fun VehicleDetailBean?.isSaicVW(): Boolean {
    if (this == null) return false
    // Compares exactly and case-sensitively with the full brand code string; isVW below ORs two
    // such checks.
    return vehicleBrandCode == "SAIC_VOLKSWAGEN(VolksWagen)"
}

/**
 * 车辆是否是一汽大众车辆
 */
fun VehicleDetailBean?.isFawVW(): Boolean {
    if (this == null) return false
    return vehicleBrandCode == "FAW_VOLKSWAGEN(VolksWagen)"
}

fun VehicleDetailBean?.isVW() = isSaicVW() || isFawVW()

/**
 * 车辆是否是安徽大众车辆
 */
fun VehicleDetailBean?.isAnHuiVW(): Boolean {
    if (this == null) return false
    return vehicleBrandCode == "VOLKSWAGEN ANHUI(VolksWagen)"
}

/**
 * 是否是车辅
 */
fun VehicleDetailBean?.isVehicleBorrower(): Boolean {
    this ?: return false
    // Any isOwner value other than 1 counts, so an unset 0 also makes the user a borrower.
    return isOwner != 1
}

/**
 * 通知是否过期
 */
fun VehicleDetailBean?.isNeedNotifyVehicleDue(): Boolean {
    this ?: return false
    return vehicleOverdue == true
}

/**
 * 车主看到的时间
 */
fun VehicleDetailBean?.getVipPageVehicleDueDate(): CharSequence {
    return if (isNeedNotifyVehicleDue()) {
        // Both branches format the same date and blank the same cases. They differ only in the
        // string resource used, which vehicleOverdue selects.
        this.getVipPageVehicleDueDateEnd()
    } else {
        this.getVehicleDueDateEnd()
    }
}

/**
 * 过期时间
 */
fun VehicleDetailBean?.getVipPageVehicleDueDateEnd(): CharSequence {
    this ?: return ""
    // A due date below 1 is treated as unset and shows nothing instead of formatting the epoch.
    if (isFrozen || isTransferred || isTransferredToOtherApp || vehicleDueDate < 1) {
        return ""
    }
    return R.string.app_vip_date_expired_to.id2String(
        TimeUtils.millis2String(vehicleDueDate, R.string.app_common_time_yyyy_mm_dd.id2String())
    )
}

/**
 * 首页车主看到的时间
 */
fun VehicleDetailBean?.getUserPageVehicleDueDate(): CharSequence {
    // When the count from getDateDifferCount is above 60, the plain end date is shown. At 60 or
    // less, the highlighted relative text from getVehicleDueDateStr is used. A null bean gives a
    // count of 0 and ends in an empty string.
    val dateCount = if (this != null) vehicleDueDate.getDateDifferCount() else 0
    if (dateCount > 60) {
        return getVehicleDueDateEnd()
    }
    return this.getVehicleDueDateStr()
}

/**
 * 文字变色时间
 */
fun VehicleDetailBean?.getVehicleDueDateStr(): CharSequence {
    this ?: return ""
    // Unlike getVehicleDueDateEnd, this also returns an empty string for borrowers.
    if (isFrozen || isTransferred || isVehicleBorrower() || isTransferredToOtherApp) return ""
    if (isNeedNotifyVehicleDue()) {
        return R.string.app_home_vip_expried.id2String().covertHighlightSpan(
            R.color.remark_color.id2Color()
        )
    }
    return R.string.app_home_vip_latest.id2String(vehicleDueDate.getDateDiffer()).covertHighlightSpan(
        R.color.remark_color.id2Color()
    )
}

fun VehicleDetailBean?.getVehicleDueDateEnd(): CharSequence {
    this ?: return ""
    if (isFrozen || isTransferred || isTransferredToOtherApp || vehicleDueDate < 1) {
        return ""
    }
    return R.string.app_vip_date_expire_to.id2String(
        TimeUtils.millis2String(vehicleDueDate, R.string.app_common_time_yyyy_mm_dd.id2String())
    )
}


/**
 * 判断车辆是否可用
 */
fun VehicleDetailBean?.canUseVehicle(): Boolean {
    this ?: return false
    // Each failing condition returns false. The app-update check comes first, so an outdated app
    // blocks use whatever the other flags are.
    if (this.checkNeedUpdateApp()) {
        return false
    } else if (isTransferred) {
        return false
    } else if (isTransferredToOtherApp) {
        return false
    } else if (isFrozen) {
        return false
    } else if (!isCanUseState) {
        return false
    }
    return true
}

/**
 * 检查app 是否需要升级
 */
fun VehicleDetailBean?.checkNeedUpdateApp(): Boolean {
    this ?: return false
    return needUpdateAPP == true
}

fun VehicleDetailBean?.homeVipCardShow(): Boolean {
    this ?: return false
    return isValidVehicleOwner && supportRemote()
}

fun VehicleDetailBean?.isLite(): Boolean {
    this ?: return false
    return bizType == KeyVersion.Lite.type
}

fun VehicleDetailBean?.isPro(): Boolean {
    this ?: return false
    return bizType == KeyVersion.PRO.type
}

fun VehicleDetailBean?.currentFirmwareVersionIsNotEmpty(): Boolean {
    this ?: return false
    return !currentFirmwareVersion.isNullOrEmpty() && currentFirmwareVersion != "--"
}

fun VehicleDetailBean?.getActionTitle(): String {
    this ?: return ""
    // Valid owners and vehicles transferred to another app get the unbind action even when frozen,
    // because this check runs before isFrozen.
    if (isValidVehicleOwner || isTransferredToOtherApp) {
        return R.string.app_setting_unbind.id2String()
    } else if (isFrozen) {
        return ""
    }
    return if (!isVehicleOwner) {
        // A non-owner sees delete only for keyStatus 4, 5, 6 or 13; every other status gives no
        // action.
        if (arrayOf(
                4,
                5,
                6,
                13
            ).contains(keyStatus)
        ) {
            R.string.app_setting_delete.id2String()
        } else {
            ""
        }
    } else {
        R.string.app_setting_delete.id2String()
    }
}

/**
 * 是否显示钥匙录入
 */
fun VehicleDetailBean?.showKeyStudy(): Boolean {
    this ?: return false
    return isCanUseState && isValidVehicleOwner
}

/**
 * Unlike the other functions here, this needs a non-null receiver; it formats endTime with the
 * date-and-minutes pattern.
 */
fun VehicleDetailBean.getShareEndTimeFormat(): String {
    return TimeUtils.millis2String(endTime, R.string.app_common_time_yyyy_mm_dd_hh_mm.id2String())
}

fun VehicleDetailBean?.getShareKeyTitle(): CharSequence {
    this ?: return ""
    var model: String = this.seriesName ?: ""
    // Falls back to vehicleName when seriesName is null or empty. The chosen model text is both
    // inserted into the title and highlighted in the AA colour.
    if (this.seriesName.isNullOrEmpty()) {
        model = vehicleName ?: ""
    }
    return R.string.app_share_head_title.id2String(model).covertHighlightSpan(
        model,
        R.color.AA.id2Color()
    )
}

fun VehicleDetailBean?.isGeneratedKey(): Boolean {
    this ?: return false
    // A liteOpt of 1 gives true at once. Otherwise keyGenerateStatus must reach 3, with a missing
    // detail read as 0, so status 2 gives false and status 3 gives true.
    return if (keyGenerateDetail?.liteOpt == 1) {
        true
    } else {
        (keyGenerateDetail?.keyGenerateStatus ?: 0) >= 3
    }
}

fun VehicleDetailBean?.isLiteGeneratedKey(): Boolean {
    // Non-lite vehicles and a missing detail pass here, so false comes only for a lite key whose
    // liteOpt is not 1 and whose status is below 3.
    if (this == null || !this.isLite()) return true
    keyGenerateDetail ?: return true
    return if (keyGenerateDetail!!.liteOpt == 1) {
        true
    } else {
        keyGenerateDetail!!.keyGenerateStatus >= 3
    }
}

/**
 * 是否匹配nfcId
 */
fun VehicleDetailBean?.isMatchNfcId(nfcId: String): Boolean {
    this ?: return false
    // Checks for an exact string match; a null nfcIds list matches nothing.
    return nfcIds?.contains(nfcId) ?: false
}

fun VehicleDetailBean?.toTransferredStatus() {
    this ?: return
    this.keyStatus = Constant.KEY_STATUS_TRANSFERRED
}

fun VehicleDetailBean?.isHondaStudy() : Boolean {
    this ?: return false
    return vehicleStudy != null && vehicleStudy?.type == KeyPairType.TYPE_Honda
}

fun VehicleDetailBean?.getLiteTruckStatus(): Boolean {
    this ?: return false
    // Null config entries are skipped, and only the first trunk lite button decides the result;
    // with none, the result is false.
    val truckList = configMap?.filter { it?.isTrunkLiteBtn() ?: false } ?: listOf()
    return if (truckList.isNotEmpty()) {
        truckList.first().isOpen()
    } else {
        false
    }
}

fun VehicleDetailBean?.setTrunkSate(isOpen: Boolean) {
    // True rewrites the command list to "trunk" and false to "trunk_open"; for a null receiver,
    // both setters return early.
    if (isOpen) {
        setCanCloseTrunk()
    } else {
        setOnlyOpenTrunk()
    }
}

fun VehicleDetailBean?.vipLogoState(): Boolean {
    this ?: return false
    if (isVehicleBorrower()) {
        return false
    } else if (isFrozen) {
        return false
    } else if (isTransferred) {
        return false
    } else if (isTransferredToOtherApp) {
        return false
    }
    // 时间单位为毫秒
    return TimeUtils.getTimeSpanByNow(vehicleDueDate, 1) > 0
}

fun VehicleDetailBean?.isAvailableForSmartLock(): Boolean {
    this ?: return false
    // A valid owner qualifies outright; an isLove user also needs the PRO bizType and a vehicle
    // that canUseVehicle accepts.
    return isValidVehicleOwner || (isLove && isPro() && canUseVehicle())
}

fun VehicleDetailBean?.isOwnerOrLove(): Boolean {
    this ?: return false
    return isVehicleOwner || isLove
}

/**
 * 是否支持车厢（后备箱）
 */
fun VehicleDetailBean?.supportTrunk(): Boolean {
    this ?: return false
    val vehicleCtrlCmdList = this.vehicleCtrlCmdList ?: return false
    // Either trunk entry counts here, while isCanCloseTrunk and isOnlyOpenTrunk tell the two
    // apart.
    return vehicleCtrlCmdList.contains("trunk_open") || vehicleCtrlCmdList.contains("trunk")
}
