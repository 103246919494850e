/*
 * Carries a numeric code and a display message for a failed request. It can be built from an ERROR
 * kind, from a raw code and text, or from a server result bean. Helper methods compare the code
 * against fixed server codes and choose the text to show in toasts and for vehicle commands.
 */
package com.quariria.nokey.architecture.network

import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.R
import com.quariria.nokey.architecture.entity.BaseResultBean

open class ResponseThrowable : Exception {

    constructor(error: ERROR,
                e: Throwable? = null) : super(error.value, e) {
        this.code = error.key
        this.errMsg = error.value
    }

    constructor(code: Int,
                msg: String?,
                e: Throwable? = null) : super(msg, e) {
        this.code = code
        // A null msg becomes -- in errMsg, while the Throwable message itself stays null.
        this.errMsg = msg ?: "--"
    }

    constructor(base: BaseDataResultBean<*>,
                e: Throwable? = null) : super(base.message(), e) {
        this.code = base.code()
        this.errMsg = base.message() ?: "--"
    }

    /**
     * 错误信息
     */
    var errMsg: String = ""
    /**
     * The field defaults are set before each constructor body runs, and every constructor then
     * overwrites both code and errMsg.
     */
    var code: Int = -1

    /**
     * 是否为SSO错误
     */
    private val isSSOError: Boolean
        get() = this.code == 10002030

    fun needHandle(): Boolean {
        // Returns false for the SSO code 10002030, or when errMsg equals the login-on-other-device
        // message.
        return !this.isSSOError && this.errMsg != BaseResultBean.getMsgForLoginOnOtherDevice()
    }

    // 是否达到分享上限的错误
    val isShareHigherLimit: Boolean
        get() = this.code == 10030102

    /**
     * Example: errMsg 超时 with code 1006 gives 超时[1006], and an empty errMsg gives [1006].
     */
    fun getDescription(): String = "$errMsg[$code]"

    /**
     * Code 3002 is replaced by the timeout string resource; every other code shows errMsg
     * unchanged.
     */
    fun getErrorMsgForToast(): String = when (this.code) {
        3002 -> R.string.app_common_msg_error_handle_timeout.id2String() // 请求超时
        else -> this.errMsg
    }

    // 后台账号不存在
    fun isAccountNoExist(): Boolean = 26040044 == this.code

    // 车控命令超时
    fun isVehicleCommandTimeOut(): Boolean = 11300010 == this.code

    fun getErrorMsgForVehicleCommand(): String {
        return when {
            this.isVehicleCommandTimeOut() -> {
                R.string.app_command_error_msg_no_response.id2String()
            }
            // This check runs after the timeout case. The range covers every ERROR code from 1000
            // to 1008 and also 3002, so NETWORK_ERROR 1002, for example, shows the send-fail text
            // instead of errMsg.
            this.code in 1000..9999 -> {
                R.string.app_command_error_msg_send_fail.id2String()
            }
            else -> {
                this.errMsg ?: ""
            }
        }
    }

    // 取消升级
    fun isOtaCancel(): Boolean {
        return 11300020 == this.code ||
                11200001 == this.code
    }

    // 正在升级
    fun isOtaUpgrading(): Boolean = 11300030 == this.code

    // 任务完成
    fun isOtaTaskFinished(): Boolean = 11300032 == this.code

    // 升级失败
    fun isOtaFail(): Boolean {
        return 11300021 == this.code ||
                11100001 == this.code ||
                11100005 == this.code
    }

    // 升级异常
    fun isOtaError(): Boolean {
        return 11300024 == this.code
    }

    // 当前版本最新，无需升级
    fun isOtaVersionIsNewest(): Boolean = 11300031 == this.code

    fun shareKeyError(): Boolean {
        return this.code == 10030084 ||
                this.code == 10030052
    }
}
