/*
 * Declares the typed handle for the OTA pre-install check screen: five StatusBtn views, an install
 * TextView, the included title bar binding and a bindable OtaConditionCheckModel. The protected
 * constructor stores each view once in a final field, and the concrete subclass supplies them from
 * its slot array. Static inflate and bind overloads all use R.layout.activity_ota_condition_check
 * and fall back to the default component when none is passed.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.activity.ota.OtaConditionCheckModel;
import com.quariria.dk.widget.StatusBtn;

/**
 * Binding for activity_ota_condition_check. Checks before an OTA install: phone battery, network, vehicle link, ignition, parked.
 */
public abstract class ActivityOtaConditionCheckBinding extends ViewDataBinding {
  @NonNull
  public final StatusBtn batteryStatus;

  @NonNull
  public final StatusBtn bleEnableStatus;

  @NonNull
  public final StatusBtn igOnStatus;

  @NonNull
  public final TextView installBtn;

  @NonNull
  public final StatusBtn netWorkStatus;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final StatusBtn vehicleStopStatus;

  /**
   * Held here so getViewModel works on the abstract type; the subclass's setViewModel writes it
   * and flags a rebind.
   */
  @Bindable
  protected OtaConditionCheckModel mViewModel;

  /**
   * Parameter order is alphabetical by field, so the subclass must pass views in this order rather
   * than slot order.
   */
  protected ActivityOtaConditionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBtn batteryStatus,
      StatusBtn bleEnableStatus,
      StatusBtn igOnStatus,
      TextView installBtn,
      StatusBtn netWorkStatus,
      LayoutTitleBarBinding titleBar,
      StatusBtn vehicleStopStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryStatus = batteryStatus;
    this.bleEnableStatus = bleEnableStatus;
    this.igOnStatus = igOnStatus;
    this.installBtn = installBtn;
    this.netWorkStatus = netWorkStatus;
    this.titleBar = titleBar;
    this.vehicleStopStatus = vehicleStopStatus;
  }

  public abstract void setViewModel(@Nullable OtaConditionCheckModel viewModel);

  @Nullable
  public OtaConditionCheckModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOtaConditionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the overload that does the work, so both entry points
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaConditionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaConditionCheckBinding>inflateInternal(inflater, R.layout.activity_ota_condition_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaConditionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaConditionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached.
    return ViewDataBinding.<ActivityOtaConditionCheckBinding>inflateInternal(inflater, R.layout.activity_ota_condition_check, null, false, component);
  }

  public static ActivityOtaConditionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtaConditionCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Use for a view already inflated from this layout.
    return (ActivityOtaConditionCheckBinding)bind(component, view, R.layout.activity_ota_condition_check);
  }
}
