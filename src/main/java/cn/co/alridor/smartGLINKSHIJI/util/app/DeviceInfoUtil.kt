/*
 * Returns a device id cached in the "tagtext" preferences, creating it on first use and copying it
 * into AppMain's headUuid. Once stored, the cached value is returned ahead of every other source,
 * whatever the permission flag says.
 */
package cn.co.alridor.smartGLINKSHIJI.util.app

import android.app.Activity
import android.content.SharedPreferences
import android.provider.Settings

import androidx.core.content.edit

import cn.co.alridor.smartGLINKSHIJI.AppMain

import java.util.Random

object DeviceInfoUtil {
	const val DEVICE_INFO_ANDROID_ID: String = "deviceInfoAndroidId"

	@JvmStatic
	fun getAndroidId(): String {
		val prefs: SharedPreferences = AppMain.getInstance()
			.getSharedPreferences("tagtext",
									Activity.MODE_PRIVATE)
		val existingDeviceAndroidId: String? = prefs.getString(DEVICE_INFO_ANDROID_ID, null)

		if (!existingDeviceAndroidId.isNullOrBlank()) {
			AppMain.getInstance().headUuid = existingDeviceAndroidId
			return existingDeviceAndroidId
		}

		var androidId: String?
		if (AppMain.getInstance().userAllowedGetDeviceInfo){
			androidId = Settings.System.getString(
				AppMain.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
			// When the system gives no id, a fallback is made from the current millis followed by
			// a random number from 1000000 to 9999998. It is made once and kept under
			// "randomNumber", so later calls reuse it.
			if (androidId.isNullOrBlank()) {
				var randomNumber = ""
				val key = "randomNumber"
				if (prefs.contains(key)) {
					randomNumber = prefs.getString(key, "") ?: ""
				}
				else {
					val random = Random()
					val nextRandomInt = random.nextInt(9999999 - 1000000) + 1000000
					randomNumber = System.currentTimeMillis().toString() + nextRandomInt
					prefs.edit {
						putString(key, randomNumber)
					}
				}
				androidId = randomNumber
			}
			AppMain.getInstance().headUuid = androidId
		}else{
			// This value is not persisted, so later calls fetch the real id once access is allowed.
			// headUuid is not set in this branch.
			return "fixedvalue"
		}

		// Only the allowed branch reaches this point, so only a system id or the fallback is
		// cached.
		prefs.edit {
			putString(DEVICE_INFO_ANDROID_ID, androidId)
		}

		return androidId
	}
}
