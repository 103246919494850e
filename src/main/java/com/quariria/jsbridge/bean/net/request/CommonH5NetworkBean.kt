/*
 * Pairs a path with a body map; isValid rejects only a null or empty path.
 */
package com.quariria.jsbridge.bean.net.request

data class CommonH5NetworkBean(
    val path: String?,
    val bodyMap: HashMap<Any, Any>
) {
    fun isValid(): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return true
    }
}
