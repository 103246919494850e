/*
 * Pairs a precondition sub-check alias with its status code, description and support flag,
 * convertible into a Result.
 */
package com.quariria.nokey.network.entity.command

import com.quariria.nokey.common.Result

data class PreconditionItemBean(
    /**
     * 前置检查子项的别名
     */
    var alias: String,
    /**
     * 状态码
     */
    var code: Int? = -1,
    /**
     * 描述
     */
    var discontent: String,
    /**
     * 是否支持该功能
     */
    var support: Boolean? = true
) {
    /**
     * A null code becomes -1 and a null support becomes true.
     */
    fun dissatisfyResult(): Result = Result(code ?: -1, discontent, support ?: true)
    fun isUnSupport() = support == false
}
