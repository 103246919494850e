/*
 * Delivers each set value at most once: setValue raises a pending flag, and the wrapping observer
 * forwards the value only if it atomically clears that flag. With several observers, only the
 * first to run receives the value, and any error it throws is logged.
 */
package com.quariria.nokey.architecture.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quariria.android.log.LogUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一次性通知事件类
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)
    /**
     * observe
     * @param [owner] LifecycleOwner
     * @param [observer] Observer<in T>
     */
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            LogUtils.logw(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Observe the internal MutableLiveData
        super.observe(
            owner,
            Observer { t ->
                if (mPending.compareAndSet(true, false)) {
                    try {
                        observer.onChanged(t)
                    } catch (e: Throwable) {
                        LogUtils.logw("TAG", "runCatchingAndLog", e)
                    }
                }
            })
    }

    /**
     * setValue
     * @param [t] T?
     */
    public override fun setValue(t: T?) {
        // The flag is raised before super.setValue because LiveData dispatches to active observers
        // inside that call; raised after, every wrapper would see false and drop the value.
        mPending.set(true)
        super.setValue(t)
    }

}
