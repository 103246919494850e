package com.quariria.nokey.component.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState

/**
 * Read-only views of App state. map { it } hides the setters from callers.
 */
object GlobalStatusManager {
	private val TAG = "StatusManager"
	//网络连接状态
	val networkState: LiveData<Boolean> = Transformations.map(App.instance().networkState) { it }
	//ApiMqtt连接状态
	val mqttApiConnectState: LiveData<Boolean> =
		Transformations.map(App.instance().mqttApiConnectState) { it }
	val bleOnlineState: LiveData<UnityOnLineState> =
		Transformations.map(App.instance().bleOnlineState) { it }
	val remoteOnlineState: LiveData<UnityOnLineState> =
		Transformations.map(App.instance().remoteOnlineState) { it }
	//是否有车辆数据
	val hasVehicleData: LiveData<Boolean> = Transformations.map(App.instance().hasVehicleData) { it }
	//当前车辆
	val currentVehicleLiveData: LiveData<VehicleDetailBean?> =
		Transformations.map(App.instance().currentVehicle) { it }
	
	val currentSnLiveData: LiveData<String?> =
		Transformations.map(currentVehicleLiveData) { it?.sn }
	
	
	val conditionLiveData: MutableLiveData<VehicleConditionInfo> = MutableLiveData()
	
	/**
	 * Updates for the same sn build on the current value. A new sn, or no value yet, starts from a
	 * fresh VehicleConditionInfo, so one vehicle's fields never carry over to another.
	 */
	fun updateConditionInfo(sn: String, map: Map<String, VehicleInfoItem>) {
		val curValue = conditionLiveData.value
		val baseInfo = if (curValue == null || curValue.sn != sn) {
			VehicleConditionInfo().setSn(sn)
		} else {
			curValue
		}
		conditionLiveData.setValueData(baseInfo.covert(map))
	}
}
