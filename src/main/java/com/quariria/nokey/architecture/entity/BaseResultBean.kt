/*
 * Models a server result as a message plus a numeric code, with constants naming known codes and
 * predicates that each compare the code with one of them.
 */
package com.quariria.nokey.architecture.entity

import com.quariria.android.utils.id2String
import com.quariria.nokey.R

open class BaseResultBean constructor(
    val message: String,
    val code: Int
) {
    companion object {

        /**
         * 登录过期（失效） 或者token异常错误码
         */
        const val CODE_INVALID_TOKEN = 10002020

        /**
         * 在别处设备登录
         */
        const val CODE_LOGIN_ON_OTHER_DEVICE = 10002030

        /**
         * isSuccess treats only code 0 as success, so every other code, including the error
         * constants, counts as a failure.
         */
        const val CODE_SUCCESS = 0

        /**
         * 签名错误
         */
        const val CODE_SIGN_INCORRECT = 15100001

        /**
         * 服务宕机错误
         */
        const val CODE_SERVER_DOWN = 14500005

        /**
         * Looks the logged-in-elsewhere text up through id2String rather than using an instance's
         * message, since it lives on the companion.
         */
        fun getMsgForLoginOnOtherDevice(): String {
            return id2String(R.string.app_login_msg_account_logged_other_devices)
        }
    }

    /**
     * 是否是成功
     */
    open fun isSuccess(): Boolean {
        return code == CODE_SUCCESS
    }

    /**
     * 是否是签名错误
     */
    fun isSignIncorrect(): Boolean {
        return code == CODE_SIGN_INCORRECT
    }

    open fun isLoginOnOtherDevice(): Boolean {
        return code == CODE_LOGIN_ON_OTHER_DEVICE
    }

    open fun isInvalidToken(): Boolean {
        return code == CODE_INVALID_TOKEN
    }

    /**
     * 是否是服务宕机
     */
    open fun isServerDown(): Boolean {
        return code == CODE_SERVER_DOWN
    }
}
