/*
 * Exposes the application Context held by EnvironmentService.
 */
package com.quariria.jsbridge.utils

import android.content.Context
import com.quariria.environment.EnvironmentService

object JSContextProvider {
    @JvmStatic
    fun get(): Context = EnvironmentService.appContext
}
