/*
 * Carries a nullable supported flag, so an absent value differs from false.
 */
package com.quariria.nokey.network.entity

data class IsSupportLiteBean(
    val supported: Boolean?
)
