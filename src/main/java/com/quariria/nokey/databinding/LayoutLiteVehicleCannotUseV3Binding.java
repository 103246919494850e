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

public abstract class LayoutLiteVehicleCannotUseV3Binding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvCannotTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDeleteVehicle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDisableLabel;

  protected LayoutLiteVehicleCannotUseV3Binding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView tvCannotTitle, com.quariria.nokey.widget.QuaririaTextView tvDeleteVehicle, com.quariria.nokey.widget.QuaririaTextView tvDisableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCannotTitle = tvCannotTitle;
    this.tvDeleteVehicle = tvDeleteVehicle;
    this.tvDisableLabel = tvDisableLabel;
  }

  @NonNull
  public static LayoutLiteVehicleCannotUseV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_lite_vehicle_cannot_use_v3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLiteVehicleCannotUseV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiteVehicleCannotUseV3Binding>inflateInternal(inflater, R.layout.layout_lite_vehicle_cannot_use_v3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiteVehicleCannotUseV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_lite_vehicle_cannot_use_v3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLiteVehicleCannotUseV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiteVehicleCannotUseV3Binding>inflateInternal(inflater, R.layout.layout_lite_vehicle_cannot_use_v3, null, false, component);
  }

  public static LayoutLiteVehicleCannotUseV3Binding bind(@NonNull View view) {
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
  public static LayoutLiteVehicleCannotUseV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiteVehicleCannotUseV3Binding)bind(component, view, R.layout.layout_lite_vehicle_cannot_use_v3);
  }
}
