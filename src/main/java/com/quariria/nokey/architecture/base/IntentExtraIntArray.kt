/*
 * Property delegate that ties an Intent property to an ArrayList<Int> extra, named by the given
 * key or else by the property name.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraIntArray(private val key: String? = null) {

    private fun getExtraName(property: KProperty<*>) = key ?: property.name

    /**
     * Unlike the Boolean and Int delegates, this has no default, so an absent extra reads as null.
     */
    operator fun getValue(intent: Intent, property: KProperty<*>) =
        intent.getIntegerArrayListExtra(getExtraName(property))

    operator fun setValue(intent: Intent, property: KProperty<*>, value: ArrayList<Int>?) {
        intent.putExtra(getExtraName(property), value)
    }
}
