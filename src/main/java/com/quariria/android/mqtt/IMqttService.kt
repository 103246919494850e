/*
 * Contract for a pluggable MQTT provider, to which MqttService forwards each call.
 */
package com.quariria.android.mqtt

interface IMqttService {
    fun isValid(): Boolean
    fun refresh()
    fun onFailure(reason: Int?)
    fun getIoTConfig(): BaseIoTConfigBean?
    fun clear()
}
