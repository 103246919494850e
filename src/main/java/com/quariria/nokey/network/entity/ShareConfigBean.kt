/*
 * Holds a day limit and three display flags, each flag defaulting to true.
 */
package com.quariria.nokey.network.entity

data class ShareConfigBean(
    val limitDays :Int = 0,
    val wechatSharingDisplay :Boolean = true,
    val faceToFaceSharingDisplay :Boolean= true,
    val smsSharingDisplay:Boolean = true,
)
