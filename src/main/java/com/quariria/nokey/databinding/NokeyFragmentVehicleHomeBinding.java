/*
 * Binds the vehicle home layout: a FrameLayout, a SwipeRefreshLayout, an optional top-tips binding
 * and the binding of the included home header layout. The static factories create or wrap a tree
 * for R.layout.nokey_fragment_vehicle_home. The overloads without a component pass the default
 * component from DataBindingUtil. The header is a binding object rather than a plain view, so
 * callers reach its views through vehicleHomeHeader.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quariria.nokey.R;

/**
 * Abstract; the Impl subclass builds the fields from mapped slots.
 */
public abstract class NokeyFragmentVehicleHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVehicleFragment;

    /**
     * Nullable because the Impl subclass creates it only when the mapped view for its id exists.
     */
    @Nullable
    public final LayoutTopViewTipsVwBinding includeTopTipsVw;

    @NonNull
    public final SwipeRefreshLayout refreshLayoutControl;

    /**
     * Child binding of the included header layout, not a view; the Impl subclass also forwards
     * rebinds and lifecycle to it.
     */
    @NonNull
    public final NokeyFragmentVehicleHomeHeaderBinding vehicleHomeHeader;

    /**
     * The Impl subclass passes 1 as _localFieldCount, one slot for watching the header binding.
     */
    protected NokeyFragmentVehicleHomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flVehicleFragment,
            LayoutTopViewTipsVwBinding includeTopTipsVw,
            SwipeRefreshLayout refreshLayoutControl,
            NokeyFragmentVehicleHomeHeaderBinding vehicleHomeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVehicleFragment = flVehicleFragment;
        this.includeTopTipsVw = includeTopTipsVw;
        this.refreshLayoutControl = refreshLayoutControl;
        this.vehicleHomeHeader = vehicleHomeHeader;
    }

    @NonNull
    public static NokeyFragmentVehicleHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyFragmentVehicleHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyFragmentVehicleHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument lets inflateInternal's result come back as this class.
        return ViewDataBinding.<NokeyFragmentVehicleHomeBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NokeyFragmentVehicleHomeBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_home, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleHomeBinding bind(@NonNull View view_,
            @Nullable Object component) {
        // Cast needed because ViewDataBinding.bind returns the general binding type.
        return (NokeyFragmentVehicleHomeBinding)ViewDataBinding.bind(component, view_, R.layout.nokey_fragment_vehicle_home);
    }
}
