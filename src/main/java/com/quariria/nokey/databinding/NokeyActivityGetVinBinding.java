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

public abstract class NokeyActivityGetVinBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView bleName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bleStatusImg;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView getVinTv;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView nextStep;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vinTv;

  protected NokeyActivityGetVinBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView bleName, androidx.appcompat.widget.AppCompatImageView bleStatusImg, com.quariria.nokey.widget.QuaririaTextView getVinTv, com.quariria.nokey.widget.QuaririaTextView nextStep, com.quariria.nokey.widget.QuaririaTextView vinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleName = bleName;
    this.bleStatusImg = bleStatusImg;
    this.getVinTv = getVinTv;
    this.nextStep = nextStep;
    this.vinTv = vinTv;
  }

  @NonNull
  public static NokeyActivityGetVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_get_vin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityGetVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityGetVinBinding>inflateInternal(inflater, R.layout.nokey_activity_get_vin, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityGetVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_get_vin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityGetVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityGetVinBinding>inflateInternal(inflater, R.layout.nokey_activity_get_vin, null, false, component);
  }

  public static NokeyActivityGetVinBinding bind(@NonNull View view) {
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
  public static NokeyActivityGetVinBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityGetVinBinding)bind(component, view, R.layout.nokey_activity_get_vin);
  }
}
