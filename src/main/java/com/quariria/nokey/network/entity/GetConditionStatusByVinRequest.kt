/*
 * Immutable request data carrying a single required, non-null vin string.
 */
package com.quariria.nokey.network.entity

data class GetConditionStatusByVinRequest(val vin: String)
