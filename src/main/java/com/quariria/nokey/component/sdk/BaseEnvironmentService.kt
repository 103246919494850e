/*
 * Supplies the environment values the SDK reads: app context, package, version and debug flag from
 * the utilcode helpers, a device ID, and cloud and hybrid web base URLs chosen by
 * getAppServerType. The cloud URL goes to TestBackend for every non-production type, while the
 * hybrid URL maps each type to its own host. getRuntimeData builds a fresh string map of BLE
 * settings for the current vehicle on each call.
 */
package com.quariria.nokey.component.sdk

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.quariria.environment.EnvTypeConstant
import com.quariria.environment.IEnvironmentService
import com.quariria.environment.TestBackend
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.v2.control.BleBondGuideUtil
import com.quariria.nokey.ui.v3.HideCustomSettingActivity
import com.quariria.nokey.utils.DeviceIdStore

abstract class BaseEnvironmentService : IEnvironmentService {
	
	private val ENV_SIT_URL = "https://sit-cloud.carkey.example/api/"
	private val ENV_UAT_URL = "https://uat-cloud.carkey.example/api/"
	private val ENV_PRE_PROD_URL = "https://pre-cloud.carkey.example/api/"
	private val ENV_PROD_URL = "https://cloud.keyapp.example/api/"
	
	private val HYBIRD_PROD_URL = "https://web.keyapp.example/"
	private val HYBIRD_PRE_PROD_URL = "https://pre-web.carkey.example/"
	private val HYBIRD_UAT_URL = "https://uat-web.carkey.example/"
	private val HYBIRD_SIT_URL = "https://sit-web.carkey.example/"
	
	/**
	 * The context comes from the application returned by getApplication, so it is the application
	 * context and not an activity.
	 */
	override fun getAppContext(): Context {
		return getApplication().applicationContext
	}
	
	override fun getApplication(): Application {
		return Utils.getApp()
	}
	
	override fun getApplicationId(): String {
		return AppUtils.getAppPackageName()
	}
	
	override fun getCloudBaseUrl(): String {
		// Test environments reach the backend named by the system property backend.url.
		if (getAppServerType() != EnvTypeConstant.ENV_TYPE_PROD) return TestBackend.cloudBaseUrl()
		return when (getAppServerType()) {
			EnvTypeConstant.ENV_TYPE_SIT -> ENV_SIT_URL
			EnvTypeConstant.ENV_TYPE_UAT -> ENV_UAT_URL
			EnvTypeConstant.ENV_TYPE_PRE_PROD -> ENV_PRE_PROD_URL
			EnvTypeConstant.ENV_TYPE_PROD -> ENV_PROD_URL
		}
	}
	
	override fun getDeviceId(): String {
		// A null ID from the store becomes the literal unknown, so callers always get a non-null
		// string.
		return DeviceIdStore.getDeviceId(getAppContext()) ?: "unknown"
	}
	
	/**
	 * No test-backend override applies here, so SIT, UAT, pre-production and production each keep
	 * their fixed web host.
	 */
	override fun getHybridBaseUrl(): String {
		return when (getAppServerType()) {
			EnvTypeConstant.ENV_TYPE_SIT -> HYBIRD_SIT_URL
			EnvTypeConstant.ENV_TYPE_UAT -> HYBIRD_UAT_URL
			EnvTypeConstant.ENV_TYPE_PRE_PROD -> HYBIRD_PRE_PROD_URL
			EnvTypeConstant.ENV_TYPE_PROD -> HYBIRD_PROD_URL
		}
	}
	
	override fun getRuntimeData(): Map<String, String>  {
		return mutableMapOf<String,String>().apply {
			// The auto-connect entry is added only when a setting has been saved, so a null leaves
			// the key absent.
			val autoConnectEnabledValue = HideCustomSettingActivity.getSavedAutoConnect()
			if (autoConnectEnabledValue != null) {
				put(
					"key_ble_auto_connect",
					autoConnectEnabledValue.toString()
				)
			}
			val currentVehicle = App.instance().currentVehicle.value
			// This entry is written on every call; with no current vehicle, isNeedBleBond receives
			// a null serial.
			put("key_ble_need_bond", BleBondGuideUtil.isNeedBleBond(currentVehicle?.sn).toString())
		}
	}
	
	override fun getVersionCode(): Int {
		return AppUtils.getAppVersionCode()
	}
	
	override fun getVersionName(): String {
		return AppUtils.getAppVersionName()
	}
	
	override fun isDebug(): Boolean {
		return AppUtils.isAppDebug()
	}
}
