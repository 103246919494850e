/*
 * Callback for entering the car key: start, vehicle found, completion and failure.
 */
package com.quariria.nokey.component.sdk

interface EnterCarKeyCallback {
	fun hasVehicle(sn:String?)
	
	fun onComplete()
	
	fun onFail(exception: QuaririaSDKException)
	
	fun onStart()
}
