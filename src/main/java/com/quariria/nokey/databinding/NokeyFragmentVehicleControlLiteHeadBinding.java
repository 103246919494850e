/*
 * Binds the views of the vehicle control lite head layout: a ConstraintLayout container and three
 * QuaririaTextView children, held as final fields. Each static factory leads to one of two calls
 * keyed by R.layout.nokey_fragment_vehicle_control_lite_head. inflateInternal builds a new view
 * tree, and ViewDataBinding.bind wraps a tree that already exists. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

/**
 * Abstract, so the four view references can only come from a subclass constructor, such as the
 * Impl class that maps them out of the inflated tree.
 */
public abstract class NokeyFragmentVehicleControlLiteHeadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llControlHead;

    @NonNull
    public final QuaririaTextView tvShareTime;

    @NonNull
    public final QuaririaTextView tvShareTimeTitle;

    @NonNull
    public final QuaririaTextView vipRenewBtn;

    /**
     * Sets each reference once. _localFieldCount tells ViewDataBinding how many observed fields to
     * track; the Impl subclass passes 0.
     */
    protected NokeyFragmentVehicleControlLiteHeadBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout llControlHead, QuaririaTextView tvShareTime,
            QuaririaTextView tvShareTimeTitle, QuaririaTextView vipRenewBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llControlHead = llControlHead;
        this.tvShareTime = tvShareTime;
        this.tvShareTimeTitle = tvShareTimeTitle;
        this.vipRenewBtn = vipRenewBtn;
    }

    @NonNull
    public static NokeyFragmentVehicleControlLiteHeadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false lets root supply layout parameters without the new tree being
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyFragmentVehicleControlLiteHeadBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, as the component overload below
        // shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyFragmentVehicleControlLiteHeadBinding bind(@NonNull View view) {
        // Takes a view already inflated from this layout and builds a binding over that tree
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleControlLiteHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal's result be returned as this class
        // without a cast.
        return ViewDataBinding.<NokeyFragmentVehicleControlLiteHeadBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_control_lite_head, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleControlLiteHeadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NokeyFragmentVehicleControlLiteHeadBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_control_lite_head, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleControlLiteHeadBinding bind(@NonNull View view_,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, hence the cast.
        return (NokeyFragmentVehicleControlLiteHeadBinding)ViewDataBinding.bind(component, view_, R.layout.nokey_fragment_vehicle_control_lite_head);
    }
}
