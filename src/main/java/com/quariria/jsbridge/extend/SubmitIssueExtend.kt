/*
 * Sends an issue report through the repository, returning code 0 with its data on success or the
 * repository's code and message otherwise.
 */
package com.quariria.jsbridge.extend

import com.quariria.jsbridge.bean.Response

internal object SubmitIssueExtend : BaseExtend() {
    suspend fun submitIssue(obj: HashMap<Any, Any>): Response<Any> {
        val bean = cloudRepository.submitIssue(obj)
        return if (bean.isSuccess()) {
            Response(code = 0, data = bean.data)
        } else {
            Response(code = bean.code, msg = bean.message)
        }
    }
}
