/*
 * Collects key/value pairs into one Bundle, picking the typed put call from each value's runtime
 * type. Callers add entries with setParam or the String.set infix inside a builder lambda, then
 * read the result with output(). output() returns the same Bundle instance each time, so later
 * writes still change it. Lists and object arrays go to their own handlers, and unmatched values
 * fall to handleUncommonTypes, which throws IllegalArgumentException when no put call fits.
 */
package cn.co.alridor.smartGLINKSHIJI.common.arouter

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable

class BundleBuilder {
    private val mBundle = Bundle()

    fun output(): Bundle {
        return mBundle
    }

    fun has(key: String): Boolean {
        return mBundle.containsKey(key)
    }

    fun isEmpty(): Boolean {
        return mBundle.isEmpty
    }

    fun setParam(key: String,value: Any?) {
        key set value
    }

    infix fun String.set(value: Any?) {
        // Branches are tried top to bottom, so a String or ArrayList, both Serializable, gets its
        // specific put first. Parcelable is checked before Serializable, so an object implementing
        // both is stored as Parcelable.
        when (value) {
            is String -> mBundle.putString(this, value)
            is Int -> mBundle.putInt(this, value)
            is Long -> mBundle.putLong(this, value)
            is Float -> mBundle.putFloat(this, value)
            is Double -> mBundle.putDouble(this, value)
            is Boolean -> mBundle.putBoolean(this, value)
            is Bundle -> mBundle.putBundle(this, value)
            is ArrayList<*> -> handleArrayList(this, value)
            is Array<*> -> handleArray(this, value)
            is Parcelable -> mBundle.putParcelable(this, value)
            is Serializable -> mBundle.putSerializable(this, value)
            // A null value still creates the key, so has(key) returns true afterwards.
            null -> mBundle.putString(this, null)
            else -> handleUncommonTypes(this, value)
        }
    }

    private fun handleArrayList(key: String, value: ArrayList<*>) {
        // Only the first element picks the put call. An empty list has a null first element, so it
        // is stored with putSerializable. String is matched before CharSequence, so a list
        // starting with a String becomes a string list.
        when (value.firstOrNull()) {
            is String -> mBundle.putStringArrayList(key, value as ArrayList<String>)
            is Int -> mBundle.putIntegerArrayList(key, value as ArrayList<Int>)
            is CharSequence -> mBundle.putCharSequenceArrayList(key, value as ArrayList<CharSequence>)
            is Parcelable -> mBundle.putParcelableArrayList(key, value as ArrayList<Parcelable>)
            else -> mBundle.putSerializable(key, value as Serializable)
        }
    }

    private fun handleArray(key: String, value: Array<*>) {
        when {
            // isArrayOf tests the array's declared element type, not its contents, so an
            // Array<Any> holding only strings misses this branch and is stored as Serializable.
            value.isArrayOf<String>() -> mBundle.putStringArray(key, value as Array<String>)
            value.isArrayOf<Parcelable>() -> mBundle.putParcelableArray(key, value as Array<Parcelable>)
            else -> mBundle.putSerializable(key, value as Serializable)
        }
    }

    /**
     * Byte, Char, Short, primitive arrays, Size, SizeF and IBinder reach here because set has no
     * branch for them.
     */
    private fun handleUncommonTypes(key: String, value: Any) {
        when (value) {
            is Byte -> mBundle.putByte(key, value)
            is Char -> mBundle.putChar(key, value)
            is Short -> mBundle.putShort(key, value)
            is CharSequence -> mBundle.putCharSequence(key, value)
            is BooleanArray -> mBundle.putBooleanArray(key, value)
            is ByteArray -> mBundle.putByteArray(key, value)
            is CharArray -> mBundle.putCharArray(key, value)
            is ShortArray -> mBundle.putShortArray(key, value)
            is IntArray -> mBundle.putIntArray(key, value)
            is LongArray -> mBundle.putLongArray(key, value)
            is FloatArray -> mBundle.putFloatArray(key, value)
            is DoubleArray -> mBundle.putDoubleArray(key, value)
            is SparseArray<*> -> {
                // Only valueAt(0) is inspected. An empty SparseArray is stored as a parcelable one.
                if (value.size() == 0 || value.contentEqualsType<Parcelable>()) {
                    mBundle.putSparseParcelableArray(key, value as SparseArray<Parcelable>)
                } else {
                    throw IllegalArgumentException("Unsupported type for key $key: ${value.javaClass}")
                }
            }
            is Size -> mBundle.putSize(key, value)
            is SizeF -> mBundle.putSizeF(key, value)
            is IBinder -> mBundle.putBinder(key, value)
            else -> throw IllegalArgumentException("Unsupported type for key $key: ${value.javaClass}")
        }
    }

    /**
     * Returns false for an empty array, which is why the caller tests size() == 0 separately.
     */
    inline fun <reified T : Any> SparseArray<*>.contentEqualsType(): Boolean {
        return size() > 0 && valueAt(0) is T
    }
}
