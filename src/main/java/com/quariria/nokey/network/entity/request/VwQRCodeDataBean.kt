/*
 * Immutable holder of content and vin strings; equals, hashCode and copy cover both.
 */
package com.quariria.nokey.network.entity.request

data class VwQRCodeDataBean(
    val content: String,
    val vin: String
)
