/*
 * Marks Int upgrade-state values; kept in source only, not at runtime.
 */
package com.quariria.nokey.network.entity

import kotlin.annotation.AnnotationRetention

// 应用的升级状态
@Retention(
    AnnotationRetention.SOURCE)
annotation class AppUpgradeType
