/*
 * A completion callback that does nothing, for callers that need no finishing step.
 */
package com.quariria.nokey.architecture.base

internal object ListDataEmptyComplete {
    /**
     * 请求结束
     */
    operator fun invoke() {
    }

}
