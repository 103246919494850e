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

public abstract class LayoutOtaUpgradeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvFinish;

  protected LayoutOtaUpgradeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlContent, com.quariria.nokey.widget.QuaririaTextView tvContent, com.quariria.nokey.widget.QuaririaTextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static LayoutOtaUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_ota_upgrade_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOtaUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtaUpgradeSuccessBinding>inflateInternal(inflater, R.layout.layout_ota_upgrade_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtaUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_ota_upgrade_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOtaUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtaUpgradeSuccessBinding>inflateInternal(inflater, R.layout.layout_ota_upgrade_success, null, false, component);
  }

  public static LayoutOtaUpgradeSuccessBinding bind(@NonNull View view) {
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
  public static LayoutOtaUpgradeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtaUpgradeSuccessBinding)bind(component, view, R.layout.layout_ota_upgrade_success);
  }
}
