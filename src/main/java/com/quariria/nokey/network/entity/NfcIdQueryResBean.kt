/*
 * Reports whether an ID exists, plus its nullable bound SN.
 */
package com.quariria.nokey.network.entity

data class NfcIdQueryResBean(
    val bindSn: String?,
    val idExist: Boolean
)
