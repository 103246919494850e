package com.quariria.nokey.network.entity.request

/**
 * @param reset Int
 * @return AliConfigRequest
 */
data class AliConfigRequest constructor(
    val reset: Int
)
