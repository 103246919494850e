/*
 * Holds three optional text fields defaulting to null, plus a nullable flag that defaults to
 * false.
 */
package com.quariria.nokey.network.entity.response

data class RangeDataResultBean(
    var baseRangeData: String? = null,
    var sn: String? = null,
    var userRangeData: String? = null,
    var baseRangeDataFlag: Boolean? = false
)
