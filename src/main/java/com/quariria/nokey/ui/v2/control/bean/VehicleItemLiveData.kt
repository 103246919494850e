/*
 * Wraps the app-wide currentVehicle LiveData reached through App.instance() and adds read helpers
 * over its value. Each call goes to that shared holder, so every instance of this class sees the
 * same vehicle. setValue ignores null, so clearValue is the way to empty the holder. Most getters
 * fall back to false or an empty string when no vehicle is set.
 */
package com.quariria.nokey.ui.v2.control.bean

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setValueData
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.App
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.network.entity.isSaicVW
import com.quariria.nokey.network.entity.supportTrunk

class VehicleItemLiveData {
    fun observe(owner: LifecycleOwner, observer: Observer<VehicleDetailBean?>) {
        getState().observeSafe(owner, observer)
    }

    fun setValue(state: VehicleDetailBean?) {
        // A null argument is ignored and the current vehicle is kept.
        if (state != null) App.instance().currentVehicle.setValueData(state)
    }

    fun clearValue() {
        App.instance().currentVehicle.setValueData(null)
    }

    fun isLoveKey(): Boolean {
        return getValue()?.isLove ?: false
    }

    fun isSaicVWInNoKey(): Boolean {
        // True only when the vehicle is SaicVW and the environment is NoKey or VwSdk.
        return getValue()?.isSaicVW() == true && (EnvironmentService.isNoKey() || EnvironmentService.isVwSdk())
    }

    fun getState(): MutableLiveData<VehicleDetailBean?> {
        return App.instance().currentVehicle
    }

    /**
     * 与当前车辆的 roleId 是否相同，当前无车辆时视为相同
     */
    fun isSame(newItems: VehicleDetailBean): Boolean {
        // With no current vehicle the result is true, so the first vehicle set is never treated as
        // a role change.
        return if (getValue() == null) true
        else getValue()?.roleId == newItems.roleId
    }

    fun supportRemote(): Boolean {
        return App.instance().currentVehicle.value?.supportRemote() ?: false
    }

    /**
     * Unlike supportRemote, this passes the possibly null value straight to the extension. Null
     * handling is left to supportTrunk and canUseVehicle.
     */
    fun supportTrunk(): Boolean = App.instance().currentVehicle.value.supportTrunk()

    fun canUse(): Boolean = App.instance().currentVehicle.value.canUseVehicle()

    fun getValue() = App.instance().currentVehicle.value

    fun isValidVehicleOwner() = getValue()?.isValidVehicleOwner ?: false

    /**
     * With no vehicle, both this and isVehicleOwner return false. It is not a plain negation of
     * isVehicleOwner.
     */
    fun isSharedUser() = getValue()?.isVehicleOwner?.not() ?: false

    fun isVehicleOwner() = getValue()?.isVehicleOwner ?: false

    fun isVipOver() = getValue()?.isVipOver() ?: false

    fun getBrandCode() = getValue()?.vehicleBrandCode ?: ""

    fun getSn(): String = getValue()?.sn ?: ""

    fun getRoleId() = getValue()?.roleId ?: ""

    fun needUpdateFirmware() = getValue()?.needUpdateFirmware ?: false

    fun getMacAddress() = getValue()?.macAddress ?: ""

}
