/*
 * Request body pairing an sn with a Long queryDate; neither field is nullable or reassignable.
 */
package com.quariria.nokey.network.entity.request

data class SnDateRequestBean(
    val sn: String,
    val queryDate: Long
)
