/*
 * Base ViewModel that runs request coroutines in viewModelScope and reports their progress to the
 * page as one-shot events held in the lazily created defUI. The launch helpers (launchWithData,
 * launchWithListData, launchWithoutData, launchGo) follow one path: send the loading event,
 * launch, run the block, then check isOK and throw a ResponseThrowable on a business failure. A
 * handleException variant catches every Throwable, converts it with ExceptionHandle, runs
 * defaultErrorHandle when showEnable is set, then the caller's error. Its finally block always
 * sends the loading-complete event before the caller's complete. Every UI signal goes through a
 * CustomSingleLiveData field of UIChange, so pages observe defUI and never call back into this
 * class.
 */
package com.quariria.nokey.architecture.base

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.R
import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.network.ERROR
import com.quariria.nokey.architecture.network.ExceptionHandle
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.CustomSingleLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * @description: ViewModel基类
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Each channel is created on first access of its property; because defUI is a single lazy per
     * ViewModel, senders and observers always share the same instance.
     */
    class UIChange {
        /**
         * 加载对话框显示
         */
        val loadingDialog: CustomSingleLiveData<Message> by lazy {
            CustomSingleLiveData<Message>()
        }

        /**
         * 显示页面操作结果
         */
        val showResult: CustomSingleLiveData<Message> by lazy {
            // Carries both failures from showErrorResult (code -1 by default) and successes from
            // showInfoResult (code 0 by default), so observers tell them apart by the Message
            // code.
            CustomSingleLiveData<Message>()
        }

        /**
         * 全屏 toast 显示
         */
        val showFullScreenToast: CustomSingleLiveData<String> by lazy {
            CustomSingleLiveData<String>()
        }

        /**
         * 一般 toast 显示
         */
        val sendToastEvent: CustomSingleLiveData<String> by lazy {
            CustomSingleLiveData<String>()
        }

        /**
         * 发送消息到界面
         */
        val sendMessageEvent: CustomSingleLiveData<Message> by lazy {
            CustomSingleLiveData<Message>()
        }

        /**
         * 网络请求异常发送
         */
        val handoutResponseThrowable: CustomSingleLiveData<ResponseThrowable> by lazy {
            CustomSingleLiveData<ResponseThrowable>()
        }
    }

    // 页面事件管理器
    val defUI: UIChange by lazy { UIChange() }



    /**
     * Read from the runtime class, so each subclass gets its own simple name rather than
     * BaseViewModel.
     */
    val TAG: String = this::class.java.simpleName

    /** --------------------------------- 异常处理 --------------------------------- */


    /**
     * 异常公共处理
     */
    private suspend fun <T> handleException(
        block: suspend CoroutineScope.() -> BaseDataResultBean<T>,
        success: suspend CoroutineScope.(BaseDataResultBean<T>) -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit,
    ) {
        // coroutineScope gives block and the callbacks a CoroutineScope receiver and returns only
        // after the work started inside it has finished.
        coroutineScope {
            try {
                // success runs inside the try, so a ResponseThrowable thrown by a checkResponse
                // method lands in error exactly like a network failure.
                success(block())
            } catch (e: Throwable) {
                // Every Throwable, whatever its type, is converted by ExceptionHandle before error
                // sees it.
                error(ExceptionHandle.handleException(e))
            } finally {
                // Runs after either branch, and also when error itself throws.
                complete()
            }
        }
    }

    /**
     * Same flow as handleException, typed for BaseDataListResultBean responses.
     */
    private suspend fun <T> handleListException(
        block: suspend CoroutineScope.() -> BaseDataListResultBean<T>,
        success: suspend CoroutineScope.(BaseDataListResultBean<T>) -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit,
    ) {
        coroutineScope {
            try {
                success(block())
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                complete()
            }
        }
    }

    /**
     * Untyped form used by launchGo: there is no success callback, so block must consume its own
     * result.
     */
    private suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit,
    ) {
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                complete()
            }
        }
    }

    /** --------------------------------- loading --------------------------------- */

    /**
     * 处理 loading 显示结束
     */
    private fun setLoadingClose() {
        // Code -1 separates this from setLoadingView's 1/0 codes; setLoadingOpen sends the same
        // code with bool = true.
        defUI.loadingDialog.setValueData(Message(-1, bool = false))
    }

    /**
     * 设置加载对话框显示
     * @param message 加载信息
     * @param cancelable 是否可以取消
     */
    fun setLoadingView(visible: Int, message: String = getString(R.string.app_common_dialog_loading), cancelable: Boolean = false) {
        // View.VISIBLE gives 1; View.GONE or View.INVISIBLE both give 0.
        val code = if (visible == View.VISIBLE) 1 else 0
        // The cancelable flag travels as the Message's third argument, 1 or 0.
        val time = if (cancelable) 1 else 0
        defUI.loadingDialog.setValueData(Message(code, message, time))
    }

    /**
     * 是否有加载状态需要显示
     * @param isShowDialog 是否显示 loading
     * @param message loading 显示文本
     */
    fun setShowLoading(
        isShowDialog: Boolean = true,
        message: String = getString(R.string.app_common_dialog_loading),
        showEnable: Boolean = true
    ) {
        // 显示 loading 前 showEnable 为 false 的状态，需先关闭之前的 loading 状态
        if (!showEnable) setLoadingClose()
        // Trace: isShowDialog true and showEnable true shows the dialog with code 1. showEnable
        // false sends only the -1/false event, whatever isShowDialog is. isShowDialog false with
        // showEnable true sends nothing.
        if (isShowDialog && showEnable) {
            setLoadingView(View.VISIBLE, message)
        }
    }

    /**
     * 加载完成后的 loading 状态处理
     * @param isShowDialog 是否显示 loading
     */
    fun setShowLoadingComplete(isShowDialog: Boolean = true, showEnable: Boolean = true) {
        // showEnable 为 false 的情况，需修改最终状态，为 true 时需要隐藏 loading 界面
        if (!showEnable) {
            // Pairs with setShowLoading: when showEnable is false, the start sent -1/false and the
            // finish sends -1/true.
            setLoadingOpen()
        }
        if (isShowDialog && showEnable) {
            // Hides with code 0 and the default loading text.
            setLoadingView(View.GONE)
        }
    }

    /** --------------------------------- Coroutines --------------------------------- */

    /**
     * 网络请求异常处理。
     * （请求返回值为 BaseDataResultBean 对象）
     */
    fun <T> launchWithData(
        block: suspend CoroutineScope.() -> BaseDataResultBean<T>,
        success: (T?) -> Unit,
        error: (ResponseThrowable) -> Unit = { setShowLoadingComplete(true, true) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        message: String = getString(R.string.app_common_dialog_loading),
        showEnable: Boolean = true
    ): Unit {
        // The loading event is sent synchronously, before the coroutine starts.
        setShowLoading(isShowDialog, message, showEnable)
        // This is the class's own launch, so the coroutine lives in viewModelScope and is
        // cancelled when the ViewModel is cleared.
        launch {
            handleException({ block() }, {
                // success is reached only for an OK response, and its data may be null.
                checkResponseWithData(it) { data -> success(data) }
            }, {
                // With the default error and both flags true, one failure sends three hide events:
                // from defaultErrorHandle, from the default error lambda, and from the finally
                // step.
                if (showEnable) defaultErrorHandle(it)
                error(it)
            }, {
                // 所有的 complete 前都需要设置 loading 状态为 complete
                setShowLoadingComplete(isShowDialog, showEnable)
                // complete always follows the loading-complete update, on success and failure
                // alike.
                complete()

            })
        }
    }

    /**
     * --- 检查返回数据
     */
    suspend fun <T> checkResponseWithData(
        response: BaseDataResultBean<T>,
        success: suspend CoroutineScope.(T?) -> Unit
    ) {
        coroutineScope {
            if (response.isOK()) {
                // resultData is passed as-is and can be null.
                success(response.resultData)
            } else {
                // The response's own code and message are thrown, so the caller's handleException
                // keeps the original error code and description.
                throw ResponseThrowable(response)
            }
        }
    }

    /** --------------------------------- 协程 --------------------------------- */

    /**
     * 网络请求异常处理。
     * （请求返回值为 BaseDataListResultBean 对象）
     */
    fun <T> launchWithListData(
        block: suspend CoroutineScope.() -> BaseDataListResultBean<T>,
        success: (BaseDataListChildResultBean<T>) -> Unit,
        error: (ResponseThrowable) -> Unit = { setShowLoadingComplete(true, true) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        showEnable: Boolean = true
    ): Unit {
        // No message parameter, so the dialog always shows setShowLoading's default text.
        setShowLoading(isShowDialog = isShowDialog, showEnable = showEnable)
        launch {
            handleListException({ block() }, {
                // success receives the child result object, not the raw list response.
                checkResponseWithListData(it) { data -> success(data) }
            }, {
                if (showEnable) defaultErrorHandle(it)
                error(it)
            }, {
                setShowLoadingComplete(isShowDialog, showEnable)
                complete()
            })
        }
    }

    /**
     * --- 检查返回数据
     */
    suspend fun <T> checkResponseWithListData(
        response: BaseDataListResultBean<T>,
        success: suspend CoroutineScope.(BaseDataListChildResultBean<T>) -> Unit
    ) {
        coroutineScope {
            if (response.isOK()) {
                success(response.getBaseDataListChildResult())
            } else {
                // Unlike the BaseDataResultBean checks, the exception is built from code() and
                // message() rather than the whole response.
                throw ResponseThrowable(response.code(), response.message())
            }
        }
    }


    /**
     * 网络请求异常处理。
     * （请求返回值为 BaseDataResultBean 对象）
     */
    fun <T> launchWithoutData(
        block: suspend CoroutineScope.() -> BaseDataResultBean<T>,
        success: () -> Unit,
        error: (ResponseThrowable) -> Unit = { setShowLoadingComplete(true, true) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        showEnable: Boolean = true
    ): Unit {
        setShowLoading(isShowDialog = isShowDialog, showEnable = showEnable)
        launch {
            handleException({ block() }, {
                // The response payload is discarded; success only learns that the call succeeded.
                checkResponseWithOutData(it, success)
            }, {
                if (showEnable) defaultErrorHandle(it)
                error(it)
            }, {
                // 所有的 complete 前都需要设置 loading 状态为 complete
                setShowLoadingComplete(isShowDialog, showEnable)
                complete()
            })
        }

    }

    /**
     * --- 检查返回数据
     */
    suspend fun <T> checkResponseWithOutData(
        response: BaseDataResultBean<T>,
        success: () -> Unit,
    ) {
        coroutineScope {
            if (response.isOK()) { //业务逻辑正确，业务成功
                success()
            } else {  //业务逻辑错误，业务失败
                throw ResponseThrowable(response)
            }
        }
    }

    /**
     * 检查 response 返回数据
     */
    suspend fun <T> checkBaseResponse(
        response: BaseDataResultBean<T>,
        success: suspend CoroutineScope.() -> Unit
    ) {
        // Inside a launchGo block, the thrown ResponseThrowable is caught by handleException and
        // routed to defaultErrorHandle and err.
        coroutineScope {
            if (response.isOK()) {
                // 执行扩展函数 success 中的语句
                success()
            } else {
                // response 中的异常返回到 error 中，由统一异常处理方法进行处理
                throw ResponseThrowable(response)
            }
        }
    }

    /** --------------------------------- 协程 --------------------------------- */

    /**
     * 在 viewModelScope 中启动协程
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        // The Job is returned so a caller can cancel or join this coroutine.
        return viewModelScope.launch { block() }
    }

    /**
     * 启动协程，异常时进行统一处理
     */
    fun launchSingle(block: suspend () -> Unit) {
        // Sends no loading events; only failures produce UI output.
        launch {
            try {
                block()
            } catch (e: Throwable) {
                // Failures always go through defaultErrorHandle, which also sends a loading hide
                // event.
                defaultErrorHandle(ExceptionHandle.handleException(e))
            }
        }
    }

    /**
     * 启动协程，异常时回调 err
     */
    fun launchWithError(
        block: suspend () -> Unit,
        err: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defaultErrorHandle(it) }
    ) {
        launch {
            try {
                block()
            } catch (e: Throwable) {
                // A caller-supplied err replaces defaultErrorHandle entirely, so no hide or result
                // event is sent unless err sends one.
                err(ExceptionHandle.handleException(e))
            }
        }
    }

    /**
     * 网络请求返回最终统一处理
     * @param block 请求lambda
     * @param err 错误回调
     * @param complete 完成回调（无论成功失败都会调用）
     * @param isShowDialog 是否显示对话框
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        err: suspend CoroutineScope.(ResponseThrowable) -> Unit = { setShowLoadingComplete(true, true) },
        complete: suspend CoroutineScope.() -> Unit = { },
        isShowDialog: Boolean = true,
        message: String = R.string.app_common_dialog_loading.id2String(),
        showEnable: Boolean = true
    ) {
        // The default text comes from id2String directly; getString returns the same value.
        setShowLoading(isShowDialog, message, showEnable)
        launch {
            handleException({ block() }, {
                if (showEnable) defaultErrorHandle(it)
                // As in the other launch helpers, defaultErrorHandle runs before the caller's err
                // when showEnable is true.
                err(it)
            }, {
                setShowLoadingComplete(isShowDialog, showEnable)
                complete()
            })
        }
    }

    /**
     * 将挂起函数的结果包装为 Flow
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> {
        // The flow is cold: block runs once per collection, not when launchFlow is called.
        return flow { emit(block()) }
    }

    fun getString(resId: Int): String {
        return resId.id2String()
    }

    /**
     * 统一返回处理
     */
    fun defaultErrorHandle(throwable: ResponseThrowable) {
        // Hides the loading dialog first, then publishes the description on showResult.
        setLoadingView(View.GONE)
        // Only the description is passed, so the result uses the default null throwable and code
        // -1.
        showErrorResult(throwable.getDescription())
    }

    /**
     * 全屏展示 toast
     */
    fun sendFullScreenMessage(message: String) {
        defUI.showFullScreenToast.setValueData(message)
    }

    fun showToast(msg: String) {
        defUI.sendToastEvent.setValueData(msg)
    }

    fun showToast(@StringRes resId: Int) {
        defUI.sendToastEvent.setValueData(resId.id2String())
    }

    fun showLoadingView(message: String = getString(R.string.app_common_dialog_loading)) {
        setLoadingView(View.VISIBLE, message)
    }

    fun dismissLoadingView() {
        setLoadingView(View.GONE)
    }

    fun setLoadingOpen() {
        defUI.loadingDialog.setValueData(Message(-1, bool = true))
    }

    fun sendMessage(message: Message) {
        defUI.sendMessageEvent.setValueData(message)
    }

    /**
     * @param description 提示界面显示信息
     * @param throwable 网络请求接口异常
     * @param code 处理结果信息
     */
    open fun showErrorResult(
        description: String = R.string.app_common_send_fail_try_again.id2String(),
        throwable: ResponseThrowable? = null,
        code: Int = -1,
    ) {
        var errMessage = ""
        // errMsg is added only when a throwable is given and its errMsg is not empty.
        if (throwable != null && throwable.errMsg.isNotEmpty()) {
            errMessage = throwable.errMsg
        }
        var message = ""
        // Example: description "Failed" and errMsg "timeout" give "Failed，timeout" with a
        // full-width comma. If either part is empty they are concatenated, so "" and "timeout"
        // give "timeout".
        message = if (description.isNotEmpty() && errMessage.isNotEmpty()) {
            "$description，$errMessage"
        } else {
            "$description$errMessage"
        }
        // The code is prefixed with no separator; code -1 and message "x" log as "-1x".
        LogUtils.loge("error result", "$code$message")
        defUI.showResult.setValueData(Message(code, message))
    }

    fun showInfoResult(
        description: String = R.string.app_common_msg_execute_success.id2String(),
        code: Int = 0,
        sn: String = "",
    ) {
        // sn travels as the Message obj. The code defaults to 0, which separates it from
        // showErrorResult's -1.
        defUI.showResult.setValueData(Message(code, description, obj = sn))
    }

    fun runOnUI(block: () -> Unit) {
        // The block is wrapped and handed to MainHandlerUtil.postTask, which decides when and
        // where it runs.
        MainHandlerUtil.postTask {
            block()
        }
    }
}
