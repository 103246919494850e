/*
 * Holds a credential string and its expiresIn value; both may be null.
 */
package com.quariria.nokey.network.entity.request

data class CredentialBean(
    val credential: String?,
    val expiresIn:Long?,
)
