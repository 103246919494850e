/*
 * Wraps a paged list response, joining the base message and code with a paging payload, and serves
 * all three through the list response interface.
 */
package com.quariria.nokey.architecture.entity

import com.quariria.nokey.architecture.base.IBaseListResponse

class BaseDataListResultBean<T>(message: String, code: Int, var data: BaseDataListChildResultBean<T>) :
    BaseResultBean(
        message,
        code
    ),
    IBaseListResponse<T> {
    override fun message(): String {
        return message
    }

    override fun code(): Int {
        return code
    }

    override fun data(): BaseDataListChildResultBean<T> {
        return data
    }
}
