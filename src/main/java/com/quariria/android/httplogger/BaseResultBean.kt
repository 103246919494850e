/*
 * Response holder with an optional message and code, both defaulting to null.
 */
package com.quariria.android.httplogger

data class BaseResultBean(
    val message: String? = null, val code: Int? = null
)
