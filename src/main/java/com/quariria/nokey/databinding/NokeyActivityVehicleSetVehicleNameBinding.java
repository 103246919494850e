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

public abstract class NokeyActivityVehicleSetVehicleNameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText nameInputTxt;

  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView topTitleView;

  @Bindable
  protected com.quariria.nokey.ui.setting.model.VehicleSettingViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity mPage;

  protected NokeyActivityVehicleSetVehicleNameBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText nameInputTxt, com.quariria.nokey.ui.widget.TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInputTxt = nameInputTxt;
    this.topTitleView = topTitleView;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.setting.model.VehicleSettingViewModel model);

  @Nullable
  public com.quariria.nokey.ui.setting.model.VehicleSettingViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity page);

  @Nullable
  public com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityVehicleSetVehicleNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_set_vehicle_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSetVehicleNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleSetVehicleNameBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_set_vehicle_name, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleSetVehicleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_set_vehicle_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSetVehicleNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleSetVehicleNameBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_set_vehicle_name, null, false, component);
  }

  public static NokeyActivityVehicleSetVehicleNameBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleSetVehicleNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleSetVehicleNameBinding)bind(component, view, R.layout.nokey_activity_vehicle_set_vehicle_name);
  }
}
