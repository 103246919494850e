/*
 * Handles an error report by calling launchGo with three lambdas: one logs the user out, one logs
 * the failure's errMsg under TAG, and one sends a Message with code 22 carrying errorMsg and
 * errorCode.
 */
package com.quariria.nokey.app.base

import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.base.BaseViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.login.LogoutHelper

open class AppViewModel : BaseViewModel() {
    fun postErrorMessage(errorCode: Int, errorMsg: String) {
        launchGo({
            LogoutHelper.logout()
        }, {
            LogUtils.loge(TAG, it.errMsg)
        }, {
            sendMessage(Message(22, errorMsg, errorCode))
        }, false)
    }
}
