/*
 * Claims a shared key for the given sn and roleId through the key repository and reports true only
 * when the request succeeds.
 */
package com.quariria.nokey.component.route

import android.content.Context
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.AppExecutors
import com.quariria.nokey.network.entity.request.VehicleSnRoleIdRequestBean
import com.quariria.nokey.utils.RepositoryProvider
import kotlinx.coroutines.runBlocking

/**
 * @desc
 * 领取钥匙 bridge 方法实体
 */
class ShareReceiveKeyEventAction : IEventAction<Boolean> {
    override fun handle(context: Context?, data: Map<String, String>, callback: (Boolean?) -> Unit) {
        val sn = data["sn"]
        val roleId = data["roleId"]

        // Null or empty parameters fail at once, with no network call.
        if (!sn.isNullOrEmpty() && !roleId.isNullOrEmpty()) {
            AppExecutors.networkIO().execute {
                // Blocks this network thread until the suspending repository call returns.
                runBlocking {
                    val shareResult = kotlin.runCatching {
                        val result = VehicleSnRoleIdRequestBean(sn, roleId).let {
                            RepositoryProvider.getKeyRepository().receiveShareKey(it)
                        }
                        if (result.isSuccess()) {
                            true
                        } else {
                            false
                        }
                    }.onFailure {
                        LogUtils.logw("TAG", "runCatchingAndLog", it)
                    }.getOrDefault(false)
                    // Called on the network thread, not the main thread.
                    callback.invoke(shareResult)
                }
            }
        } else {
            callback.invoke(false)
        }
    }
}
