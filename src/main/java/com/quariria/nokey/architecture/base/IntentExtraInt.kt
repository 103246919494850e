/*
 * Property delegate that ties an Intent property to an int extra, named by the key or else by the
 * property name; reading an absent extra gives 0.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraInt(private val key: String? = null) {

    private fun getExtraName(property: KProperty<*>) = key ?: property.name

    operator fun getValue(intent: Intent, property: KProperty<*>) =
        intent.getIntExtra(getExtraName(property), 0)

    operator fun setValue(intent: Intent, property: KProperty<*>, value: Int?) {
        intent.putExtra(getExtraName(property), value)
    }
}
