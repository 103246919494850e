/*
 * Mutable holder of a guide page's image id, title and notice text.
 */
package com.quariria.nokey.network.entity

data class GuideFunctionPageBean(
    var image: Int = 0,
    var title: String = "",
    var notice: String = "",
)
