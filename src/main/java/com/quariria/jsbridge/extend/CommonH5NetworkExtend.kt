/*
 * Forwards an H5 request to the repository and maps the result: code 0 with its data on success,
 * otherwise the repository's code and message.
 */
package com.quariria.jsbridge.extend

import com.quariria.jsbridge.bean.Response

internal object CommonH5NetworkExtend : BaseExtend(){
    suspend fun commonH5Network(url: String, obj: HashMap<Any, Any>): Response<Any> {
        val bean = cloudRepository.commonH5Network(url, obj)
        if (bean.isSuccess()) {
            return Response(code = 0, data = bean.data)
        } else {
            return Response(code = bean.code, msg = bean.message)
        }
    }
}
