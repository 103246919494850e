package com.quariria.nokey.network.entity.response

/**
 * 电话区域码的集合类
 */
data class CountCodeBean(val name: String, val code: String, val shortName: String?,var selected:Boolean = false)
