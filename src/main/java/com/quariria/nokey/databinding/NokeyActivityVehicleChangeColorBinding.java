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

public abstract class NokeyActivityVehicleChangeColorBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView currentColorName;

  @NonNull
  public final android.widget.GridLayout gridLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView img;

  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView topTitleView;

  protected NokeyActivityVehicleChangeColorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView currentColorName, android.widget.GridLayout gridLayout, androidx.appcompat.widget.AppCompatImageView img, com.quariria.nokey.ui.widget.TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentColorName = currentColorName;
    this.gridLayout = gridLayout;
    this.img = img;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static NokeyActivityVehicleChangeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_change_color, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleChangeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleChangeColorBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_change_color, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleChangeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_change_color, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleChangeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleChangeColorBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_change_color, null, false, component);
  }

  public static NokeyActivityVehicleChangeColorBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleChangeColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleChangeColorBinding)bind(component, view, R.layout.nokey_activity_vehicle_change_color);
  }
}
