/*
 * Turns default-network events into an ordered broadcast: onAvailable sends true and onLost sends
 * false, but only after linkContext has supplied a Context.
 */
package com.quariria.nokey.kits

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.quariria.android.log.LogUtils

open class BaseNetworkCallback: ConnectivityManager.NetworkCallback() {

    private var mContext: Context? = null
    fun linkContext(context: Context) {
        mContext = context
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        onNetworkChanged(true)
    }

    /**
     * Only super runs here, so a capability change on a network that stays available sends no
     * broadcast.
     */
    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        LogUtils.logd("BaseNetworkCallback", "onLost")
        onNetworkChanged(false)
    }

    internal fun onNetworkChanged(state: Boolean) {
        // runCatching swallows any failure while building or sending. If linkContext was never
        // called, mContext is null and nothing goes out. setPackage keeps delivery inside the
        // app's own package.
        runCatching {
            val intent = Intent("com.quariria.nokey.action.NETWORK_CHANGED")
            intent.putExtra("com.quariria.nokey.extra.state.NETWORK_CHANGED", state)
            intent.setPackage(mContext?.packageName)
            mContext?.sendOrderedBroadcast(
                intent, BaseKitsBroadcastReceiver.getPermissionForBaseKits()
            )
        }
    }
}
