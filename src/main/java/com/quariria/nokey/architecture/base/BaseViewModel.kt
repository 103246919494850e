package com.quariria.nokey.architecture.base

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.network.ERROR
import com.quariria.nokey.architecture.network.ExceptionHandle
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.CustomSingleLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class BaseViewModel{

    // ViewModel独有 UI操作 监听
    class UIChange {
        val showResult by lazy { CustomSingleLiveData<Message>() }//显示弹窗结果
        val sendToastEvent by lazy { CustomSingleLiveData<String>() }//发送toast
        val showFullScreenToast by lazy { CustomSingleLiveData<String>() }//发送全屏toast
        val loadingDialog by lazy { CustomSingleLiveData<Message>() }//loading框
        val sendMessageEvent by lazy { CustomSingleLiveData<Message>() }//发送消息事件
        val handoutResponseThrowable by lazy { CustomSingleLiveData<ResponseThrowable>() }//ResponseThrowable分发
    }

    // 页面事件管理器
    val defUI: UIChange by lazy { UIChange() }



    // 异常处理
    suspend private fun <T> CoroutineScope.handleException(
        success: suspend CoroutineScope.(T) -> Unit,//成功结果回调
        block: suspend CoroutineScope.() -> T,//结果
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,//失败回调
        complete: suspend CoroutineScope.() -> Unit//完成回调
    ) {
        coroutineScope {
            try {
                // Any Exception thrown by block or by success, including the ResponseThrowable
                // raised by the check helpers below, goes to error.
                success(block())
            } catch (e: Exception) {
                // ExceptionHandle maps every failure to a ResponseThrowable, so error gets one
                // type.
                error(ExceptionHandle.handleException(e))
            } finally {
                // Runs after success or error, and also if error itself throws.
                complete()
            }
        }
    }


    // 检查 BaseDataResultBean
    suspend private fun CoroutineScope.checkBaseResponse(
        response : BaseDataResultBean<*>,
        success: suspend CoroutineScope.() -> Unit
    ){
        coroutineScope {
            if(response.isSuccess()){
                success()
            }else{
                // Failed responses become exceptions carrying the server code and message, so the
                // caller's error callback handles them.
                throw ResponseThrowable(code = response.code(),errMsg = response.message())
            }
        }
    }

    // 检查 BaseDataResultBean<T>
    suspend private fun <T> CoroutineScope.checkResponseWithData(
        response : BaseDataResultBean<T>,
        success: suspend CoroutineScope.( T) -> Unit
    ){
        coroutineScope {
            if(response.isSuccess()){
                // A successful response with null data throws NULL_DATA, so success never receives
                // null.
                response.data()?.let {
                    success(it)
                }?:let {
                    throw ResponseThrowable(ERROR.NULL_DATA)
                }
            }else{
                throw ResponseThrowable(code = response.code(),errMsg = response.message())
            }
        }
    }

    // 检查 BaseDataListResultBean
    suspend private fun CoroutineScope.checkResponseWithListData(
        response : BaseDataListResultBean,
        success: suspend CoroutineScope.( BaseDataListChildResultBean) -> Unit
    ){
        coroutineScope {
            if(response.isSuccess()){
                // Unlike checkResponseWithData, data is passed on with no null check.
                success( response.data())
            }else{
                throw ResponseThrowable(code = response.code(),errMsg = response.message())
            }
        }
    }

    // 检查 BaseDataResultBean<Any>或BaseDataResultBean<Boolean>
    suspend private fun CoroutineScope.checkResponseWithOutData(
        response : BaseDataResultBean<*>,
        success: () -> Unit
    ){
        coroutineScope {
            if(response.isSuccess()){
                // Data is ignored, and success is not a suspend function.
                success()
            }else{
                throw ResponseThrowable(code = response.code(),errMsg = response.message())
            }
        }
    }

}
