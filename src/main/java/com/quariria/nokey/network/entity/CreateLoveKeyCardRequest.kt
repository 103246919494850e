/*
 * Immutable request data in which only note may be null.
 */
package com.quariria.nokey.network.entity

data class CreateLoveKeyCardRequest(val note: String?, val roleId: String, val sharePosition: Int, val vehicleKinshipCardId: Int)
