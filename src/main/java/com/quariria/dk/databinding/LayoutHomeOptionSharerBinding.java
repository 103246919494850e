/*
 * Declares typed references to seven views of layout_home_option_sharer and one bindable
 * VehicleBean, plus static inflate and bind factories. LayoutHomeOptionSharerBindingImpl
 * implements setVehicle and uses the vehicle to show or hide enableBtn. Every factory ends in
 * inflateInternal or the base bind lookup with this layout id.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.R;
import com.quariria.dk.http.response.vehicles.VehicleBean;

public abstract class LayoutHomeOptionSharerBinding extends ViewDataBinding {
  @NonNull
  public final TextView enableBtn;

  @NonNull
  public final AppCompatImageView imgLine1;

  @NonNull
  public final TextView textBtnFriend;

  @NonNull
  public final TextView textBtnHelp;

  @NonNull
  public final TextView textBtnProtocol;

  @NonNull
  public final TextView textBtnVehicle;

  @NonNull
  public final AppCompatImageView viewMiddle;

  /**
   * Null until setVehicle is called; getVehicle returns the last value set.
   */
  @Bindable
  protected VehicleBean mVehicle;

  /**
   * Only stores the view references handed in; _localFieldCount goes to the base class for
   * observable-field tracking.
   */
  protected LayoutHomeOptionSharerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView enableBtn, AppCompatImageView imgLine1, TextView textBtnFriend,
      TextView textBtnHelp, TextView textBtnProtocol, TextView textBtnVehicle,
      AppCompatImageView viewMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableBtn = enableBtn;
    this.imgLine1 = imgLine1;
    this.textBtnFriend = textBtnFriend;
    this.textBtnHelp = textBtnHelp;
    this.textBtnProtocol = textBtnProtocol;
    this.textBtnVehicle = textBtnVehicle;
    this.viewMiddle = viewMiddle;
  }

  /**
   * The implementation marks the vehicle dirty and requests a rebind, so enableBtn's visibility
   * changes on the next binding pass.
   */
  public abstract void setVehicle(@Nullable VehicleBean vehicle);

  @Nullable
  public VehicleBean getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static LayoutHomeOptionSharerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeOptionSharerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; with attachToParent true the inflated root is also added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeOptionSharerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding attached to its root.
    return ViewDataBinding.<LayoutHomeOptionSharerBinding>inflateInternal(inflater, R.layout.layout_home_option_sharer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeOptionSharerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<LayoutHomeOptionSharerBinding>inflateInternal(inflater, R.layout.layout_home_option_sharer, null, false, component);
  }

  public static LayoutHomeOptionSharerBinding bind(@NonNull View view) {
    // view must be the root of this layout for a binding of this type to come back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeOptionSharerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (LayoutHomeOptionSharerBinding)bind(component, view, R.layout.layout_home_option_sharer);
  }
}
