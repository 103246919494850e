package com.quariria.nokey.architecture.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quariria.android.log.LogUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that only delivers values to observers once setValue has been called on it.
 */
open class XMutableLiveData<T> : MutableLiveData<T>() {
    /**
     * Never reset, so after the first setValue every observer gets every value.
     */
    private val changed = AtomicBoolean(false)

    /**
     * Dispatches arriving before any setValue are dropped.
     */
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Observe the internal MutableLiveData
        super.observe(owner) { t ->
            if (changed.get()) {
                try {
                    observer.onChanged(t)
                } catch (e: Throwable) {
                    // Observer failures are logged and swallowed so dispatch to others continues.
                    LogUtils.logw("TAG", "runCatchingAndLog", e)
                }
            }
        }
    }

    public override fun setValue(t: T?) {
        // Must precede super.setValue so its dispatch passes the check.
        changed.set(true)
        super.setValue(t)
    }
}
