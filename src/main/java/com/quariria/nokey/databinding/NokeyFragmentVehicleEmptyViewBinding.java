/*
 * Binds the vehicle empty view layout, whose only exposed view is a LinearLayout named
 * contentContainer. The static inflate and bind overloads build or wrap a view tree for
 * R.layout.nokey_fragment_vehicle_empty_view. The overloads without a component pass the default
 * component from DataBindingUtil.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

/**
 * Abstract; the Impl subclass supplies contentContainer from the mapped root.
 */
public abstract class NokeyFragmentVehicleEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentContainer;

    /**
     * The one view reference is set here, and _localFieldCount is 0 when the Impl subclass calls
     * it.
     */
    protected NokeyFragmentVehicleEmptyViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
    }

    @NonNull
    public static NokeyFragmentVehicleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyFragmentVehicleEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyFragmentVehicleEmptyViewBinding bind(@NonNull View view) {
        // The view must come from this layout; no new tree is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NokeyFragmentVehicleEmptyViewBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_empty_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Forces a null parent and no attaching, whatever the caller intends.
        return ViewDataBinding.<NokeyFragmentVehicleEmptyViewBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_empty_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleEmptyViewBinding bind(@NonNull View view_,
            @Nullable Object component) {
        // Casts the general binding that ViewDataBinding.bind returns.
        return (NokeyFragmentVehicleEmptyViewBinding)ViewDataBinding.bind(component, view_, R.layout.nokey_fragment_vehicle_empty_view);
    }
}
