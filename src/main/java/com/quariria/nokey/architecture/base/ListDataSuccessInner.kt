/*
 * Adapts a plain callback to the suspend (scope, bean) shape passed to checkResponseWithListData,
 * and ignores the scope.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean
import kotlinx.coroutines.CoroutineScope

internal class ListDataSuccessInner<T>(
    private val success: (it: BaseDataListChildResultBean<T>) -> Unit
) {
    /**
     * 客户自定义处理
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        bean: BaseDataListChildResultBean<T>
    ) {
        success(bean)
    }
}
