/*
 * A typed observer for a nullable Pair of Boolean and optional String that forwards each value
 * unchanged to the wrapped function. Equality and hashing follow the wrapped function, as in the
 * untyped observer.
 */
package com.quariria.nokey.ui.setting

import androidx.lifecycle.Observer
import kotlin.Pair
import kotlin.jvm.internal.FunctionAdapter

internal class UnbindResultObserver(function: (Pair<Boolean, String?>?) -> Unit) : Observer<Pair<Boolean, String?>?>, FunctionAdapter {
    private val function = function
    override fun onChanged(value: Pair<Boolean, String?>?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Equal to any observer adapter that wraps the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * This matches equals, so adapters around one lambda produce the same hash.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
