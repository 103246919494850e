/*
 * Carries the access and refresh tokens from a refresh response, and an empty string counts as
 * missing just as null does.
 */
package com.quariria.nokey.network.entity.response

data class TokenRefreshResultBean(
    val accessToken: String?,
    val refreshToken: String?
) {
    /**
     * token 刷新接口返回的数据是否无效，若未取回 accessToken 或 refreshToken，则为失效
     */
    fun isInvalid() = accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()
}
