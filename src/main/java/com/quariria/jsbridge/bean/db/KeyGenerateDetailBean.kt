package com.quariria.jsbridge.bean.db

import java.io.Serializable

/**
 * How far the digital key of a vehicle has been made: [liteOpt] 1 means a Lite vehicle that
 * needs no generated key, otherwise [keyGenerateStatus] 3 or more means the key exists. [pkeCode]
 * names the key hardware.
 */
data class KeyGenerateDetailBean(
    val liteOpt: Int = 0,
    val keyGenerateStatus: Int = 0,
    val pkeCode: String? = null
) : Serializable
