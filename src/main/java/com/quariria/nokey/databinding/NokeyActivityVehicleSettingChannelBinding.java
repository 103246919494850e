/*
 * Holds typed references to the views of the nokey_activity_vehicle_setting_channel layout: two
 * CheckBox controls, two RelativeLayout containers and a TopTitleView. It declares no bindable
 * variables, so it only gives access to views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class NokeyActivityVehicleSettingChannelBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbChannel1;

  @NonNull
  public final CheckBox cbChannel2;

  @NonNull
  public final RelativeLayout rlChannel1;

  @NonNull
  public final RelativeLayout rlChannel2;

  @NonNull
  public final TopTitleView topTitleView;

  protected NokeyActivityVehicleSettingChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChannel1, CheckBox cbChannel2, RelativeLayout rlChannel1,
      RelativeLayout rlChannel2, TopTitleView topTitleView) {
    // Views arrive by position; the two CheckBox parameters share a type, as do the two
    // RelativeLayout ones, so swapping either pair compiles but wires the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChannel1 = cbChannel1;
    this.cbChannel2 = cbChannel2;
    this.rlChannel1 = rlChannel1;
    this.rlChannel2 = rlChannel2;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static NokeyActivityVehicleSettingChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component, through the Object-component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityVehicleSettingChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSettingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleSettingChannelBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_setting_channel, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSettingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleSettingChannelBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_setting_channel, null, false, component);
  }

  /**
   * Expects the root view of this channel layout, since the layout id is supplied here and not
   * read from the view.
   */
  public static NokeyActivityVehicleSettingChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityVehicleSettingChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NokeyActivityVehicleSettingChannelBinding)bind(component, view, R.layout.nokey_activity_vehicle_setting_channel);
  }
}
