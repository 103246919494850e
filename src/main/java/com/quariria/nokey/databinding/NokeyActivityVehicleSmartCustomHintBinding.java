/*
 * Declares the typed binding for the smart custom hint screen. It exposes final references to a
 * title view and a text view and holds two bindable variables, a model and a page activity, whose
 * setters a subclass implements. The static inflate and bind factories pass this layout's resource
 * to ViewDataBinding and cast the result to this type. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomHintViewModel;

public abstract class NokeyActivityVehicleSmartCustomHintBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the mapped hierarchy and never
     * reassigned.
     */
    @NonNull
    public final com.quariria.nokey.ui.widget.TopTitleView topTitleView;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView tvStar;
    /**
     * Bindable lets these variables be addressed by id through setVariable and
     * notifyPropertyChanged.
     */
    @Bindable
    protected VehicleSmartCustomHintViewModel mModel;
    @Bindable
    protected VehicleSmartCustomHintActivity mPage;

    /**
     * _localFieldCount tells the base class how many observable values can be registered for
     * change tracking.
     */
    protected NokeyActivityVehicleSmartCustomHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quariria.nokey.ui.widget.TopTitleView topTitleView, com.quariria.nokey.widget.QuaririaTextView tvStar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitleView = topTitleView;
        this.tvStar = tvStar;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable VehicleSmartCustomHintViewModel model);

    @Nullable
    public VehicleSmartCustomHintViewModel getModel() {
        return mModel;
    }

    public abstract void setPage(@Nullable VehicleSmartCustomHintActivity page);

    @Nullable
    public VehicleSmartCustomHintActivity getPage() {
        return mPage;
    }

    @NonNull
    public static NokeyActivityVehicleSmartCustomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NokeyActivityVehicleSmartCustomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NokeyActivityVehicleSmartCustomHintBinding)ViewDataBinding.inflateInternal(inflater, com.quariria.nokey.R.layout.nokey_activity_vehicle_smart_custom_hint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NokeyActivityVehicleSmartCustomHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NokeyActivityVehicleSmartCustomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NokeyActivityVehicleSmartCustomHintBinding)ViewDataBinding.inflateInternal(inflater, com.quariria.nokey.R.layout.nokey_activity_vehicle_smart_custom_hint, null, false, bindingComponent);
    }
    /**
     * The view must be the root of this layout for the lookup and cast to succeed.
     */
    public static NokeyActivityVehicleSmartCustomHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NokeyActivityVehicleSmartCustomHintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NokeyActivityVehicleSmartCustomHintBinding)bind(bindingComponent, view, com.quariria.nokey.R.layout.nokey_activity_vehicle_smart_custom_hint);
    }
}
