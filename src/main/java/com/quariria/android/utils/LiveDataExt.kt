/*
 * Extensions on MutableLiveData that write synchronously with setValue on the main thread and with
 * postValue elsewhere. They also skip writes whose value equals the current one, and wrap
 * observers so that a throwing callback is logged instead of propagating.
 */
package com.quariria.android.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ThreadUtils
import com.quariria.android.log.LogUtils

fun <T> MutableLiveData<T>.setValueData(value: T) {
    if (ThreadUtils.isMainThread()) {
        setValue(value)
    } else {
        postValue(value)
    }
}

fun <T> MutableLiveData<T>.setValueDataOnlyChange(newValue: T) {
    // The comparison uses equals. Any exception raised here is logged together with the new value,
    // and the write is dropped.
    runCatching {
        if (this.value != newValue) {
            setValueData(newValue)
        }
    }.onFailure {
        LogUtils.logw("MutableLiveData", "onFailure $newValue $it")
    }
}

fun <T> MutableLiveData<T>.observeSafe(owner: LifecycleOwner, observer: Observer<in T>) {
    this.observe(owner) { data ->
        runCatchingAndLog { observer.onChanged(data) }
    }
}
