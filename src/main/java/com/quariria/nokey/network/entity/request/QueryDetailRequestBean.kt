/*
 * Groups sn, id and coordType as three required, non-null strings.
 */
package com.quariria.nokey.network.entity.request

data class QueryDetailRequestBean(
    val sn: String,
    val id: String,
    val coordType: String
)
