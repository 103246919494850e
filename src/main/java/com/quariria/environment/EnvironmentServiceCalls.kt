package com.quariria.environment

/*
 * Function forms of the flags in EnvironmentServiceEx.kt, for callers that write
 * `EnvironmentService.isVwSdk()`. Each returns the property of the same name. They live in their
 * own file because next to the properties they would compile to the same static methods.
 */

fun EnvironmentService.isVwSdk(): Boolean = this.isVwSdk

fun EnvironmentService.isTika(): Boolean = this.isTika

fun EnvironmentService.isNoKey(): Boolean = this.isNoKey

fun EnvironmentService.isPaton(): Boolean = this.isPaton

fun EnvironmentService.isProductBuildEnvironment(): Boolean = this.isProductBuildEnvironment

fun EnvironmentService.isLogConsoleEnable(): Boolean = this.isLogConsoleEnable
