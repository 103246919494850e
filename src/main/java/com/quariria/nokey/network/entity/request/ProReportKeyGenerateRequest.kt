/*
 * Bundles sn and pkeCode; liteOpt is 0 unless a caller supplies it.
 */
package com.quariria.nokey.network.entity.request

data class ProReportKeyGenerateRequest(
    val sn: String,
    val pkeCode: String,
    val liteOpt : Int = 0
)
