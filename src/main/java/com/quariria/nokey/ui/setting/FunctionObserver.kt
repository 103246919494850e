/*
 * Wraps a function as a LiveData Observer and passes each changed value to it unchanged. Because
 * it is a FunctionAdapter, equals and hashCode both come from the wrapped function.
 */
package com.quariria.nokey.ui.setting

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    private val function = function
    override fun onChanged(value: Any?) {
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
     * This matches equals, so wrappers that count as equal also share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
