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

public abstract class ItemVehicleSelectListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectItemContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vehicleItemImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vehicleRoleTxt;

  @Bindable
  protected com.quariria.jsbridge.bean.db.VehicleListBean mItemBean;

  protected ItemVehicleSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSelectItemContent, androidx.appcompat.widget.AppCompatImageView vehicleItemImg, androidx.appcompat.widget.AppCompatImageView vehicleRoleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectItemContent = clSelectItemContent;
    this.vehicleItemImg = vehicleItemImg;
    this.vehicleRoleTxt = vehicleRoleTxt;
  }

  public abstract void setItemBean(@Nullable com.quariria.jsbridge.bean.db.VehicleListBean itemBean);

  @Nullable
  public com.quariria.jsbridge.bean.db.VehicleListBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemVehicleSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vehicle_select_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVehicleSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleSelectListBinding>inflateInternal(inflater, R.layout.item_vehicle_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vehicle_select_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVehicleSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleSelectListBinding>inflateInternal(inflater, R.layout.item_vehicle_select_list, null, false, component);
  }

  public static ItemVehicleSelectListBinding bind(@NonNull View view) {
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
  public static ItemVehicleSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVehicleSelectListBinding)bind(component, view, R.layout.item_vehicle_select_list);
  }
}
