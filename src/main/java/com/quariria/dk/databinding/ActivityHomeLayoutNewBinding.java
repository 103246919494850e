/*
 * Describes the views and data variables of the activity_home_layout_new resource, on top of the
 * data-binding ViewDataBinding base class. Views with ids are public final fields assigned once in
 * the constructor, and the included owner layout is exposed as its own binding. Six bindable
 * variables live in protected fields with plain getters and abstract setters that a concrete
 * subclass implements. Instances come from the static inflate and bind factories, after which
 * callers store variables through the setters.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeViewModel;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleItem;
import com.quariria.dk.widget.LoadingTextView;

public abstract class ActivityHomeLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final RelativeLayout connectStatusLayout;

  @NonNull
  public final LoadingTextView connectStatusTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView helpView;

  @NonNull
  public final TextView homeSwitchBtn;

  @NonNull
  public final ImageView keyStatusImg;

  @NonNull
  public final TextView keyStatusTv;

  /**
   * Binding of an included layout, so its inner views are reached through layoutOwner's own fields
   * rather than directly from this class.
   */
  @NonNull
  public final LayoutHomeOptionOwnerBinding layoutOwner;

  @NonNull
  public final TextView vehicleLicenseTv;

  @NonNull
  public final TextView vehicleTypeTv;

  /**
   * Starts as null like the other bindable fields; each getter returns its field unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected VehicleBean mVehicle;

  @Bindable
  protected VehicleItem mVehicleItem;

  @Bindable
  protected String mConnectDesc;

  @Bindable
  protected String mConnectAction;

  /**
   * Boxed, so unboxing the getter's result before a status is set throws NullPointerException.
   */
  @Bindable
  protected Integer mConnectStatus;

  /**
   * Views arrive in a fixed positional order; several share a type such as TextView or ImageView,
   * so swapped arguments still compile but misassign fields.
   */
  protected ActivityHomeLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerImg, RelativeLayout connectStatusLayout,
      LoadingTextView connectStatusTv, TextView descTv, ImageView helpView, TextView homeSwitchBtn,
      ImageView keyStatusImg, TextView keyStatusTv, LayoutHomeOptionOwnerBinding layoutOwner,
      TextView vehicleLicenseTv, TextView vehicleTypeTv) {
    // Must precede field use; the base class sizes its observable-variable tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImg = centerImg;
    this.connectStatusLayout = connectStatusLayout;
    this.connectStatusTv = connectStatusTv;
    this.descTv = descTv;
    this.helpView = helpView;
    this.homeSwitchBtn = homeSwitchBtn;
    this.keyStatusImg = keyStatusImg;
    this.keyStatusTv = keyStatusTv;
    this.layoutOwner = layoutOwner;
    this.vehicleLicenseTv = vehicleLicenseTv;
    this.vehicleTypeTv = vehicleTypeTv;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVehicle(@Nullable VehicleBean vehicle);

  @Nullable
  public VehicleBean getVehicle() {
    return mVehicle;
  }

  public abstract void setVehicleItem(@Nullable VehicleItem vehicleItem);

  @Nullable
  public VehicleItem getVehicleItem() {
    return mVehicleItem;
  }

  public abstract void setConnectDesc(@Nullable String connectDesc);

  @Nullable
  public String getConnectDesc() {
    return mConnectDesc;
  }

  public abstract void setConnectAction(@Nullable String connectAction);

  @Nullable
  public String getConnectAction() {
    return mConnectAction;
  }

  /**
   * Abstract, so refresh behaviour for the status belongs to the concrete subclass.
   */
  public abstract void setConnectStatus(@Nullable Integer connectStatus);

  @Nullable
  public Integer getConnectStatus() {
    return mConnectStatus;
  }

  @NonNull
  public static ActivityHomeLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_layout_new; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeLayoutNewBinding>inflateInternal(inflater, R.layout.activity_home_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the resulting root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLayoutNewBinding>inflateInternal(inflater, R.layout.activity_home_layout_new, null, false, component);
  }

  public static ActivityHomeLayoutNewBinding bind(@NonNull View view) {
    // The view must already be the root of activity_home_layout_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding class.
    return (ActivityHomeLayoutNewBinding)bind(component, view, R.layout.activity_home_layout_new);
  }
}
