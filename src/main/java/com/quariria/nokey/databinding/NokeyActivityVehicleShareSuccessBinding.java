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

public abstract class NokeyActivityVehicleShareSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView topTitleView;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvShareSuccessContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvShareSuccessTime;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvShareToWeixin;

  @Bindable
  protected com.quariria.nokey.ui.share.model.VehicleShareSuccessViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.share.VehicleShareSuccessActivity mPage;

  protected NokeyActivityVehicleShareSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.ui.widget.TopTitleView topTitleView, com.quariria.nokey.widget.QuaririaTextView tvShareSuccessContent, com.quariria.nokey.widget.QuaririaTextView tvShareSuccessTime, com.quariria.nokey.widget.QuaririaTextView tvShareToWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.tvShareSuccessContent = tvShareSuccessContent;
    this.tvShareSuccessTime = tvShareSuccessTime;
    this.tvShareToWeixin = tvShareToWeixin;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.share.model.VehicleShareSuccessViewModel model);

  @Nullable
  public com.quariria.nokey.ui.share.model.VehicleShareSuccessViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.share.VehicleShareSuccessActivity page);

  @Nullable
  public com.quariria.nokey.ui.share.VehicleShareSuccessActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityVehicleShareSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_share_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleShareSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleShareSuccessBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_share_success, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_share_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleShareSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleShareSuccessBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_share_success, null, false, component);
  }

  public static NokeyActivityVehicleShareSuccessBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleShareSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleShareSuccessBinding)bind(component, view, R.layout.nokey_activity_vehicle_share_success);
  }
}
