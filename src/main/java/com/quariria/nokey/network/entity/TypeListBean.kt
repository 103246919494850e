/*
 * A mutable, serializable pair of a type string and a selection flag, defaulting unselected.
 */
package com.quariria.nokey.network.entity

import java.io.Serializable

data class TypeListBean(
    var type :String = "",
    var select :Boolean = false
):Serializable
