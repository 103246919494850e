/*
 * Offers typed fields for the views of dialog_vehicle_ble_connect_open_truck_page_leave_notify,
 * along with static methods that inflate that layout or bind a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants, which give ViewDataBinding this layout's resource id. The field set and
 * constructor order match DialogSmartlockPageLeaveNotifyBinding exactly, though the two bind
 * different layouts.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bleBondLayout;

  @NonNull
  public final QuaririaTextView bleBondState;

  @NonNull
  public final LinearLayout bleEnableLayout;

  @NonNull
  public final QuaririaTextView bleEnableState;

  @NonNull
  public final LinearLayout blePermissionLayout;

  @NonNull
  public final QuaririaTextView blePermissionState;

  @NonNull
  public final QuaririaTextView tvContent;

  @NonNull
  public final QuaririaTextView tvOk;

  @NonNull
  public final QuaririaTextView tvTitle;

  /**
   * View parameters are in alphabetical field order, and the subclass must pass them that way.
   * Same-typed arguments in the wrong order would compile but bind the wrong views.
   */
  protected DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout bleBondLayout, QuaririaTextView bleBondState,
      LinearLayout bleEnableLayout, QuaririaTextView bleEnableState,
      LinearLayout blePermissionLayout, QuaririaTextView blePermissionState,
      QuaririaTextView tvContent, QuaririaTextView tvOk, QuaririaTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleBondLayout = bleBondLayout;
    this.bleBondState = bleBondState;
    this.bleEnableLayout = bleEnableLayout;
    this.bleEnableState = bleEnableState;
    this.blePermissionLayout = blePermissionLayout;
    this.blePermissionState = blePermissionState;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root carries no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout, with the layout id choosing
    // which binding class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding inflates the layout id and creates the binding registered for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding>inflateInternal(inflater, R.layout.dialog_vehicle_ble_connect_open_truck_page_leave_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding>inflateInternal(inflater, R.layout.dialog_vehicle_ble_connect_open_truck_page_leave_notify, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding)bind(component, view, R.layout.dialog_vehicle_ble_connect_open_truck_page_leave_notify);
  }
}
