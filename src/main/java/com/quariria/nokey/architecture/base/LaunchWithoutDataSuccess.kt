/*
 * Success step of a launch: it passes the response bean to the view model's checkBaseResponse,
 * with success as the block that checkBaseResponse may call.
 */
package com.quariria.nokey.architecture.base

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import kotlinx.coroutines.CoroutineScope

class LaunchWithoutDataSuccess(
    private val viewModel: BaseViewModel,
    private val success: () -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope, bean: BaseDataResultBean<*>) {
        viewModel.checkBaseResponse(bean) {
            success()
        }
    }
}
