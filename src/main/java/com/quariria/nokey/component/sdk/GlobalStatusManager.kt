/*
 * Singleton that exposes App's network, MQTT, BLE, remote, vehicle-presence and current-vehicle
 * state as plain LiveData, mapped with identity so callers cannot set it. It also holds vehicle
 * condition state keyed by serial. Its fields read App.instance() on first access, so App must
 * exist before this object is touched.
 */
package com.quariria.nokey.component.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState

object GlobalStatusManager {
	private val TAG = "StatusManager"
	//网络连接状态
	val networkState: LiveData<Boolean> = App.instance().networkState.map { it }
	//ApiMqtt连接状态
	val mqttApiConnectState: LiveData<Boolean> =
		App.instance().mqttApiConnectState.map { it }
	val bleOnlineState: LiveData<UnityOnLineState> =
		App.instance().bleOnlineState.map { it }
	val remoteOnlineState: LiveData<UnityOnLineState> =
		App.instance().remoteOnlineState.map { it }
	//是否有车辆数据
	val hasVehicleData: LiveData<Boolean> = App.instance().hasVehicleData.map { it }
	//当前车辆
	val currentVehicleLiveData: LiveData<VehicleDetailBean?> =
		App.instance().currentVehicle.map { it }
	
	/**
	 * Emits null when there is no current vehicle.
	 */
	val currentSnLiveData: LiveData<String?> =
		currentVehicleLiveData.map { it?.sn }
	
	
	val conditionLiveData: MutableLiveData<VehicleConditionInfo> = MutableLiveData()
	
	fun updateConditionInfo(sn: String, map: Map<String, VehicleInfoItem>) {
		val curValue = conditionLiveData.value
		// A different serial, or no value yet, starts from a fresh VehicleConditionInfo so one
		// vehicle's condition data is not merged into another's; the same serial builds on the
		// current value.
		val baseInfo = if (curValue == null || curValue.sn != sn) {
			VehicleConditionInfo().updateSn(sn)
		} else {
			curValue
		}
		conditionLiveData.setValueData(baseInfo.covert(map))
	}
}
