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

public abstract class DialogVehicleStrictBootPageLeaveNotifyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bleBondLayout;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView bleBondState;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bleEnableLayout;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView bleEnableState;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout blePermissionLayout;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView blePermissionState;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvOk;

  protected DialogVehicleStrictBootPageLeaveNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bleBondLayout, com.quariria.nokey.widget.QuaririaTextView bleBondState, androidx.constraintlayout.widget.ConstraintLayout bleEnableLayout, com.quariria.nokey.widget.QuaririaTextView bleEnableState, androidx.constraintlayout.widget.ConstraintLayout blePermissionLayout, com.quariria.nokey.widget.QuaririaTextView blePermissionState, com.quariria.nokey.widget.QuaririaTextView tvContent, com.quariria.nokey.widget.QuaririaTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleBondLayout = bleBondLayout;
    this.bleBondState = bleBondState;
    this.bleEnableLayout = bleEnableLayout;
    this.bleEnableState = bleEnableState;
    this.blePermissionLayout = blePermissionLayout;
    this.blePermissionState = blePermissionState;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogVehicleStrictBootPageLeaveNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_strict_boot_page_leave_notify, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVehicleStrictBootPageLeaveNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleStrictBootPageLeaveNotifyBinding>inflateInternal(inflater, R.layout.dialog_vehicle_strict_boot_page_leave_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVehicleStrictBootPageLeaveNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_strict_boot_page_leave_notify, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVehicleStrictBootPageLeaveNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleStrictBootPageLeaveNotifyBinding>inflateInternal(inflater, R.layout.dialog_vehicle_strict_boot_page_leave_notify, null, false, component);
  }

  public static DialogVehicleStrictBootPageLeaveNotifyBinding bind(@NonNull View view) {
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
  public static DialogVehicleStrictBootPageLeaveNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVehicleStrictBootPageLeaveNotifyBinding)bind(component, view, R.layout.dialog_vehicle_strict_boot_page_leave_notify);
  }
}
