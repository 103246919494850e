/*
 * Wraps an optional QueryKeyListCallback and re-posts each event to the main thread through
 * MainHandlerUtil.postTask, so the wrapped callback runs there in posting order, whatever thread
 * reported the result. Success and failure are logged before they are posted. A failure whose
 * cause carries the ServerDown error code, or is a ResponseThrowable with code 14500005, opens
 * ServerUpgradeActivity instead of reaching the wrapped callback.
 */
package com.quariria.nokey.component.sdk

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.toJson
import com.quariria.android.utils.toSimpleLog
import com.quariria.environment.EnvironmentService
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.ui.ServerUpgradeActivity

class QueryKeyListCallbackInterceptor(private val callback: QueryKeyListCallback?) :
    QueryKeyListCallback {

    private val logTag = "QueryKeyListCallback"

    override fun onStart() {
        MainHandlerUtil.postTask {
            callback?.onStart()
        }
    }

    override fun onComplete() {
        MainHandlerUtil.postTask {
            callback?.onComplete()
        }
    }

    override fun onSuccess(list: List<VehicleItem>) {
        LogUtils.logi(logTag, "onSuccess " + list.toJson())
        MainHandlerUtil.postTask {
            callback?.onSuccess(list)
        }
    }

    override fun onFail(reason: QuaririaSDKException) {
        LogUtils.logi(logTag, "onFail " + reason.toSimpleLog())
        val cause = reason.cause
        // Only reason.cause is inspected, never reason itself. In the two upgrade cases the
        // activity is started directly on the calling thread, and the wrapped onFail is skipped
        // entirely.
        if (cause is QuaririaSDKException && cause.errorCode == QuaririaSDKErrorCode.ServerDown.first) {
            ServerUpgradeActivity.start(EnvironmentService.application)
        } else if (cause is ResponseThrowable && cause.code == 14500005) {
            ServerUpgradeActivity.start(EnvironmentService.application)
        } else {
            MainHandlerUtil.postTask {
                callback?.onFail(reason)
            }
        }
    }
}
