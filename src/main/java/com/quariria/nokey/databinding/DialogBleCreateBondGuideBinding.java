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

public abstract class DialogBleCreateBondGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView img;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvToComplete;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvToLater;

  protected DialogBleCreateBondGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView img, com.quariria.nokey.widget.QuaririaTextView tvToComplete, com.quariria.nokey.widget.QuaririaTextView tvToLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvToComplete = tvToComplete;
    this.tvToLater = tvToLater;
  }

  @NonNull
  public static DialogBleCreateBondGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ble_create_bond_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBleCreateBondGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBleCreateBondGuideBinding>inflateInternal(inflater, R.layout.dialog_ble_create_bond_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBleCreateBondGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ble_create_bond_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBleCreateBondGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBleCreateBondGuideBinding>inflateInternal(inflater, R.layout.dialog_ble_create_bond_guide, null, false, component);
  }

  public static DialogBleCreateBondGuideBinding bind(@NonNull View view) {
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
  public static DialogBleCreateBondGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBleCreateBondGuideBinding)bind(component, view, R.layout.dialog_ble_create_bond_guide);
  }
}
