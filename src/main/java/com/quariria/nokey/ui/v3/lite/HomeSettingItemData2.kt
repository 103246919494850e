/*
 * Holds one home settings row's label, drawable icon and content text.
 */
package com.quariria.nokey.ui.v3.lite

import androidx.annotation.DrawableRes

data class HomeSettingItemData2(
    val label: String,
    @DrawableRes val icon: Int,
    val content: String
)
