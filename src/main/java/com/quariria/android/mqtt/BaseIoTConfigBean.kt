/*
 * Holds MQTT broker connection settings with empty-string defaults, reports whether all of them
 * are filled in, and builds the broker URL using a fixed tcp scheme.
 */
package com.quariria.android.mqtt

data class BaseIoTConfigBean(
    val brokerAddress: String = "",
    val brokerPort: String = "",
    val clientId: String = "",
    val username: String = "",
    val password: String = "",
    val topic: String = "",
    val upTopic: String? = "",
    val downTopic: String? = ""
) {
    private val brokerProtocol = "tcp"
    fun isValid(): Boolean {
        if (brokerAddress.isEmpty()) return false
        if (brokerPort.isEmpty()) return false
        if (clientId.isEmpty()) return false
        if (username.isEmpty()) return false
        if (password.isEmpty()) return false
        if (topic.isEmpty()) return false
        // The two direction topics are nullable, so either null or empty makes the config invalid.
        if (upTopic.isNullOrEmpty()) return false
        if (downTopic.isNullOrEmpty()) return false
        return true
    }

    fun getBrokerServerUrl(): String {
        return "$brokerProtocol://$brokerAddress:$brokerPort"
    }
}
