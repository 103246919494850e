/*
 * SDK configuration holding one optional renewal link URL string.
 */
package com.quariria.nokey.network.entity

data class SdkConfig(
    val renewLinkUrl: String?
)
