/*
 * Adapts UserSessionHolder to IUserService by passing each token, key, id and login query to the
 * matching holder method.
 */
package com.quariria.nokey.component

import com.quariria.android.user.IUserService
import com.quariria.nokey.data.UserSessionHolder

class UserServiceImpl : IUserService {
    override fun getAccessToken(): String =
        UserSessionHolder
            .getAccessToken2()

    override fun getRefreshToken(): String =
        UserSessionHolder
            .getRefreshToken2()

    override fun getSignKey(): String =
        UserSessionHolder
            .getSignKey2()

    override fun getUserId(): String =
        UserSessionHolder
            .getUserId()

    override fun getUserTicket(): String =
        UserSessionHolder
            .getUserTicket2()

    override fun isValid(): Boolean =
        UserSessionHolder
            .isLogin()

    override fun updateAccessToken(accessToken: String?, refreshToken: String?) {
        // Tokens are saved only as a pair. If either one is null, the call does nothing and the
        // stored tokens stay as they are.
        if (accessToken != null && refreshToken != null) {
            UserSessionHolder
                .saveTokens(accessToken, refreshToken)
        }
    }
}
