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

public abstract class NokeyActivityVehicleShareReceiveResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgResult;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView subTitleResult;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView titleResult;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvOk;

  protected NokeyActivityVehicleShareReceiveResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgResult, com.quariria.nokey.widget.QuaririaTextView subTitleResult, com.quariria.nokey.widget.QuaririaTextView titleResult, com.quariria.nokey.widget.QuaririaTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResult = imgResult;
    this.subTitleResult = subTitleResult;
    this.titleResult = titleResult;
    this.tvOk = tvOk;
  }

  @NonNull
  public static NokeyActivityVehicleShareReceiveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_share_receive_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleShareReceiveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleShareReceiveResultBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_share_receive_result, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleShareReceiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_share_receive_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleShareReceiveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleShareReceiveResultBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_share_receive_result, null, false, component);
  }

  public static NokeyActivityVehicleShareReceiveResultBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleShareReceiveResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleShareReceiveResultBinding)bind(component, view, R.layout.nokey_activity_vehicle_share_receive_result);
  }
}
