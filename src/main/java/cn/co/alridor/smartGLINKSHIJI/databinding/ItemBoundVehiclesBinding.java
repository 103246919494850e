/*
 * Declares the data binding type for the item_bound_vehicles layout: typed fields for an image
 * view and three text views, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base class bind with this
 * layout id. The data binding runtime therefore chooses and builds the concrete subclass.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ItemBoundVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvUnbind;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 0.
   */
  protected ItemBoundVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVehicle, TextView tvCarNumber, TextView tvCarType, TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVehicle = ivVehicle;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvUnbind = tvUnbind;
  }

  @NonNull
  public static ItemBoundVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoundVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here lets inflateInternal create the binding class registered for
    // item_bound_vehicles.
    return ViewDataBinding.<ItemBoundVehiclesBinding>inflateInternal(inflater, R.layout.item_bound_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoundVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoundVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoundVehiclesBinding>inflateInternal(inflater, R.layout.item_bound_vehicles, null, false, component);
  }

  @NonNull
  public static ItemBoundVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoundVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bound_vehicles. The layout id lets the
    // runtime pick the matching implementation for that view.
    return (ItemBoundVehiclesBinding)bind(component, view, R.layout.item_bound_vehicles);
  }
}
