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

public abstract class NokeyActivityVehicleBindLiteKeyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcview;

  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView topTitleView;

  @Bindable
  protected com.quariria.nokey.ui.lite.VehicleBindLiteKeyViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.lite.VehicleBindLiteKeyActivity mPage;

  protected NokeyActivityVehicleBindLiteKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcview, com.quariria.nokey.ui.widget.TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcview = rcview;
    this.topTitleView = topTitleView;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.lite.VehicleBindLiteKeyViewModel model);

  @Nullable
  public com.quariria.nokey.ui.lite.VehicleBindLiteKeyViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.lite.VehicleBindLiteKeyActivity page);

  @Nullable
  public com.quariria.nokey.ui.lite.VehicleBindLiteKeyActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityVehicleBindLiteKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_bind_lite_key, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleBindLiteKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleBindLiteKeyBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_bind_lite_key, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleBindLiteKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_bind_lite_key, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleBindLiteKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleBindLiteKeyBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_bind_lite_key, null, false, component);
  }

  public static NokeyActivityVehicleBindLiteKeyBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleBindLiteKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleBindLiteKeyBinding)bind(component, view, R.layout.nokey_activity_vehicle_bind_lite_key);
  }
}
