package com.quariria.jsbridge.bean.net.request

/**
 * Body of key/a/v1/vehicle/stateSerialNumberConfirm: confirms the condition data numbered
 * [serialNumber] (hex text).
 */
data class RemoteConditionReverseAckBean(
    val sn: String,
    val serialNumber: String
)
