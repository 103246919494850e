/*
 * Card item with an id, a nullable picture URL and title, and a selection flag.
 */
package com.quariria.nokey.network.entity

data class LoveKeyCardItem(
    val id: Int,
    val picUrl:String?,
    val title:String?,

    var selected: Boolean = false

)
