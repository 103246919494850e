/*
 * Request body for creating an account from email, captcha, password and country code.
 */
package com.quariria.nokey.network.entity.request

data class CreateAccountRequestBean(
    val email: String,
    val captcha: String,
    val password: String,
    val countryCode: String
)
