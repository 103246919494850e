/*
 * Immutable request body holding an optional, nullable list of abis strings.
 */
package com.quariria.nokey.network.entity

data class CheckNewVersionRequest
    (val abis: List<String>?) {

}
