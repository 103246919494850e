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

public abstract class NokeyActivityVehicleShareKeyRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @Bindable
  protected com.quariria.nokey.ui.key.KeyListViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity mPage;

  protected NokeyActivityVehicleShareKeyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.key.KeyListViewModel model);

  @Nullable
  public com.quariria.nokey.ui.key.KeyListViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity page);

  @Nullable
  public com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityVehicleShareKeyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_share_key_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleShareKeyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleShareKeyRecordBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_share_key_record, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleShareKeyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_share_key_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleShareKeyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleShareKeyRecordBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_share_key_record, null, false, component);
  }

  public static NokeyActivityVehicleShareKeyRecordBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleShareKeyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleShareKeyRecordBinding)bind(component, view, R.layout.nokey_activity_vehicle_share_key_record);
  }
}
