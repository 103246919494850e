/*
 * Holds the typed read and write helpers that XCache and XConfig call, each taking the
 * SharedPreferences to act on. A typed getter passes its default to getValue, whose runtime type
 * picks the matching SharedPreferences getter, then casts the result back. If any exception
 * occurs, the getter logs it and returns false, zero or an empty string. saveValue dispatches on
 * the value's type in the same way and writes through a single editor.
 */
package com.quariria.nokey.architecture.cache

import android.content.SharedPreferences
import com.quariria.android.log.LogUtils

object XPreferences {

    const val TAG = "XPreferences"

    fun clear(prefs: SharedPreferences) {
        prefs.edit().clear().apply()
    }

    fun contains(key: String, prefs: SharedPreferences): Boolean {
        return prefs.contains(key)
    }

    fun getBoolean(key: String, def: Boolean = false, prefs: SharedPreferences): Boolean {
        return try {
            // Example: if the key holds an Int, SharedPreferences.getBoolean throws
            // ClassCastException, so the catch logs it and returns false.
            getValue(key, def, prefs) as Boolean
        } catch (e: Exception) {
            LogUtils.loge(TAG, "catch exception " + e.message)
            false
        }
    }

    fun getFloat(key: String, def: Float = 0.0f, prefs: SharedPreferences): Float {
        return try {
            getValue(key, def, prefs) as Float
        } catch (e: Exception) {
            LogUtils.loge(TAG, "catch exception " + e.message)
            0.0f
        }
    }

    fun getInt(key: String, def: Int = 0, prefs: SharedPreferences): Int {
        return try {
            getValue(key, def, prefs) as Int
        } catch (e: Exception) {
            LogUtils.loge(TAG, "catch exception " + e.message)
            0
        }
    }

    fun getLong(key: String, def: Long = 0L, prefs: SharedPreferences): Long {
        return try {
            getValue(key, def, prefs) as Long
        } catch (e: Exception) {
            LogUtils.loge(TAG, "catch exception " + e.message)
            // The literal 0 is typed as Long here because of the return type.
            0
        }
    }

    fun getString(key: String, default: String = "", prefs: SharedPreferences): String {
        return try {
            getValue(key, default, prefs) as String
        } catch (e: Exception) {
            LogUtils.loge(TAG, "catch exception " + e.message)
            ""
        }
    }

    fun remove(key: String, prefs: SharedPreferences) {
        prefs.edit().remove(key).apply()
    }


    fun saveValue(key: String, value: Any, prefs: SharedPreferences) {
        // All puts go into one Editor, so at most one key changes per call.
        prefs.edit().apply {
            when (value) {
                is Int -> {
                    putInt(key, value)
                }
                is String -> {
                    putString(key, value)
                }
                is Long -> {
                    putLong(key, value)
                }
                is Float -> {
                    putFloat(key, value)
                }
                is Boolean -> {
                    putBoolean(key, value)
                }
                else -> {
                    // Throwing here leaves the editor without apply, so nothing is stored for an
                    // unsupported type.
                    throw java.lang.IllegalArgumentException("SharedPreferences 类型错误")
                }
            }
            // apply updates the in-memory map at once and writes to disk in the background,
            // reporting no failure.
            apply()
        }

    }

    // Reads the value using the getter that matches the type of the default value
    private fun getValue(key: String, defaultValue: Any, prefs: SharedPreferences): Any {
        return when (defaultValue) {
            is String -> {
                // When the key is absent, the non-null default comes back, so the !! does not fail
                // in that case.
                prefs.getString(key, defaultValue)!!
            }
            is Boolean -> {
                prefs.getBoolean(key, defaultValue)
            }
            is Int -> {
                prefs.getInt(key, defaultValue)
            }
            is Long -> {
                prefs.getLong(key, defaultValue)
            }
            is Float -> {
                prefs.getFloat(key, defaultValue)
            }
            else -> {
                // The public getters never reach this branch, because each passes a default of its
                // own supported type.
                throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }
    }

}
