/*
 * Extends MutableLiveData so that each value set or posted reaches at most one observer registered
 * through observe. setValue and postValue raise an atomic pending flag before passing the value
 * on. The wrapper that observe puts around each observer delivers only if it can clear that flag,
 * so a value already consumed is not replayed to an observer added later.
 */
package com.quariria.dk.factory;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that delivers each value set or posted at most once.
 */
public class BaseLiveData<T> extends MutableLiveData<T> {

    /**
     * Raised by setValue and postValue and cleared by the first wrapper that delivers. It is an
     * AtomicBoolean because postValue may be called off the main thread.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // Only the wrapper that flips the flag from true to false delivers. With two
                // observers and one setValue, the first one called gets the value, and the second
                // sees false and skips it.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Raised before super.setValue because that call notifies active observers synchronously,
        // and they read the flag during it.
        mPending.set(true);
        super.setValue(t);
    }

    @Override
    public void postValue(T value) {
        mPending.set(true);
        super.postValue(value);
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    public void call() {
        setValue(null);
    }

    /**
     * Aligns the observer wrapper's last version with the LiveData's current version
     * so that the current value is not redelivered to it.
     */
    private void hook(Observer<? super T> observer) {
        try {
            Field mObserversField = LiveData.class.getDeclaredField("mObservers");
            mObserversField.setAccessible(true);
            Object mObserversObject = mObserversField.get(this);
            if (mObserversObject != null) {
                Method get = mObserversObject.getClass().getDeclaredMethod("get", Object.class);
                get.setAccessible(true);
                Object invokeEntry = get.invoke(mObserversObject, observer);
                if (invokeEntry instanceof Map.Entry) {
                    Object observerWrapper = ((Map.Entry) invokeEntry).getValue();
                    // mLastVersion is declared on the wrapper's superclass, so the field is looked
                    // up there and not on the wrapper's own class.
                    Class mOwnerWrapperClassSuperclass = observerWrapper.getClass().getSuperclass();
                    if (mOwnerWrapperClassSuperclass != null) {
                        Field superclassFiledmLastVerion =
                                mOwnerWrapperClassSuperclass.getDeclaredField("mLastVersion");
                        superclassFiledmLastVerion.setAccessible(true);
                        Method getVersion = LiveData.class.getDeclaredMethod("getVersion");
                        getVersion.setAccessible(true);
                        superclassFiledmLastVerion.set(observerWrapper, getVersion.invoke(this));
                        // reset
                        mObserversField.setAccessible(false);
                        get.setAccessible(false);
                        superclassFiledmLastVerion.setAccessible(false);
                        getVersion.setAccessible(false);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
