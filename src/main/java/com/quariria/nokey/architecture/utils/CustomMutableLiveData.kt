/*
 * MutableLiveData whose setValueData calls setValue when isMainThread() holds and postValue
 * otherwise, so callers on any thread can update it.
 */
package com.quariria.nokey.architecture.utils

open class CustomMutableLiveData<T> : androidx.lifecycle.MutableLiveData<T> {

    constructor(value: T):super(value)

    constructor() : super()

    fun setValueData(value: T) {
        value.let {
            if (isMainThread()) {
                setValue(it)
            } else {
                // Several posts before delivery keep only the last value.
                postValue(it)
            }
        }
    }

}

/** A null value leaves the current value unchanged. */
@JvmName("setValueDataIfNotNull")
fun <T : Any> CustomMutableLiveData<T>.setValueData(value: T?) {
    value?.let { setValueData(it) }
}
