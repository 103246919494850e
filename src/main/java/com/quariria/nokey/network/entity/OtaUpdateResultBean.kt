/*
 * Update outcome for one sn, with an optional error message.
 */
package com.quariria.nokey.network.entity

data class OtaUpdateResultBean(var sn: String? = null, var result: Int = 0, var errorMessage: String? = null) {

    fun isSuccess(): Boolean {
        // Only result 1 counts as success; the default 0 and every other code do not.
        return result == 1
    }
}
