package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps success so it fits the suspend (scope, child bean) callback that checkResponseWithListData
 * takes.
 */
internal class ListDataSuccessInner(
    private val success: (it: BaseDataListChildResultBean) -> Unit
) {
    /**
     * 客户自定义处理
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        bean: BaseDataListChildResultBean
    ) {
        success(bean)
    }
}
