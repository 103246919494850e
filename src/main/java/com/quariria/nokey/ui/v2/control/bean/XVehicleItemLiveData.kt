/*
 * Extends XMutableLiveData, holding a possibly null vehicle detail, with read helpers. The helpers
 * fall back to false, 0, an empty string or null when no vehicle is set. A setter chooses between
 * setValue and postValue by thread.
 */
package com.quariria.nokey.ui.v2.control.bean

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.event.XMutableLiveData
import com.quariria.nokey.architecture.utils.isMainThread
import com.quariria.nokey.network.entity.canUseVehicle

open class XVehicleItemLiveData : XMutableLiveData<VehicleDetailBean?>() {

    fun supportRemote(): Boolean = this.value?.supportRemote() ?: false

    fun canUse(): Boolean = this.value?.canUseVehicle() ?: false

    /**
     * 车辆是否有有效的VIN信息
     */
    fun hasVin(): Boolean = getVin().isNotEmpty()

    fun getStudyCode(): String = this.value?.vehicleStudy?.code ?: ""

    fun getStudyType(): Int = this.value?.vehicleStudy?.type ?: 0

    fun getConfigMap() = this.value?.configMap

    fun getMacAddress() = this.value?.macAddress ?: ""

    fun getRoleId() = this.value?.roleId ?: ""

    fun getVehicleModelId() = this.value?.vehicleModelId ?: ""

    fun getVin(): String = this.value?.vin ?: ""

    fun getSn(): String = this.value?.sn ?: ""

    fun isValidVehicleOwner(): Boolean = this.value?.isValidVehicleOwner ?: false

    fun needUpdateFirmware(): Boolean = this.value?.needUpdateFirmware == true

    /**
     * Returns true when there is no vehicle or no keyGenerateDetail. Otherwise liteOpt 1 or
     * keyGenerateStatus 4 is needed.
     */
    fun hasKeyLearnFinishForLite() =
        this.value?.keyGenerateDetail?.let {
            it.liteOpt == 1 || it.keyGenerateStatus == 4
        } ?: true

    /**
     * Looser than hasKeyLearnFinishForLite: a status of 3 counts as generated here but not as
     * learning finished.
     */
    fun hasGenerateKeyForLite() =
        this.value?.keyGenerateDetail?.let {
            it.liteOpt == 1 || it.keyGenerateStatus >= 3
        } ?: true

    fun setValueData(state: VehicleDetailBean?) {
        // On the main thread the value applies at once. From other threads postValue delivers it
        // later on the main thread.
        if (isMainThread()) setValue(state) else postValue(state)
    }

}
