/*
 * Mutable header item pairing an avatar drawable resource id with a user name.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.R

data class DrawerHeaderItemBean(
    var avatar: Int = R.drawable.menu_key_icon,
    var userName: String = ""//用户名
)
