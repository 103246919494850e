/*
 * Request body holding an email, its captcha and a password, all required, non-null and read-only.
 */
package com.quariria.nokey.network.entity.request

data class ResetEmailPwdRequestBean(
    val email: String,
    val captcha: String,
    val password: String
)
