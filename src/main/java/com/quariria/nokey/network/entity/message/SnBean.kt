/*
 * Holds a single sn string in a mutable data class, empty by default.
 */
package com.quariria.nokey.network.entity.message

data class SnBean (
    var sn: String = ""
)
