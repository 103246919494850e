/*
 * Holds a single mutable, nullable oil string whose default is not null.
 */
package com.quariria.nokey.network.entity

data class UiDisplayRelationBean (
    var oil  :String ? = ""
)
