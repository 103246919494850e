/*
 * Declares the view handles and the one bindable variable, a VehicleBean, for the home contract
 * layout, plus the static factories. inflate and bind go through ViewDataBinding with
 * R.layout.layout_home_contract, so the library returns the matching concrete subclass. That
 * subclass implements setVehicle and uses mVehicle to decide which contract panel is visible and
 * what the tip text says. getVehicle returns whatever was last stored and is null before any set.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.R;
import com.quariria.dk.http.response.vehicles.VehicleBean;

public abstract class LayoutHomeContractBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat layoutContractAble;
    @NonNull
    public final LinearLayoutCompat layoutContractDisable;
    @NonNull
    public final TextView textBtnRenewal;
    @NonNull
    public final TextView textBtnRenewal2;
    @NonNull
    public final TextView textTipDay;
    @Bindable
    protected VehicleBean mVehicle;

    /**
     * Both LinearLayoutCompat panels and all three TextViews are stored as final fields. The
     * subclass writes values only to the two panels and textTipDay, while the two renewal buttons
     * are plain handles.
     */
    protected LayoutHomeContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayoutCompat layoutContractAble, LinearLayoutCompat layoutContractDisable,
                                        TextView textBtnRenewal, TextView textBtnRenewal2, TextView textTipDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContractAble = layoutContractAble;
        this.layoutContractDisable = layoutContractDisable;
        this.textBtnRenewal = textBtnRenewal;
        this.textBtnRenewal2 = textBtnRenewal2;
        this.textTipDay = textTipDay;
    }

    /**
     * Implementations store the value and schedule a rebind. The shown subclass also sets its
     * dirty bit first, so that executeBindings recomputes the views.
     */
    public abstract void setVehicle(@Nullable VehicleBean vehicle);

    @Nullable
    public VehicleBean getVehicle() {
        return mVehicle;
    }

    @NonNull
    public static LayoutHomeContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which
        // is read at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal resolves the binding class from the layout id, and the cast holds
        // because that id maps to this type.
        return (LayoutHomeContractBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_contract, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static LayoutHomeContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, like the other component-less overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeContractBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated detached and no parent layout params
        // apply.
        return (LayoutHomeContractBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_contract, null, false, bindingComponent);
    }

    public static LayoutHomeContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutHomeContractBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view, which must be the root of layout_home_contract.
        return (LayoutHomeContractBinding) bind(bindingComponent, view, R.layout.layout_home_contract);
    }
}
