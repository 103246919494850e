/*
 * Keeps key-value data in its own preference file and hands every read, write, removal and clear
 * to XPreferences along with that store. The store is opened lazily, on the first call to any
 * method, and then reused for the life of the process.
 */
package com.quariria.nokey.architecture.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.blankj.utilcode.util.Utils

object XCache {
    // Encrypted preferences, falling back to plain preferences when encryption is unavailable
    private val prefs: SharedPreferences by lazy {
        // runCatching turns any failure while building the master key or opening the encrypted
        // file into a failed result instead of an exception.
        val encryptedSharedPreferences = runCatching {
            val masterKey = MasterKey.Builder(Utils.getApp(), "Rz0DhBEGGS5YyTda")
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            EncryptedSharedPreferences.create(
                Utils.getApp(),
                "nokey_cache.sp",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }
        // The fallback is a different file, so values written while encryption worked are not
        // visible here, and the reverse also holds.
        encryptedSharedPreferences.getOrNull()
            ?: Utils.getApp().getSharedPreferences("plaintext_nokey_cache.sp", Context.MODE_PRIVATE)
    }

    fun clear() {
        XPreferences.clear(prefs)
    }

    fun contains(key: String): Boolean {
        return XPreferences.contains(key, prefs)
    }

    fun getBoolean(key: String, def: Boolean = false): Boolean {
        return XPreferences.getBoolean(key, def, prefs)
    }

    fun getFloat(key: String, def: Float = 0.0f): Float {
        return XPreferences.getFloat(key, def, prefs)
    }

    fun getInt(key: String, def: Int = 0): Int {
        return XPreferences.getInt(key, def, prefs)
    }

    fun getLong(key: String, def: Long = 0L): Long {
        return XPreferences.getLong(key, def, prefs)
    }

    /**
     * A missing key yields the default, for example getString("k") gives "" when "k" was never
     * saved.
     */
    fun getString(key: String, default: String = ""): String {
        return XPreferences.getString(key, default, prefs)
    }

    fun remove(key: String) {
        XPreferences.remove(key, prefs)
    }

    /**
     * Only Int, String, Long, Float and Boolean are accepted; any other type makes XPreferences
     * throw IllegalArgumentException and nothing is written.
     */
    fun saveValue(key: String, value: Any) {
        XPreferences.saveValue(key, value, prefs)
    }
}
