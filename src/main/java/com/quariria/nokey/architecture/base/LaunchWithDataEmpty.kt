/*
 * Shared no-op lambda for places where a callback must be supplied.
 */
package com.quariria.nokey.architecture.base

internal val emptyData: () -> Unit = {}
