/*
 * Property delegate that ties an Intent property to a String extra, named by the given key or else
 * by the property name; an absent extra reads as null.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraString(private val key: String? = null) {

    private fun getExtraName(property: KProperty<*>) = key ?: property.name

    operator fun getValue(intent: Intent, property: KProperty<*>) =
        intent.getStringExtra(getExtraName(property))

    operator fun setValue(intent: Intent, property: KProperty<*>, value: String?) {
        intent.putExtra(getExtraName(property), value)
    }
}
