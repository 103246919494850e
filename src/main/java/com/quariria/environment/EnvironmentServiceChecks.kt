package com.quariria.environment

/*
 * The same flags taken as an argument, for callers that write `isVwSdk(EnvironmentService)`.
 * Kept in a file of their own for the same reason as EnvironmentServiceCalls.kt.
 */

fun isVwSdk(service: EnvironmentService): Boolean = service.isVwSdk

fun isTika(service: EnvironmentService): Boolean = service.isTika

fun isNoKey(service: EnvironmentService): Boolean = service.isNoKey

fun isPaton(service: EnvironmentService): Boolean = service.isPaton

fun isProductBuildEnvironment(service: EnvironmentService): Boolean = service.isProductBuildEnvironment
