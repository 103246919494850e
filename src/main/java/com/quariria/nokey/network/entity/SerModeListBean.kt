/*
 * Groups a title with a mutable list of ModeListBean entries.
 */
package com.quariria.nokey.network.entity

data class SerModeListBean(
    var proTitle: String = "",
    var protypelist: MutableList<ModeListBean>
)
