/*
 * Success step for list requests: it passes the response bean to the view model's
 * checkResponseWithListData together with an adapter that forwards a child bean to success.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import kotlinx.coroutines.CoroutineScope

internal class ListDataSuccess<T>(
    private val model: BaseViewModel,
    private val success: (it: BaseDataListChildResultBean<T>) -> Unit
) {
    /**
     * 成功处理
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        bean: BaseDataListResultBean<T>
    ) {
        // success runs only if checkResponseWithListData calls the adapter.
        model.checkResponseWithListData(
            bean,
            ListDataSuccessInner(success)::invoke
        )
    }
}
