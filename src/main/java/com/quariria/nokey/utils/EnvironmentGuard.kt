package com.quariria.nokey.utils

import com.quariria.environment.EnvironmentService
import com.quariria.environment.isTika

object EnvironmentGuard {
    /**
     * True whenever EnvironmentService.isTika() is false.
     */
    fun isNotTika(): Boolean {
        return !EnvironmentService.isTika()
    }
}
