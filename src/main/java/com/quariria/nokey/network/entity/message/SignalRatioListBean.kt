/*
 * Holds one signal level label with its integer start and end bounds.
 */
package com.quariria.nokey.network.entity.message

data class SignalRatioListBean(var level :String="", var start :Int=0, var end:Int=0)
