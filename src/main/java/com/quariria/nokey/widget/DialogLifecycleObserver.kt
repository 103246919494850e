/*
 * Runs the given dismiss callback when the observed owner stops and again when it is destroyed, so
 * one lifecycle can trigger it twice.
 */
package com.quariria.nokey.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogLifecycleObserver(private val dismiss: () -> Unit) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dismiss.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        dismiss.invoke()
    }
}
