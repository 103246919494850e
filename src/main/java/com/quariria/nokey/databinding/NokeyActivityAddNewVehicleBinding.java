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

public abstract class NokeyActivityAddNewVehicleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgInfoOK;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgScanOK;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutInfo;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvInfoContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvInfoTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvOk;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvScanAction;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvScanContent;

  protected NokeyActivityAddNewVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgInfoOK, androidx.appcompat.widget.AppCompatImageView imgScanOK, androidx.constraintlayout.widget.ConstraintLayout layoutInfo, com.quariria.nokey.widget.QuaririaTextView tvInfoContent, com.quariria.nokey.widget.QuaririaTextView tvInfoTitle, com.quariria.nokey.widget.QuaririaTextView tvOk, com.quariria.nokey.widget.QuaririaTextView tvScanAction, com.quariria.nokey.widget.QuaririaTextView tvScanContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfoOK = imgInfoOK;
    this.imgScanOK = imgScanOK;
    this.layoutInfo = layoutInfo;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvOk = tvOk;
    this.tvScanAction = tvScanAction;
    this.tvScanContent = tvScanContent;
  }

  @NonNull
  public static NokeyActivityAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_add_new_vehicle, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityAddNewVehicleBinding>inflateInternal(inflater, R.layout.nokey_activity_add_new_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_add_new_vehicle, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityAddNewVehicleBinding>inflateInternal(inflater, R.layout.nokey_activity_add_new_vehicle, null, false, component);
  }

  public static NokeyActivityAddNewVehicleBinding bind(@NonNull View view) {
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
  public static NokeyActivityAddNewVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityAddNewVehicleBinding)bind(component, view, R.layout.nokey_activity_add_new_vehicle);
  }
}
