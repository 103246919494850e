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

public abstract class DialogBlePermissionGuideBinding extends ViewDataBinding {
  @Nullable
  public final com.quariria.nokey.databinding.LayoutBlePermissionItemBinding bleEnableLayout;

  @Nullable
  public final com.quariria.nokey.databinding.LayoutBlePermissionItemBinding blePermissionLayout;

  @Nullable
  public final com.quariria.nokey.databinding.LayoutBlePermissionItemBinding gpsLayout;

  @Nullable
  public final com.quariria.nokey.databinding.LayoutBlePermissionItemBinding locationLayout;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvCancel;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvOpenNow;

  protected DialogBlePermissionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.databinding.LayoutBlePermissionItemBinding bleEnableLayout, com.quariria.nokey.databinding.LayoutBlePermissionItemBinding blePermissionLayout, com.quariria.nokey.databinding.LayoutBlePermissionItemBinding gpsLayout, com.quariria.nokey.databinding.LayoutBlePermissionItemBinding locationLayout, com.quariria.nokey.widget.QuaririaTextView tvCancel, com.quariria.nokey.widget.QuaririaTextView tvOpenNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleEnableLayout = bleEnableLayout;
    this.blePermissionLayout = blePermissionLayout;
    this.gpsLayout = gpsLayout;
    this.locationLayout = locationLayout;
    this.tvCancel = tvCancel;
    this.tvOpenNow = tvOpenNow;
  }

  @NonNull
  public static DialogBlePermissionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ble_permission_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBlePermissionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlePermissionGuideBinding>inflateInternal(inflater, R.layout.dialog_ble_permission_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlePermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ble_permission_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBlePermissionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBlePermissionGuideBinding>inflateInternal(inflater, R.layout.dialog_ble_permission_guide, null, false, component);
  }

  public static DialogBlePermissionGuideBinding bind(@NonNull View view) {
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
  public static DialogBlePermissionGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlePermissionGuideBinding)bind(component, view, R.layout.dialog_ble_permission_guide);
  }
}
