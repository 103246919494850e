/*
 * Keeps one process-wide watcher of the default network. watchNetwork links the context to a
 * single BaseNetworkCallback and registers it with ConnectivityManager, and unwatchNetwork removes
 * that same instance, so the two calls should be paired. onNetworkChanged logs a state and writes
 * it to the app's networkState.
 */
package com.quariria.nokey.kits

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.blankj.utilcode.util.Utils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.nokey.app.App

import kotlin.LazyThreadSafetyMode

class BaseNetworkKits {

    companion object {
        /**
         * Lazy SYNCHRONIZED initialization creates the singleton once, even when the first
         * accesses are concurrent.
         */
        val INSTANCE : BaseNetworkKits by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BaseNetworkKits()
        }
        const val TAG = "BaseNetworkKits"
    }


    /**
     * Every register and unregister call uses this one instance, so unregistering removes exactly
     * the callback that was registered.
     */
    private val defaultNetworkCallback = BaseNetworkCallback()

    /**
     * Returns true only when an active network exists and its capabilities include
     * NET_CAPABILITY_INTERNET. A missing service, network or capabilities object gives false.
     */
    private fun isNetAvailable(context: Context = Utils.getApp()): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = cm?.activeNetwork
        if (network != null) {
            val nc = cm?.getNetworkCapabilities(network)
            return nc != null && nc.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        }
        return false
    }

    private fun registerNetWorkCallback(context: Context) {
        defaultNetworkCallback.linkContext(context)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        cm?.registerDefaultNetworkCallback(defaultNetworkCallback)
    }

    private fun unregisterNetWorkCallback(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        cm?.unregisterNetworkCallback(defaultNetworkCallback)

    }

    internal fun onNetworkChanged(state: Boolean) {
        LogUtils.logd(TAG, "onNetworkChanged state:${state}")
        App.instance().networkState.setValueDataOnlyChange(state)
    }

    internal fun watchNetwork(context: Context) {
        registerNetWorkCallback(context = context)

    }

    internal fun unwatchNetwork(context: Context) {
        unregisterNetWorkCallback(context = context)
    }

}
