/*
 * Single-event LiveData that sends through setValue when isMainThread() holds and through
 * postValue from any other thread.
 */
package com.quariria.nokey.architecture.utils

import com.quariria.nokey.architecture.event.SingleLiveEvent

open class CustomSingleLiveData<T:Any> : SingleLiveEvent<T>() {

    fun setValueData(value: T) {
        value.let {
            if (isMainThread()) {
                setValue(it)
            } else {
                postValue(it)
            }
        }
    }

}
