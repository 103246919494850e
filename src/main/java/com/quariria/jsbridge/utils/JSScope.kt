/*
 * Runs work on IO-dispatcher coroutines. Results go to success, while failures are mapped through
 * JSExceptionHandle and go to error. runOnUI posts callbacks to the main thread.
 */
package com.quariria.jsbridge.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import com.quariria.jsbridge.network.response.JSExceptionHandle
import com.quariria.jsbridge.network.response.JSResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class JSScope : LifecycleObserver{

    companion object {

        /**
         * Each call creates a new standalone scope that nothing here cancels.
         */
        private fun launch(
            block: suspend CoroutineScope.() -> Unit
        ) = CoroutineScope(Dispatchers.IO).launch { block() }


        fun <T> launchData(
            block: suspend CoroutineScope.() -> T,
            success: suspend CoroutineScope.(T) -> Unit,
            error: (JSResponseThrowable) -> Unit,
            complete: suspend () -> Unit = {},
        ) {
            launch {
                try {
                    // success and complete run on the IO thread, so UI work must go through
                    // runOnUI. complete runs only after success returns. An exception from block,
                    // success or complete goes to error and skips complete.
                    success(block())
                    complete()
                } catch (e: Exception) {
                    error(JSExceptionHandle.handleException(e))
                }
            }
        }

        /**
         * 切换到主线程回调
         */
        fun runOnUI(block: () -> Unit) {
            // A new Handler is created on the main looper for every call.
            Handler(Looper.getMainLooper()).post { block() }
        }
    }
}
