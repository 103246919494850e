/*
 * Request body for an email captcha; type is a plain Int code, such as SendEmailCaptchaType's 1, 2
 * or 3.
 */
package com.quariria.nokey.network.entity.request

data class SendEmailCaptchaRequestBean(
    val email: String,
    val type: Int
)
