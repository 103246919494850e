/*
 * msgId may be omitted and readType must be given; both are mutable.
 */
package com.quariria.nokey.network.entity.request

data class ReadMsgRequestBean(
    var msgId: String = "",
    var readType: Int
)
