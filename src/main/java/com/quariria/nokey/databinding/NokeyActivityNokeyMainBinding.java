/*
 * Gives typed access to the two views of the nokey_activity_nokey_main layout, a FrameLayout
 * container and a LinearLayout contentFrame, and it declares no bindable variables. Instances come
 * from the inflate overloads, which inflate that layout, or from bind, which wraps an existing
 * view. Each overload without a component argument fills in DataBindingUtil's default component
 * before it delegates.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

public abstract class NokeyActivityNokeyMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout contentFrame;

    /**
     * ViewDataBinding records the component, root and local field count first; only then are the
     * two views stored.
     */
    protected NokeyActivityNokeyMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container, LinearLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static NokeyActivityNokeyMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyActivityNokeyMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyActivityNokeyMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityNokeyMainBinding>inflateInternal(inflater, R.layout.nokey_activity_nokey_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyActivityNokeyMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityNokeyMainBinding>inflateInternal(inflater, R.layout.nokey_activity_nokey_main, null, false, component);
    }

    public static NokeyActivityNokeyMainBinding bind(@NonNull View view) {
        // Wraps an existing view of the main layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NokeyActivityNokeyMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the ViewDataBinding returned for R.layout.nokey_activity_nokey_main to this type.
        return (NokeyActivityNokeyMainBinding)bind(component, view, R.layout.nokey_activity_nokey_main);
    }
}
