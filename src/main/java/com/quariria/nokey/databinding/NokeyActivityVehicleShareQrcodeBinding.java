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

public abstract class NokeyActivityVehicleShareQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivQrCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTimeOutBg;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvTime;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvTimeOut;

  @Bindable
  protected com.quariria.nokey.ui.share.model.VehicleShareQrCodeViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.share.VehicleShareQrCodeActivity mPage;

  protected NokeyActivityVehicleShareQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivQrCode, androidx.appcompat.widget.AppCompatImageView ivTimeOutBg, com.quariria.nokey.widget.QuaririaTextView tvTime, com.quariria.nokey.widget.QuaririaTextView tvTimeOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.ivTimeOutBg = ivTimeOutBg;
    this.tvTime = tvTime;
    this.tvTimeOut = tvTimeOut;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.share.model.VehicleShareQrCodeViewModel model);

  @Nullable
  public com.quariria.nokey.ui.share.model.VehicleShareQrCodeViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.share.VehicleShareQrCodeActivity page);

  @Nullable
  public com.quariria.nokey.ui.share.VehicleShareQrCodeActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityVehicleShareQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_share_qrcode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleShareQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleShareQrcodeBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_share_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_share_qrcode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleShareQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleShareQrcodeBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_share_qrcode, null, false, component);
  }

  public static NokeyActivityVehicleShareQrcodeBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleShareQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleShareQrcodeBinding)bind(component, view, R.layout.nokey_activity_vehicle_share_qrcode);
  }
}
