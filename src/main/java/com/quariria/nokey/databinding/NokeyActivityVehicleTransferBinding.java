/*
 * Types the views of the vehicle-transfer layout as public fields and keeps a model and a page
 * reference for binding. A subclass must implement the two setters; the getters only read back
 * what those setters stored. The static inflate and bind factories all reach the same layout
 * resource. The shorter overloads supply DataBindingUtil's default component and then delegate to
 * the overloads that take the component as an Object.
 */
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

public abstract class NokeyActivityVehicleTransferBinding extends ViewDataBinding {
  /**
   * Image view referenced through the layout; like the fields below, it is assigned once in the
   * constructor and never changes after that.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView addressBookIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mobileLayout;

  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView topTitleView;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView transferCaptchaBtn;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView transferCaptchaTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView transferMobileTitle;

  /**
   * The single editable field among these views; the others are text views, a constraint layout
   * container and a title view.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText tvTransferMobile;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vehicleNameTitle;

  /**
   * Protected so that the subclass setter can assign it; it stays null until setModel is called.
   */
  @Bindable
  protected com.quariria.nokey.ui.transfer.VehicleTransferViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.transfer.VehicleTransferActivity mPage;

  /**
   * Views arrive already cast by the subclass, and the local field count goes to ViewDataBinding
   * for tracking observable fields.
   */
  protected NokeyActivityVehicleTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView addressBookIcon, androidx.constraintlayout.widget.ConstraintLayout mobileLayout, com.quariria.nokey.ui.widget.TopTitleView topTitleView, com.quariria.nokey.widget.QuaririaTextView transferCaptchaBtn, com.quariria.nokey.widget.QuaririaTextView transferCaptchaTitle, com.quariria.nokey.widget.QuaririaTextView transferMobileTitle, androidx.appcompat.widget.AppCompatEditText tvTransferMobile, com.quariria.nokey.widget.QuaririaTextView vehicleNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookIcon = addressBookIcon;
    this.mobileLayout = mobileLayout;
    this.topTitleView = topTitleView;
    this.transferCaptchaBtn = transferCaptchaBtn;
    this.transferCaptchaTitle = transferCaptchaTitle;
    this.transferMobileTitle = transferMobileTitle;
    this.tvTransferMobile = tvTransferMobile;
    this.vehicleNameTitle = vehicleNameTitle;
  }

  /**
   * Left abstract so the subclass can mark its dirty flag and request a rebind after storing the
   * value.
   */
  public abstract void setModel(@Nullable com.quariria.nokey.ui.transfer.VehicleTransferViewModel model);

  /**
   * Returns whatever was last passed to setModel, including null.
   */
  @Nullable
  public com.quariria.nokey.ui.transfer.VehicleTransferViewModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel, but for the page reference.
   */
  public abstract void setPage(@Nullable com.quariria.nokey.ui.transfer.VehicleTransferActivity page);

  @Nullable
  public com.quariria.nokey.ui.transfer.VehicleTransferActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityVehicleTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument overload, so the layout id and the inflation logic live in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; when it is false, root may still supply layout
    // parameters but the new view is not added to it.
    return ViewDataBinding.<NokeyActivityVehicleTransferBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with no parent, so the inflated layout is created detached from any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached view tree, matching the
    // one-argument inflate.
    return ViewDataBinding.<NokeyActivityVehicleTransferBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_transfer, null, false, component);
  }

  public static NokeyActivityVehicleTransferBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns a binding for that existing view
    // instead of inflating a new one.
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
  public static NokeyActivityVehicleTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id; a view from a different layout does not produce this
    // binding type.
    return (NokeyActivityVehicleTransferBinding)bind(component, view, R.layout.nokey_activity_vehicle_transfer);
  }
}
