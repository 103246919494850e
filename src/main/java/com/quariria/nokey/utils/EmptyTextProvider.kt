/*
 * Provides an empty string for callers that need a text value.
 */
package com.quariria.nokey.utils

/**
 * 功能: 返回空白文字
 */
object EmptyTextProvider {
    fun getEmptyText() = ""
}
