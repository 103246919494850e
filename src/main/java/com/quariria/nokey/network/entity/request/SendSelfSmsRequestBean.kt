/*
 * Request body carrying only a templateCode string, unlike the variant that also sends sn and vin.
 */
package com.quariria.nokey.network.entity.request

data class SendSelfSmsRequestBean(
    val templateCode: String
)
