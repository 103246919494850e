/*
 * Wraps an optional EnterCarKeyCallback, logs vehicle and failure events, and reposts each event
 * to the main thread through MainHandlerUtil. Failures whose cause signals server maintenance open
 * ServerUpgradeActivity and do not reach the wrapped callback. A null callback makes the posted
 * tasks do nothing.
 */
package com.quariria.nokey.component.sdk

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.toSimpleLog
import com.quariria.environment.EnvironmentService
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.ui.ServerUpgradeActivity

class EnterCarKeyCallbackInterceptor(private val callback: EnterCarKeyCallback?) :
	EnterCarKeyCallback {
	
	private val logTag = "EnterCarKeyCallback"
	
	override fun hasVehicle(sn:String?){
		LogUtils.logi(logTag, "onSuccess sn=$sn")
		MainHandlerUtil.postTask { callback?.hasVehicle(sn) }
	}
	
	override fun onComplete() {
		MainHandlerUtil.postTask { callback?.onComplete() }
	}
	
	override fun onFail(reason: QuaririaSDKException) {
		LogUtils.logi(logTag, "onFail ${reason.toSimpleLog()}")
		val cause = reason.cause
		// Only the direct cause is checked: an SDK error with the ServerDown code, or a response
		// error with code 14500005, starts the upgrade screen from the application.
		if (cause is QuaririaSDKException && cause.errorCode == QuaririaSDKErrorCode.ServerDown.first) {
			ServerUpgradeActivity.start(EnvironmentService.getApplication())
			return
		}
		if (cause is ResponseThrowable && cause.code == 14500005) {
			ServerUpgradeActivity.start(EnvironmentService.getApplication())
			return
		}
		
		MainHandlerUtil.postTask { callback?.onFail(reason) }
	}
	
	override fun onStart() {
		MainHandlerUtil.postTask { callback?.onStart() }
	}
}
