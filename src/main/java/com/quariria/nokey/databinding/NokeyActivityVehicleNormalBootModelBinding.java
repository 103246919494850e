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

public abstract class NokeyActivityVehicleNormalBootModelBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView openAction;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView subTitleTv;

  protected NokeyActivityVehicleNormalBootModelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView openAction, com.quariria.nokey.widget.QuaririaTextView subTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openAction = openAction;
    this.subTitleTv = subTitleTv;
  }

  @NonNull
  public static NokeyActivityVehicleNormalBootModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_normal_boot_model, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleNormalBootModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleNormalBootModelBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_normal_boot_model, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleNormalBootModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_normal_boot_model, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleNormalBootModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleNormalBootModelBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_normal_boot_model, null, false, component);
  }

  public static NokeyActivityVehicleNormalBootModelBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleNormalBootModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleNormalBootModelBinding)bind(component, view, R.layout.nokey_activity_vehicle_normal_boot_model);
  }
}
