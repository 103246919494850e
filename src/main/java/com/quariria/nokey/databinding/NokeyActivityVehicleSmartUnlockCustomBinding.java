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

public abstract class NokeyActivityVehicleSmartUnlockCustomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgDes;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvTest;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvVehicleSmartUnlockHead;

  @Bindable
  protected com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.v2.control.VehicleSmartUnLockCustomActivity mPage;

  protected NokeyActivityVehicleSmartUnlockCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgDes, com.quariria.nokey.widget.QuaririaTextView tvTest, com.quariria.nokey.widget.QuaririaTextView tvVehicleSmartUnlockHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDes = imgDes;
    this.tvTest = tvTest;
    this.tvVehicleSmartUnlockHead = tvVehicleSmartUnlockHead;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomViewModel model);

  @Nullable
  public com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.v2.control.VehicleSmartUnLockCustomActivity page);

  @Nullable
  public com.quariria.nokey.ui.v2.control.VehicleSmartUnLockCustomActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityVehicleSmartUnlockCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_smart_unlock_custom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSmartUnlockCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleSmartUnlockCustomBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_smart_unlock_custom, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleSmartUnlockCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_smart_unlock_custom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSmartUnlockCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleSmartUnlockCustomBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_smart_unlock_custom, null, false, component);
  }

  public static NokeyActivityVehicleSmartUnlockCustomBinding bind(@NonNull View view) {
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
  public static NokeyActivityVehicleSmartUnlockCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleSmartUnlockCustomBinding)bind(component, view, R.layout.nokey_activity_vehicle_smart_unlock_custom);
  }
}
