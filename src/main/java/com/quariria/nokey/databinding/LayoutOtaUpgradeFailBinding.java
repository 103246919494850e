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

public abstract class LayoutOtaUpgradeFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvContactCustomer;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvTryAgain;

  protected LayoutOtaUpgradeFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlContent, com.quariria.nokey.widget.QuaririaTextView tvContactCustomer, com.quariria.nokey.widget.QuaririaTextView tvContent, com.quariria.nokey.widget.QuaririaTextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.tvContactCustomer = tvContactCustomer;
    this.tvContent = tvContent;
    this.tvTryAgain = tvTryAgain;
  }

  @NonNull
  public static LayoutOtaUpgradeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_ota_upgrade_fail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOtaUpgradeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtaUpgradeFailBinding>inflateInternal(inflater, R.layout.layout_ota_upgrade_fail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtaUpgradeFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_ota_upgrade_fail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOtaUpgradeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtaUpgradeFailBinding>inflateInternal(inflater, R.layout.layout_ota_upgrade_fail, null, false, component);
  }

  public static LayoutOtaUpgradeFailBinding bind(@NonNull View view) {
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
  public static LayoutOtaUpgradeFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtaUpgradeFailBinding)bind(component, view, R.layout.layout_ota_upgrade_fail);
  }
}
