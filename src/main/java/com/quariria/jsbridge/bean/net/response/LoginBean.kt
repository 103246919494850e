package com.quariria.jsbridge.bean.net.response

import java.io.Serializable

/**
 * Session of a logged-in user as the key SDK needs it: user id and ticket, the access and refresh
 * tokens, and the key that signs requests.
 */
data class LoginBean(
    var userid: String = "",
    var userticket: String = "",
    var token: String = "",
    var refreshToken: String = "",
    var signKey: String = ""
) : Serializable {
    /**
     * A session needs the user id, the access token and the signing key.
     */
    fun isValid(): Boolean = userid.isNotEmpty() && token.isNotEmpty() && signKey.isNotEmpty()
}
