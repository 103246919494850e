/*
 * Wraps server calls that return a BaseDataResultBean in suspend helpers for subclasses, so that
 * an unsuccessful bean becomes a ResponseThrowable or, in the mute and boolean variants, a null or
 * false result. The cache-aware helpers take three lambdas: local reads a stored value, server
 * fetches a fresh one, and save stores what the server returned. Their order is fixed: local
 * first, then server, and save only after a successful response with non-null data. The request
 * helpers throw no error of their own for a failed response until the server lambda has been
 * invoked, except the connectivity check in requestSuccessOrException.
 */
package com.quariria.nokey.architecture.base

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.network.ERROR
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Base Model
 */
abstract class BaseModel {

    /**
     * Offline, the locally read value is returned as is. Online, the server result is always used
     * and the local value plays no part. local is invoked before the connectivity check, so it
     * runs on both paths.
     */
    suspend fun <T> requestInAutoMode(
        server: suspend () -> BaseDataResultBean<T>,
        local: suspend () -> T,
        save: suspend (T) -> Unit
    ): T {
        val localData = local.invoke()

        if (!NetworkUtils.isConnected()) {

            return localData
        } else {
            val bean = server.invoke()
            if (bean.isSuccess()) {
                // Null data from a successful bean is turned into ERROR.NULL_DATA here, so the !!
                // on the next line cannot throw a NullPointerException.
                if (bean.data() == null) {
                    throw ResponseThrowable(ERROR.NULL_DATA)
                }
                val serverData = bean.data()!!

                // The result is stored before it is returned. If save throws, the caller gets that
                // exception and not the server data.
                save.invoke(serverData)

                return serverData
            } else {
                throw ResponseThrowable(
                    bean
                )
            }
        }
    }

    /**
     * isUseCache decides between the cache and the server, and the network state is never checked.
     * With the default { true }, the server is never contacted. Returning the cached value
     * requires it to be non-null, because !! throws a NullPointerException otherwise.
     */
    suspend fun <T> requestInManualMode(
        server: suspend () -> BaseDataResultBean<T>,
        local: suspend () -> T,
        save: suspend (T) -> Unit,
        isUseCache: (T) -> Boolean = { true }
    ): T {
        val localData = local.invoke()

        if (isUseCache.invoke(localData)) {
            return localData!!
        } else {
            val bean = server.invoke()
            if (bean.isSuccess()) {
                if (bean.data() == null) {
                    throw ResponseThrowable(ERROR.NULL_DATA)
                }
                val serverData = bean.data()!!

                save.invoke(serverData)

                return serverData
            } else {
                throw ResponseThrowable(bean)
            }
        }
    }

    /**
     * Same flow as requestInManualMode: check the cache, fetch from the server only when
     * isUseCache returns false, then save the non-null data.
     */
    suspend fun <T> requestInManualModeSdk(
        server: suspend () -> BaseDataResultBean<T>,
        local: suspend () -> T,
        save: suspend (T) -> Unit,
        isUseCache: (T) -> Boolean = { true }
    ): T {
        val localData = local.invoke()

        if (isUseCache.invoke(localData)) {
            return localData!!
        } else {
            val bean = server.invoke()
            if (bean.isSuccess()) {
                if (bean.data() == null) {
                    throw ResponseThrowable(ERROR.NULL_DATA)
                }
                val serverData = bean.data()!!

                save.invoke(serverData)

                return serverData
            } else {
                throw ResponseThrowable(bean)
            }
        }
    }

    /**
     * 请求服务接口获取数据;
     */
    suspend fun <T> requestWithData(server: suspend () -> BaseDataResultBean<T>): T {
        // Unlike the save variants, this does not reject null data. A failure throws with the
        // bean's code and message, not with the bean itself.
        val bean = server.invoke()
        if (bean.isSuccess()) {
            return bean.data()
        } else {
            throw ResponseThrowable(
                bean.code(), bean.message()
            )
        }
    }

