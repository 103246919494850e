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

public abstract class NokeyActivityCustomSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton bleAutoConnectPlan1;

  @NonNull
  public final android.widget.RadioButton bleAutoConnectPlan2;

  @NonNull
  public final android.widget.RadioGroup bleAutoConnectPlanGroup;

  protected NokeyActivityCustomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton bleAutoConnectPlan1, android.widget.RadioButton bleAutoConnectPlan2, android.widget.RadioGroup bleAutoConnectPlanGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleAutoConnectPlan1 = bleAutoConnectPlan1;
    this.bleAutoConnectPlan2 = bleAutoConnectPlan2;
    this.bleAutoConnectPlanGroup = bleAutoConnectPlanGroup;
  }

  @NonNull
  public static NokeyActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_custom_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityCustomSettingBinding>inflateInternal(inflater, R.layout.nokey_activity_custom_setting, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_custom_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityCustomSettingBinding>inflateInternal(inflater, R.layout.nokey_activity_custom_setting, null, false, component);
  }

  public static NokeyActivityCustomSettingBinding bind(@NonNull View view) {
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
  public static NokeyActivityCustomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityCustomSettingBinding)bind(component, view, R.layout.nokey_activity_custom_setting);
  }
}
