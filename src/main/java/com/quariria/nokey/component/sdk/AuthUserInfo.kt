/*
 * Mutable holder pairing an optional user ID with an optional VIN.
 */
package com.quariria.nokey.component.sdk

data class AuthUserInfo(var userId: String? = null, var vin: String? = null)
