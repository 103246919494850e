/*
 * Reads paged list responses through message, code and data. The default methods treat code 0 as
 * success and reuse data() and message() for the list result and the failure text.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean

/**
 * 列表接口返回数据的统一读取方式（分页数据）
 */
interface IBaseListResponse<T> {

    fun message(): String

    fun code(): Int

    fun data(): BaseDataListChildResultBean<T>

    /**
     * 业务是否成功（code 为 0）
     */
    fun isOK(): Boolean = code() == 0

    fun getBaseDataListChildResult(): BaseDataListChildResultBean<T> = data()

    /**
     * 失败时交给 error() 的信息
     */
    fun getException(): String = message()
}
