/*
 * Loads the color options for the current vehicle's model and submits a new color for that
 * vehicle. Both go through the key repository inside launchGo. Results reach the UI through two
 * LiveData returned by the getters. A successful update also posts true on the
 * event_vehicle_refresh channel of LiveEventBus for any subscriber to act on.
 */
package com.quariria.nokey.ui.setting.model

import androidx.lifecycle.MutableLiveData
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.db.VehicleModelColor
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.utils.RepositoryProvider
import com.jeremyliao.liveeventbus.LiveEventBus

class VehicleChangeColorViewModel : AppViewModel() {

    private val colorListLiveData = MutableLiveData<List<VehicleModelColor>?>()
    private val updateResultLiveData = MutableLiveData<Boolean>()

    fun getColorList(): MutableLiveData<List<VehicleModelColor>?> {
        return colorListLiveData
    }

    fun getUpdateResult(): MutableLiveData<Boolean> {
        return updateResultLiveData
    }

    /**
     * 获取车型颜色列表
     */
    fun loadColorList() {
        val vehicle = App.instance().currentVehicle.value
        val modelId = vehicle?.vehicleModelId
        // Without a model id no request is sent. A toast reports the missing parameter, and the
        // list LiveData keeps its previous value.
        if (modelId == null) {
            showToast(com.quariria.nokey.R.string.app_common_msg_error_incomplete_param)
            return
        }
        launchGo({
            val list = RepositoryProvider.getKeyRepository().getColorList(modelId)
            colorListLiveData.setValueData(list)
        })
    }

    /**
     * 更新全车颜色
     * @param newColorId 车型颜色 ID
     */
    fun updateColor(newColorId: String?) {
        val vehicle = App.instance().currentVehicle.value
        val vin = vehicle?.sn
        // The vehicle serial, sent as vin, and the color id must both be present. Otherwise
        // nothing is sent and the result LiveData is not set.
        if (vin == null || newColorId == null) {
            showToast(com.quariria.nokey.R.string.app_common_msg_error_incomplete_param)
            return
        }
        launchGo({
            val result = RepositoryProvider.getKeyRepository().updateColor(newColorId, vin)
            updateResultLiveData.setValueData(result)
            // A false result is still published, but the refresh event goes out only when the
            // update succeeds.
            if (result) {
                // 通知车辆刷新
                LiveEventBus.get("event_vehicle_refresh", Boolean::class.java).post(true)
            }
        })
    }
}
