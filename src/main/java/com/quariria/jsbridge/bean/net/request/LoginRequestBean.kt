/*
 * Serializable login fields plus a base URL, with a completeness check.
 */
package com.quariria.jsbridge.bean.net.request

import android.util.Patterns
import java.io.Serializable

data class LoginRequestBean(
    var clientToken: String = "",
    var selfUserId: String = "",
    var checkCode: String = "",
    var clientSign: String = "",
    var appId: String = "",
    var baseURL: String = ""
) : Serializable {
    fun isValid(): Boolean {
        // Passes only if all six fields are non-empty and baseURL fully matches Android's WEB_URL
        // pattern.
        if (clientToken.isEmpty() || selfUserId.isEmpty() || checkCode.isEmpty() || clientSign.isEmpty() || appId.isEmpty() || baseURL.isEmpty() || !Patterns.WEB_URL.matcher(
                baseURL
            ).matches()
        ) {
            return false
        }
        return true
    }
}
