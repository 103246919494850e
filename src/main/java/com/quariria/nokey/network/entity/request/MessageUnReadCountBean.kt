/*
 * Holds a nullable message and an unread count that defaults to 10 when not given.
 */
package com.quariria.nokey.network.entity.request

data class MessageUnReadCountBean(var message: String? = "",
                                 val unReadMsgCnt: Int = 10)
