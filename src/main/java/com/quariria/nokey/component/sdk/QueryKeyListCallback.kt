/*
 * Receives a vehicle list result; onStart and onComplete default to no-ops.
 */
package com.quariria.nokey.component.sdk

interface QueryKeyListCallback {
    fun onSuccess(list: List<VehicleItem>)
    fun onFail(exception: QuaririaSDKException)
    fun onStart(){}
    fun onComplete(){}
}
