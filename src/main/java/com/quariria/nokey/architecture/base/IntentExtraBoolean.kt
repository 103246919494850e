/*
 * Property delegate that ties an Intent property to a boolean extra; reading an absent extra gives
 * false.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraBoolean(private val key: String? = null) {

    /**
     * An explicit key wins; with none, a property declared as `var Intent.flag by
     * IntentExtraBoolean()` uses "flag" as the extra name.
     */
    private fun getExtraName(property: KProperty<*>) = key ?: property.name

    operator fun getValue(intent: Intent, property: KProperty<*>) =
        intent.getBooleanExtra(getExtraName(property), false)

    operator fun setValue(intent: Intent, property: KProperty<*>, value: Boolean?) {
        intent.putExtra(getExtraName(property), value)
    }
}
