/*
 * Holds a captcha request's mobile number, captcha type and template code.
 */
package com.quariria.jsbridge.bean.net.request

data class CaptchaRequestBean(
    val mobile: String,
    val captchaType: String,
    val templateCode: String
)
