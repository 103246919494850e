/*
 * Contract for the source of user session data: identity, ticket, sign key, access and refresh
 * tokens, and token updates.
 */
package com.quariria.android.user

interface IUserService {
    fun isValid(): Boolean

    fun getUserId(): String?

    fun getUserTicket(): String?

    fun getAccessToken(): String?

    fun getSignKey(): String?

    fun getRefreshToken(): String?

    fun updateAccessToken(accessToken: String?, refreshToken: String?)
}
