/*
 * Declares the binding for the vehicle air-control layout: seven view references and static
 * factories, with no bindable variables. Factories without a component forward to the deprecated
 * overloads with the default component. Those overloads pass this layout's id to ViewDataBinding,
 * which builds the concrete subclass and fills the fields.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyFragmentVehicleControlAirBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeControlAirSwitch;

  @NonNull
  public final AppCompatImageView homeSwitchIcon;

  @NonNull
  public final ProgressBar homeSwitchLoading;

  @NonNull
  public final ProgressBar ivControlAir;

  /**
   * Root of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlVehicleControlAirRootView;

  @NonNull
  public final QuaririaTextView tvControlLabel;

  @NonNull
  public final QuaririaTextView tvControlTemp;

  /**
   * Each field is assigned once here from the subclass's slot array; the subclass passes 0
   * observed fields.
   */
  protected NokeyFragmentVehicleControlAirBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flHomeControlAirSwitch, AppCompatImageView homeSwitchIcon,
      ProgressBar homeSwitchLoading, ProgressBar ivControlAir,
      RelativeLayout rlVehicleControlAirRootView, QuaririaTextView tvControlLabel,
      QuaririaTextView tvControlTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeControlAirSwitch = flHomeControlAirSwitch;
    this.homeSwitchIcon = homeSwitchIcon;
    this.homeSwitchLoading = homeSwitchLoading;
    this.ivControlAir = ivControlAir;
    this.rlVehicleControlAirRootView = rlVehicleControlAirRootView;
    this.tvControlLabel = tvControlLabel;
    this.tvControlTemp = tvControlTemp;
  }

  @NonNull
  public static NokeyFragmentVehicleControlAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, null unless the app sets one, for both the inflate
    // and bind forms below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyFragmentVehicleControlAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyFragmentVehicleControlAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NokeyFragmentVehicleControlAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; the return value is still the binding
    // for this layout.
    return ViewDataBinding.<NokeyFragmentVehicleControlAirBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_control_air, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NokeyFragmentVehicleControlAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<NokeyFragmentVehicleControlAirBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_control_air, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NokeyFragmentVehicleControlAirBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing root of this layout; the cast assumes the layout id resolves to this
    // binding type.
    return (NokeyFragmentVehicleControlAirBinding)bind(component, view, R.layout.nokey_fragment_vehicle_control_air);
  }
}
