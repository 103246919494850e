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

public abstract class DialogOtaMustUpdateLiteBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogMustUpdateAfter;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvUpdateContent;

  @Bindable
  protected com.quariria.nokey.ui.v2.control.LiteMustUpdateOtaDialog mPage;

  protected DialogOtaMustUpdateLiteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView tvDialogMustUpdateAfter, com.quariria.nokey.widget.QuaririaTextView tvUpdateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogMustUpdateAfter = tvDialogMustUpdateAfter;
    this.tvUpdateContent = tvUpdateContent;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.v2.control.LiteMustUpdateOtaDialog page);

  @Nullable
  public com.quariria.nokey.ui.v2.control.LiteMustUpdateOtaDialog getPage() {
    return mPage;
  }

  @NonNull
  public static DialogOtaMustUpdateLiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ota_must_update_lite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogOtaMustUpdateLiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtaMustUpdateLiteBinding>inflateInternal(inflater, R.layout.dialog_ota_must_update_lite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtaMustUpdateLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ota_must_update_lite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogOtaMustUpdateLiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOtaMustUpdateLiteBinding>inflateInternal(inflater, R.layout.dialog_ota_must_update_lite, null, false, component);
  }

  public static DialogOtaMustUpdateLiteBinding bind(@NonNull View view) {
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
  public static DialogOtaMustUpdateLiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtaMustUpdateLiteBinding)bind(component, view, R.layout.dialog_ota_must_update_lite);
  }
}
