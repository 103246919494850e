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

    fun getStudyCode(): String = this.value?.getVehicleStudy()?.getCode() ?: ""

    fun getStudyType(): Int = this.value?.getVehicleStudy()?.getType() ?: 0

    fun getConfigMap() = this.value?.getConfigMap()

    fun getMacAddress() = this.value?.getMacAddress() ?: ""

    fun getRoleId() = this.value?.getRoleId() ?: ""

    fun getVehicleModelId() = this.value?.getVehicleModelId() ?: ""

    fun getVin(): String = this.value?.getVin() ?: ""

    fun getSn(): String = this.value?.getSn() ?: ""

    fun isValidVehicleOwner(): Boolean = this.value?.isValidVehicleOwner() ?: false

    fun needUpdateFirmware(): Boolean = this.value?.getNeedUpdateFirmware() == true

    /**
     * With no vehicle or no generate detail, this returns true. A lite option of 1 skips the
     * status check; otherwise the status must be exactly 4.
     */
    fun hasKeyLearnFinishForLite() =
        this.value?.getKeyGenerateDetail()?.let {
            it.getLiteOpt() == 1 || it.getKeyGenerateStatus() == 4
        } ?: true

    /**
     * This is looser than the check above: a status of 3 or more counts, so 3 means generated but
     * not learned.
     */
    fun hasGenerateKeyForLite() =
        this.value?.getKeyGenerateDetail()?.let {
            it.getLiteOpt() == 1 || it.getKeyGenerateStatus() >= 3
        } ?: true

    fun setValueData(state: VehicleDetailBean?) {
        // Off the main thread the value is posted, so reading value right after this call may
        // still return the old vehicle.
        if (isMainThread()) setValue(state) else postValue(state)
    }

}
