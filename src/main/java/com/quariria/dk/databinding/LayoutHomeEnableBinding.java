/*
 * Declares the view handles of the home enable layout, two TextViews and two LinearLayoutCompat
 * containers, and the static ways to create a binding for it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_home_enable, and bind reaches the library
 * with the same layout id. The library picks the concrete subclass, which fills the final fields
 * through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.R;

public abstract class LayoutHomeEnableBinding extends ViewDataBinding {
    @NonNull
    public final TextView enableBtn;
    @NonNull
    public final TextView enableDesc;
    @NonNull
    public final LinearLayoutCompat enableLayout;
    @NonNull
    public final LinearLayoutCompat layoutTips;

    /**
     * Only subclasses call this, after locating the views, and the handles are final and never
     * reassigned.
     */
    protected LayoutHomeEnableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView enableBtn, TextView enableDesc,
                                      LinearLayoutCompat enableLayout, LinearLayoutCompat layoutTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableBtn = enableBtn;
        this.enableDesc = enableDesc;
        this.enableLayout = enableLayout;
        this.layoutTips = layoutTips;
    }


    @NonNull
    public static LayoutHomeEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root, while false uses root, if given,
        // only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because layout_home_enable maps to this binding type.
        return (LayoutHomeEnableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_enable, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static LayoutHomeEnableBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is read at call time.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeEnableBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Detached inflate: there is no parent, so no parent layout params apply.
        return (LayoutHomeEnableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_enable, null, false, bindingComponent);
    }

    public static LayoutHomeEnableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutHomeEnableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of layout_home_enable.
        return (LayoutHomeEnableBinding) bind(bindingComponent, view, R.layout.layout_home_enable);
    }
}
