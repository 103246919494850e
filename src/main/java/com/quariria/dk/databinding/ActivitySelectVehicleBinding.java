/*
 * Gives typed access to the activity_select_vehicle layout together with one bindable variable, a
 * SelectVehicleViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, both with this layout id. DataBindingUtil's
 * default component is added where none is passed. The concrete subclass implements setViewModel,
 * which stores the model here, marks it dirty and schedules a rebind.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.activity.vehicleselect.SelectVehicleViewModel;

/**
 * Binding for activity_select_vehicle. The vehicle picker entry; it has no views of its own, the picker is a bottom sheet.
 */
public abstract class ActivitySelectVehicleBinding extends ViewDataBinding {
  @Bindable
  protected SelectVehicleViewModel mViewModel;

  /**
   * No views are stored as fields, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  protected ActivitySelectVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementing binding can also set its dirty bit and notify listeners;
   * assigning mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable SelectVehicleViewModel viewModel);

  /**
   * Null until setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public SelectVehicleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectVehicleBinding>inflateInternal(inflater, R.layout.activity_select_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller gets a detached root.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectVehicleBinding>inflateInternal(inflater, R.layout.activity_select_vehicle, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_select_vehicle, using the default component.
   */
  public static ActivitySelectVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectVehicleBinding)bind(component, view, R.layout.activity_select_vehicle);
  }
}
