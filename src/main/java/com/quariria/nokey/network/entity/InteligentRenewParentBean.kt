/*
 * Groups renewal fee options under an sn; both fields are nullable.
 */
package com.quariria.nokey.network.entity

data class InteligentRenewParentBean(
    var sn: String? = "",
    var feeList: MutableList<InteligentRenewBean>? = null
)
