/*
 * Supplies one app-wide device id, cached in memory after the first call and kept in a private
 * SharedPreferences file. getDeviceId reads the saved value through readStoredId and, when it is
 * missing or unusable, makes a new one with generateId and saves it with storeId.
 */
package com.quariria.nokey.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.quariria.nokeeu.key.tools.StringUtils

/**
 * @Description 获取 id 工具类
 */

@SuppressLint("HardwareIds")
object DeviceIdStore {

    private val TAG = "DeviceUtils"
    private var cachedDeviceId: String? = null

    @Synchronized
    fun getDeviceId(context: Context?): String? {
        // A null context throws IllegalArgumentException before any lookup.
        require(context != null) { "context must be nonnull" }
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = readStoredId(context)
            // An empty saved value, or one containing a hyphen, is replaced by a freshly generated
            // id.
            if (TextUtils.isEmpty(cachedDeviceId) || cachedDeviceId!!.contains("-")) {
                cachedDeviceId = generateId()
                storeId(context, cachedDeviceId!!)
            }
        }
        return cachedDeviceId
    }

    @SuppressLint("SharedPreferencesUsage")
    private fun storeId(context: Context, value: String) {
        val sp: SharedPreferences = context.getSharedPreferences(
            "QUARIRIA_BASE_SP_FILE",
            Context.MODE_PRIVATE
        )
        // apply() writes to disk asynchronously, but the in-memory cache already holds the value
        // for later calls in this process.
        sp.edit().putString("6N1xB4qWYcDG", value).apply()
    }

    @SuppressLint("SharedPreferencesUsage")
    private fun readStoredId(context: Context): String? {
        val sp: SharedPreferences = context.getSharedPreferences(
            "QUARIRIA_BASE_SP_FILE",
            Context.MODE_PRIVATE
        )
        return sp.getString("6N1xB4qWYcDG", "")
    }

    private fun generateId(): String {
        return StringUtils.randomUUID()
    }
}
