/*
 * Holds a user's nickname, avatar, id and country code, all nullable.
 */
package com.quariria.nokey.component.route.entity

data class GetUserInfoBean(
    val nickName: String?,

    val avatar: String?,

    val userId: String?,

    val countryCode: String?
)