    suspend fun <T> requestWithDataSdk(server: suspend () -> BaseDataResultBean<T>): T? {
        val bean = server.invoke()
        if (bean.isSuccess()) {
            return bean.data()
        } else {
            throw ResponseThrowable(
                bean.code(), bean.message()
            )
        }
    }

    /**
     * Each outcome other than success with data yields null. A failed bean is logged first, and an
     * exception from server or the bean is caught silently.
     */
    suspend fun <T> requestWithDataMute(server: suspend () -> BaseDataResultBean<T>): T? {
        try {
            val result = server.invoke()
            return if (result.isSuccess()) {
                result.data()
            } else {
                LogUtils.loge(
                    "BaseModel",
                    "requestResult fail code:${result.code()}, message:${result.message()}"
                )
                null
            }
        } catch (throwable: Throwable) {
            // any failure is swallowed and reported as null
        }

        return null
    }

    /**
     * Same as the online branch of requestInAutoMode, with no local read.
     */
    suspend fun <T> requestWithSave(
        server: suspend () -> BaseDataResultBean<T>,
        save: suspend (T) -> Unit
    ): T {
        val bean = server.invoke()
        if (bean.isSuccess()) {
            if (bean.data() == null) {
                throw ResponseThrowable(ERROR.NULL_DATA)
            }
            val serverData = bean.data()!!

            save.invoke(serverData)

            return serverData
        } else {
            throw ResponseThrowable(
                bean
            )
        }
    }

    suspend fun <T> requestWithSaveSdk(
        server: suspend () -> BaseDataResultBean<T>,
        save: suspend (T) -> Unit
    ): T {
        val bean = server.invoke()
        if (bean.isSuccess()) {
            if (bean.data() == null) {
                throw ResponseThrowable(ERROR.NULL_DATA)
            }
            val serverData = bean.data()!!

            save.invoke(serverData)

            return serverData
        } else {
            throw ResponseThrowable(bean)
        }
    }

    /**
     * 请求服务接口获取数据;
     */
    suspend fun <T> requestSuccessOrException(server: suspend () -> BaseDataResultBean<T>) {
        // When offline, this throws ERROR.NETWORK_ERROR without invoking server. On success, the
        // bean's data is discarded.
        if (!NetworkUtils.isConnected()) {

            throw ResponseThrowable(
                ERROR.NETWORK_ERROR
            )
        }
        val bean = server.invoke()
        if (!bean.isSuccess()) {
            throw ResponseThrowable(
                bean
            )
        }
    }

    /**
     * 请求服务接口获取数据;
     */
    suspend fun <T> requestWithAction(
        server: suspend () -> BaseDataResultBean<T>,
        action: suspend () -> Unit
    ): Boolean {
        // action runs only after a successful response. The method returns true or throws, never
        // false.
        val bean = server.invoke()
        if (bean.isSuccess()) {
            action.invoke()
            return true
        } else {
            throw ResponseThrowable(
                bean
            )
        }
    }

    /**
     * 请求服务接口获取数据;
     */
    suspend fun <T> requestWithOutData(server: suspend () -> BaseDataResultBean<T>): Boolean {
        // A failed bean gives false, but exceptions thrown by server itself still propagate.
        val bean = server.invoke()
        if (bean.isSuccess()) {
            return true
        }
        return false
    }

    // 错误向上抛出
    suspend fun <T> requestWithOutDataThrowable(server: suspend () -> BaseDataResultBean<T>): Boolean {
        val bean = server.invoke()
        if (bean.isSuccess()) {
            return true
        }
        throw ResponseThrowable(
            bean.code(), bean.message()
        )
    }

    suspend fun <T> checkResponseWithData(
        response: BaseDataResultBean<T>,
        success: suspend CoroutineScope.(T) -> Unit, error: suspend CoroutineScope.() -> Unit
    ) {
        // coroutineScope supplies the CoroutineScope receiver that both callbacks need. It returns
        // only after any children launched inside them have finished.
        coroutineScope {
            if (response.isSuccess()) {
                success(response.data())
            } else {
                error()
            }
        }
    }
}
