/*
 * Declares the typed binding for the smart-lock custom screen. It exposes final references to five
 * views and holds two bindable variables, a model and a page activity, whose setters a subclass
 * implements. The static inflate and bind factories pass this layout's resource to ViewDataBinding
 * and cast the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component. Use inflate to build a new view hierarchy and bind to wrap
 * one that already exists.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleSmartLockCustomActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartLockCustomViewModel;

public abstract class NokeyActivityVehicleSmartCustomBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the mapped hierarchy and never
     * reassigned.
     */
    @NonNull
    public final AppCompatImageView imgDes;
    @NonNull
    public final com.quariria.nokey.ui.widget.TopTitleView topTitleViewSmartCustom;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView tvIKnow;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView tvTest;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView tvVehicleSmartUnlockHead;
    /**
     * Bindable lets the model and page be addressed by id through setVariable and
     * notifyPropertyChanged.
     */
    @Bindable
    protected VehicleSmartLockCustomViewModel mModel;
    @Bindable
    protected VehicleSmartLockCustomActivity mPage;

    /**
     * _localFieldCount is how many observable values the subclass can register for change
     * tracking.
     */
    protected NokeyActivityVehicleSmartCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgDes, com.quariria.nokey.ui.widget.TopTitleView topTitleViewSmartCustom, com.quariria.nokey.widget.QuaririaTextView tvIKnow,
        com.quariria.nokey.widget.QuaririaTextView tvTest, com.quariria.nokey.widget.QuaririaTextView tvVehicleSmartUnlockHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDes = imgDes;
        this.topTitleViewSmartCustom = topTitleViewSmartCustom;
        this.tvIKnow = tvIKnow;
        this.tvTest = tvTest;
        this.tvVehicleSmartUnlockHead = tvVehicleSmartUnlockHead;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable VehicleSmartLockCustomViewModel model);

    @Nullable
    public VehicleSmartLockCustomViewModel getModel() {
        return mModel;
    }

    /**
     * The implementation stores the page, marks it dirty and requests a rebind.
     */
    public abstract void setPage(@Nullable VehicleSmartLockCustomActivity page);

    @Nullable
    public VehicleSmartLockCustomActivity getPage() {
        return mPage;
    }

    @NonNull
    public static NokeyActivityVehicleSmartCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NokeyActivityVehicleSmartCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout resource produces a binding of this type.
        return (NokeyActivityVehicleSmartCustomBinding)ViewDataBinding.inflateInternal(inflater, com.quariria.nokey.R.layout.nokey_activity_vehicle_smart_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NokeyActivityVehicleSmartCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NokeyActivityVehicleSmartCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NokeyActivityVehicleSmartCustomBinding)ViewDataBinding.inflateInternal(inflater, com.quariria.nokey.R.layout.nokey_activity_vehicle_smart_custom, null, false, bindingComponent);
    }
    /**
     * The view passed in must be the root of this layout for the lookup and cast to succeed.
     */
    public static NokeyActivityVehicleSmartCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NokeyActivityVehicleSmartCustomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NokeyActivityVehicleSmartCustomBinding)bind(bindingComponent, view, com.quariria.nokey.R.layout.nokey_activity_vehicle_smart_custom);
    }
}
