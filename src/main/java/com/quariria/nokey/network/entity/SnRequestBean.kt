/*
 * Carries a single non-null sn string, so every caller must supply one.
 */
package com.quariria.nokey.network.entity

data class SnRequestBean(
    val sn: String
)
