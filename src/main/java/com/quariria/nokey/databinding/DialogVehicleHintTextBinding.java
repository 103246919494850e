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

public abstract class DialogVehicleHintTextBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogKnow;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogTitle;

  @Bindable
  protected com.quariria.nokey.ui.dialog.hint.OrderHintViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.dialog.hint.OrderVehicleHintDialog mPage;

  protected DialogVehicleHintTextBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView tvDialogContent, com.quariria.nokey.widget.QuaririaTextView tvDialogKnow, com.quariria.nokey.widget.QuaririaTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogContent = tvDialogContent;
    this.tvDialogKnow = tvDialogKnow;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.dialog.hint.OrderHintViewModel model);

  @Nullable
  public com.quariria.nokey.ui.dialog.hint.OrderHintViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.dialog.hint.OrderVehicleHintDialog page);

  @Nullable
  public com.quariria.nokey.ui.dialog.hint.OrderVehicleHintDialog getPage() {
    return mPage;
  }

  @NonNull
  public static DialogVehicleHintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_hint_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVehicleHintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleHintTextBinding>inflateInternal(inflater, R.layout.dialog_vehicle_hint_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVehicleHintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_hint_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVehicleHintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleHintTextBinding>inflateInternal(inflater, R.layout.dialog_vehicle_hint_text, null, false, component);
  }

  public static DialogVehicleHintTextBinding bind(@NonNull View view) {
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
  public static DialogVehicleHintTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVehicleHintTextBinding)bind(component, view, R.layout.dialog_vehicle_hint_text);
  }
}
