/*
 * Callback for account events, implemented by AccountActionDispatcher, which relays them onward.
 */
package com.quariria.nokey.component.globalListener

interface AccountActionListener {
    fun onAccountAction(accountAction: GlobalEvent)
}
