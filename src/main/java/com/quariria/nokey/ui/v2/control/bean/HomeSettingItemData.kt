/*
 * Holds one home setting entry: its label, an icon value and an optional star flag.
 */
package com.quariria.nokey.ui.v2.control.bean

data class HomeSettingItemData(
    val label: String, val icon: Int, val star: Boolean = false
)
