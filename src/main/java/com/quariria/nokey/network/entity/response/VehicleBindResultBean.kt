package com.quariria.nokey.network.entity.response

/**
 * 绑定车钥匙时的结果信息，如 sn、mac
 */
data class VehicleBindResultBean(val sn: String, val macAddress: String)
