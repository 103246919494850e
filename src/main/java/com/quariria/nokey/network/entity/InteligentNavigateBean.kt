/*
 * Pairs an integer icon with a name for one navigation entry.
 */
package com.quariria.nokey.network.entity

data class InteligentNavigateBean(
    var icon: Int,
    var name: String
)
