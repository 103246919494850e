/*
 * Declares the single centerImg view of layout_vehicle_status_975, three bindable variables
 * (connectStatus, vehicleBean and vehicleStatusBean) and static factories that inflate or bind the
 * layout. The setters are abstract and written by the implementing class, and each getter returns
 * the last value passed, or null before any call. Overloads without a component argument delegate
 * with DataBindingUtil.getDefaultComponent, and overloads without a parent inflate detached.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;

/**
 * Binding for layout_vehicle_status_975. Vehicle picture of one body type on the home screen; centerImg is set by the screen, and the picture is dimmed while the vehicle is not connected.
 */
public abstract class LayoutVehicleStatus975Binding extends ViewDataBinding {
  @NonNull
  public final ImageView centerImg;

  /**
   * Boxed, so it may be null; the implementation unboxes null as 0 when choosing the image alpha.
   */
  @Bindable
  protected Integer mConnectStatus;

  @Bindable
  protected VehicleBean mVehicleBean;

  @Bindable
  protected VehicleInfoStatusBean mVehicleStatusBean;

  /**
   * centerImg comes from slot 1 of the implementation's bindings array and is the only view the
   * base class keeps.
   */
  protected LayoutVehicleStatus975Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImg = centerImg;
  }

  public abstract void setConnectStatus(@Nullable Integer connectStatus);

  @Nullable
  public Integer getConnectStatus() {
    return mConnectStatus;
  }

  public abstract void setVehicleBean(@Nullable VehicleBean vehicleBean);

  @Nullable
  public VehicleBean getVehicleBean() {
    return mVehicleBean;
  }

  public abstract void setVehicleStatusBean(@Nullable VehicleInfoStatusBean vehicleStatusBean);

  @Nullable
  public VehicleInfoStatusBean getVehicleStatusBean() {
    return mVehicleStatusBean;
  }

  @NonNull
  public static LayoutVehicleStatus975Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleStatus975Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; otherwise the caller
    // attaches it.
    return ViewDataBinding.<LayoutVehicleStatus975Binding>inflateInternal(inflater, R.layout.layout_vehicle_status_975, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehicleStatus975Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleStatus975Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleStatus975Binding>inflateInternal(inflater, R.layout.layout_vehicle_status_975, null, false, component);
  }

  public static LayoutVehicleStatus975Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVehicleStatus975Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from this layout instead of inflating a new
    // one.
    return (LayoutVehicleStatus975Binding)bind(component, view, R.layout.layout_vehicle_status_975);
  }
}
