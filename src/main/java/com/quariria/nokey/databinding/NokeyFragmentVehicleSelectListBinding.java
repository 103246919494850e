package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

public abstract class NokeyFragmentVehicleSelectListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutVehicleList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vehicleListVew;

  @Bindable
  protected com.quariria.nokey.ui.control.VehicleSelectListViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.control.VehicleSelectListActivity mPage;

  protected NokeyFragmentVehicleSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutVehicleList, androidx.recyclerview.widget.RecyclerView vehicleListVew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayoutVehicleList = refreshLayoutVehicleList;
    this.vehicleListVew = vehicleListVew;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.control.VehicleSelectListViewModel model);

  @Nullable
  public com.quariria.nokey.ui.control.VehicleSelectListViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.control.VehicleSelectListActivity page);

  @Nullable
  public com.quariria.nokey.ui.control.VehicleSelectListActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyFragmentVehicleSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_fragment_vehicle_select_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyFragmentVehicleSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyFragmentVehicleSelectListBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyFragmentVehicleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_fragment_vehicle_select_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyFragmentVehicleSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyFragmentVehicleSelectListBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_select_list, null, false, component);
  }

  public static NokeyFragmentVehicleSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NokeyFragmentVehicleSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyFragmentVehicleSelectListBinding)bind(component, view, R.layout.nokey_fragment_vehicle_select_list);
  }
}
