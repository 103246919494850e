/*
 * Property delegate that ties an Intent property to an ArrayList<String> extra, named by the given
 * key or else by the property name.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraStringArray(private val key: String? = null) {

    private fun getExtraName(property: KProperty<*>) = key ?: property.name

    /**
     * There is no default value, so this returns null when the extra is absent.
     */
    operator fun getValue(intent: Intent, property: KProperty<*>) =
        intent.getStringArrayListExtra(getExtraName(property))

    operator fun setValue(intent: Intent, property: KProperty<*>, value: ArrayList<String>?) {
        intent.putExtra(getExtraName(property), value)
    }


}
