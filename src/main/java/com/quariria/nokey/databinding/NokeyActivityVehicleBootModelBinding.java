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

public abstract class NokeyActivityVehicleBootModelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSelectNormal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSelectStrict;

  @NonNull
  public final android.widget.RelativeLayout rlNormal;

  @NonNull
  public final android.widget.RelativeLayout rlStrict;

  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView titleView;

  protected NokeyActivityVehicleBootModelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgSelectNormal, androidx.appcompat.widget.AppCompatImageView imgSelectStrict, android.widget.RelativeLayout rlNormal, android.widget.RelativeLayout rlStrict, com.quariria.nokey.ui.widget.TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelectNormal = imgSelectNormal;
    this.imgSelectStrict = imgSelectStrict;
    this.rlNormal = rlNormal;
    this.rlStrict = rlStrict;
    this.titleView = titleView;
  }

  @NonNull
  public static NokeyActivityVehicleBootModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_boot_model, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleBootModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleBootModelBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_boot_model, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleBootModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_boot_model, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleBootModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleBootModelBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_boot_model, null, false, component);
  }

  public static NokeyActivityVehicleBootModelBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleBootModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleBootModelBinding)bind(component, view, R.layout.nokey_activity_vehicle_boot_model);
  }
}
