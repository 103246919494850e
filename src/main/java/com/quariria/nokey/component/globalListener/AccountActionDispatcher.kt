/*
 * Singleton that relays each account event to every listener in its private set, iterating over a
 * snapshot.
 */
package com.quariria.nokey.component.globalListener

object AccountActionDispatcher : AccountActionListener {

    private val listeners = mutableSetOf<AccountActionListener>()

    override fun onAccountAction(accountAction: GlobalEvent) {
        // Iterating a copy keeps the loop unaffected if listeners changes during a callback.
        val set: MutableSet<AccountActionListener> = mutableSetOf()
        set.addAll(listeners)
        set.forEach {
            it.onAccountAction(accountAction)
        }
    }
}
