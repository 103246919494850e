package com.quariria.jsbridge.bean.net.request

/**
 * Body of mpaas/a/v1/vehicle/stateDataAck: acknowledges the MQTT message [messageId].
 */
data class RemoteConditionAckBean(
    val sn: String,
    val messageId: String
)
