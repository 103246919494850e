/*
 * Declares typed references to the twelve views of layout_home_option_owner and two bindable
 * variables, a HomeViewModel and a VehicleBean, for a subclass to drive. Every inflate overload
 * ends in inflateInternal with this layout id, and both bind overloads end in the base bind lookup
 * with the same id. The subclass implements the two abstract setters, stores the value in the
 * protected field, and schedules a rebind.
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
import com.quariria.dk.activity.home.HomeViewModel;
import com.quariria.dk.http.response.vehicles.VehicleBean;

public abstract class LayoutHomeOptionOwnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLine1;

  @NonNull
  public final AppCompatImageView imgLine2;

  @NonNull
  public final AppCompatImageView imgLine3;

  @NonNull
  public final TextView textBtnFriend;

  @NonNull
  public final TextView textBtnHelp;

  @NonNull
  public final TextView textBtnOutlet;

  @NonNull
  public final TextView textBtnProtocol;

  @NonNull
  public final TextView textBtnRecord;

  @NonNull
  public final TextView textBtnService;

  @NonNull
  public final TextView textBtnShare;

  @NonNull
  public final TextView textBtnVehicle;

  @NonNull
  public final AppCompatImageView viewMiddle;

  /**
   * Written only by the subclass's setViewModel; stays null until that is called, and getViewModel
   * returns whatever was last set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Same contract as mViewModel: null until setVehicle runs, then the last value passed in.
   */
  @Bindable
  protected VehicleBean mVehicle;

  /**
   * Only stores the view references handed in. _localFieldCount goes to the base class, which
   * sizes its tracking of observable fields from it.
   */
  protected LayoutHomeOptionOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLine1, AppCompatImageView imgLine2, AppCompatImageView imgLine3,
      TextView textBtnFriend, TextView textBtnHelp, TextView textBtnOutlet,
      TextView textBtnProtocol, TextView textBtnRecord, TextView textBtnService,
      TextView textBtnShare, TextView textBtnVehicle, AppCompatImageView viewMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgLine3 = imgLine3;
    this.textBtnFriend = textBtnFriend;
    this.textBtnHelp = textBtnHelp;
    this.textBtnOutlet = textBtnOutlet;
    this.textBtnProtocol = textBtnProtocol;
    this.textBtnRecord = textBtnRecord;
    this.textBtnService = textBtnService;
    this.textBtnShare = textBtnShare;
    this.textBtnVehicle = textBtnVehicle;
    this.viewMiddle = viewMiddle;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views update
   * on the next binding pass rather than at once.
   */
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

  @NonNull
  public static LayoutHomeOptionOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and passes through to the component overload, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeOptionOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; with attachToParent true the inflated root is also added
    // to it, as with LayoutInflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeOptionOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding attached to its root, cast to
    // this type.
    return ViewDataBinding.<LayoutHomeOptionOwnerBinding>inflateInternal(inflater, R.layout.layout_home_option_owner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeOptionOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, so no layout parameters from a container are applied and
    // nothing is attached.
    return ViewDataBinding.<LayoutHomeOptionOwnerBinding>inflateInternal(inflater, R.layout.layout_home_option_owner, null, false, component);
  }

  public static LayoutHomeOptionOwnerBinding bind(@NonNull View view) {
    // view must be the root of this layout for the lookup to return a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeOptionOwnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (LayoutHomeOptionOwnerBinding)bind(component, view, R.layout.layout_home_option_owner);
  }
}
