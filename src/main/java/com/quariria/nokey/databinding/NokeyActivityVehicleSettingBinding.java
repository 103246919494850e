/*
 * Declares the view references and bindable variables for the nokey_activity_vehicle_setting
 * layout, together with the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Both return a concrete subclass, which passes the views it finds in the
 * layout to the constructor here. The model and page setters are abstract, so storing mModel and
 * mPage, and any rebinding that follows, is left to that subclass. The getters just return
 * whatever it stored.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.setting.VehicleSettingActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;
import com.quariria.nokey.widget.SwitchButton;

public abstract class NokeyActivityVehicleSettingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout airControlLayout;

  @NonNull
  public final QuaririaTextView airControlTitleTips;

  @NonNull
  public final ConstraintLayout bleConnectOpenTruckLayout;

  @NonNull
  public final AppCompatImageView ivChannelSetArrow;

  @NonNull
  public final FrameLayout jwxkLayout;

  @NonNull
  public final QuaririaTextView keyStudyTv;

  @NonNull
  public final SwitchButton leaveAwayAlert;

  @NonNull
  public final QuaririaTextView leaveAwayAlertTitle;

  @NonNull
  public final QuaririaTextView leaveAwayAlertTitleTips;

  @NonNull
  public final ConstraintLayout leaveAwayLayout;

  @NonNull
  public final QuaririaTextView leaveAwayLockAlertTitle;

  @NonNull
  public final QuaririaTextView leaveAwayLockAlertTitleTips;

  @NonNull
  public final SwitchButton leaveLockAlert;

  @NonNull
  public final FrameLayout llBleDoctor;

  @NonNull
  public final ConstraintLayout llTrunkSwitch;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final QuaririaTextView locationTitleTips;

  @NonNull
  public final ConstraintLayout locationTrackLayout;

  @NonNull
  public final ConstraintLayout lockCloseWindowLayout;

  /**
   * A view separate from lockCloseWindowLayout, with its own svLockCloseWindowBtn2,
   * tvTitleLockCloseWindow2 and tvTipsLockCloseWindow2; nothing here links the two sets.
   */
  @NonNull
  public final ConstraintLayout lockCloseWindowLayout2;

  @NonNull
  public final ConstraintLayout lockRingLayout;

  @NonNull
  public final ConstraintLayout remoteControlLayout;

  @NonNull
  public final QuaririaTextView remoteTitleTips;

  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout and FrameLayout containers beside it;
   * ivChannelSetArrow and tvChannelSet share its name stem.
   */
  @NonNull
  public final RelativeLayout rlChannelSet;

  @NonNull
  public final SwitchButton sbLocationTrack;

  @NonNull
  public final ConstraintLayout smartLockLayout;

  @NonNull
  public final SwitchButton svAirControlBtn;

  @NonNull
  public final SwitchButton svBleConnectOpenTruckBtn;

  @NonNull
  public final SwitchButton svLockCloseWindowBtn;

  @NonNull
  public final SwitchButton svLockCloseWindowBtn2;

  @NonNull
  public final SwitchButton svLockRingBtn;

  @NonNull
  public final SwitchButton svRemoteBtn;

  @NonNull
  public final SwitchButton svTrunkBtn;

  @NonNull
  public final SwitchButton svWashModeBtn;

  @NonNull
  public final SwitchButton svWindowControlBtn;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final QuaririaTextView transferVehicleTitle;

  @NonNull
  public final QuaririaTextView trunkTitleTips;

  @NonNull
  public final QuaririaTextView tvAirControlTitle;

  @NonNull
  public final QuaririaTextView tvChannelSet;

  /**
   * Despite the tv prefix this field is a SwitchButton, not a text view, so it takes switch calls
   * and not text calls.
   */
  @NonNull
  public final SwitchButton tvLocationBtn;

  @NonNull
  public final QuaririaTextView tvLocationTitle;

  @NonNull
  public final QuaririaTextView tvLocationTrackDes;

  @NonNull
  public final QuaririaTextView tvLocationTrackTitle;

  @NonNull
  public final QuaririaTextView tvRemoteTitle;

  @NonNull
  public final QuaririaTextView tvTipsBleConnectOpenTruck;

  @NonNull
  public final QuaririaTextView tvTipsLockCloseWindow;

  @NonNull
  public final QuaririaTextView tvTipsLockCloseWindow2;

  @NonNull
  public final QuaririaTextView tvTipsLockRing;

  @NonNull
  public final QuaririaTextView tvTipsWashMode;

  @NonNull
  public final QuaririaTextView tvTitleBleConnectOpenTruck;

  @NonNull
  public final QuaririaTextView tvTitleLockCloseWindow;

  @NonNull
  public final QuaririaTextView tvTitleLockCloseWindow2;

  @NonNull
  public final QuaririaTextView tvTitleLockRing;

  @NonNull
  public final QuaririaTextView tvTitleWashMode;

  @NonNull
  public final QuaririaTextView tvTrunkTitle;

  @NonNull
  public final QuaririaTextView tvWindowControlTitle;

  /**
   * A plain ImageView, while ivChannelSetArrow is an AppCompatImageView, so the two arrow fields
   * do not share a declared type.
   */
  @NonNull
  public final ImageView vehicleColorArrow;

  @NonNull
  public final QuaririaTextView vehicleColorLabelTextView;

  @NonNull
  public final FrameLayout vehicleColorLayout;

  @NonNull
  public final QuaririaTextView vehicleDriveTitle;

  @NonNull
  public final QuaririaTextView vehicleModelNameTextView;

  @NonNull
  public final QuaririaTextView vehicleModelNameTitle;

  @NonNull
  public final FrameLayout vehicleNameLayout;

  @NonNull
  public final QuaririaTextView vehicleNameTitle;

  @NonNull
  public final QuaririaTextView vehicleNameValue;

  @NonNull
  public final QuaririaTextView vehicleSeriesNameTextView;

  @NonNull
  public final QuaririaTextView vehicleSettingBtnSetting;

  @NonNull
  public final QuaririaTextView vehicleSnTitle;

  @NonNull
  public final ConstraintLayout washModeLayout;

  @NonNull
  public final ConstraintLayout windowControlLayout;

  @NonNull
  public final QuaririaTextView windowControlTitleTips;

  @Bindable
  protected VehicleSettingViewModel mModel;

  @Bindable
  protected VehicleSettingActivity mPage;

  /**
   * Parameters follow the field names in alphabetical order and are passed by position. Many
   * neighbours share a type, such as QuaririaTextView or SwitchButton, so swapping two would still
   * compile but wire the wrong views.
   */
  protected NokeyActivityVehicleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout airControlLayout, QuaririaTextView airControlTitleTips,
      ConstraintLayout bleConnectOpenTruckLayout, AppCompatImageView ivChannelSetArrow,
      FrameLayout jwxkLayout, QuaririaTextView keyStudyTv, SwitchButton leaveAwayAlert,
      QuaririaTextView leaveAwayAlertTitle, QuaririaTextView leaveAwayAlertTitleTips,
      ConstraintLayout leaveAwayLayout, QuaririaTextView leaveAwayLockAlertTitle,
      QuaririaTextView leaveAwayLockAlertTitleTips, SwitchButton leaveLockAlert, FrameLayout llBleDoctor,
      ConstraintLayout llTrunkSwitch, ConstraintLayout locationLayout,
      QuaririaTextView locationTitleTips, ConstraintLayout locationTrackLayout,
      ConstraintLayout lockCloseWindowLayout, ConstraintLayout lockCloseWindowLayout2,
      ConstraintLayout lockRingLayout, ConstraintLayout remoteControlLayout,
      QuaririaTextView remoteTitleTips, RelativeLayout rlChannelSet, SwitchButton sbLocationTrack,
      ConstraintLayout smartLockLayout, SwitchButton svAirControlBtn,
      SwitchButton svBleConnectOpenTruckBtn, SwitchButton svLockCloseWindowBtn,
      SwitchButton svLockCloseWindowBtn2, SwitchButton svLockRingBtn, SwitchButton svRemoteBtn,
      SwitchButton svTrunkBtn, SwitchButton svWashModeBtn, SwitchButton svWindowControlBtn,
      TopTitleView topTitleView, QuaririaTextView transferVehicleTitle,
      QuaririaTextView trunkTitleTips, QuaririaTextView tvAirControlTitle, QuaririaTextView tvChannelSet,
      SwitchButton tvLocationBtn, QuaririaTextView tvLocationTitle,
      QuaririaTextView tvLocationTrackDes, QuaririaTextView tvLocationTrackTitle,
      QuaririaTextView tvRemoteTitle, QuaririaTextView tvTipsBleConnectOpenTruck,
      QuaririaTextView tvTipsLockCloseWindow, QuaririaTextView tvTipsLockCloseWindow2,
      QuaririaTextView tvTipsLockRing, QuaririaTextView tvTipsWashMode,
      QuaririaTextView tvTitleBleConnectOpenTruck, QuaririaTextView tvTitleLockCloseWindow,
      QuaririaTextView tvTitleLockCloseWindow2, QuaririaTextView tvTitleLockRing,
      QuaririaTextView tvTitleWashMode, QuaririaTextView tvTrunkTitle,
      QuaririaTextView tvWindowControlTitle, ImageView vehicleColorArrow,
      QuaririaTextView vehicleColorLabelTextView, FrameLayout vehicleColorLayout,
      QuaririaTextView vehicleDriveTitle, QuaririaTextView vehicleModelNameTextView,
      QuaririaTextView vehicleModelNameTitle, FrameLayout vehicleNameLayout,
      QuaririaTextView vehicleNameTitle, QuaririaTextView vehicleNameValue,
      QuaririaTextView vehicleSeriesNameTextView, QuaririaTextView vehicleSettingBtnSetting,
      QuaririaTextView vehicleSnTitle, ConstraintLayout washModeLayout,
      ConstraintLayout windowControlLayout, QuaririaTextView windowControlTitleTips) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount, so the count must
    // cover every slot id the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.airControlLayout = airControlLayout;
    this.airControlTitleTips = airControlTitleTips;
    this.bleConnectOpenTruckLayout = bleConnectOpenTruckLayout;
    this.ivChannelSetArrow = ivChannelSetArrow;
    this.jwxkLayout = jwxkLayout;
    this.keyStudyTv = keyStudyTv;
    this.leaveAwayAlert = leaveAwayAlert;
    this.leaveAwayAlertTitle = leaveAwayAlertTitle;
    this.leaveAwayAlertTitleTips = leaveAwayAlertTitleTips;
    this.leaveAwayLayout = leaveAwayLayout;
    this.leaveAwayLockAlertTitle = leaveAwayLockAlertTitle;
    this.leaveAwayLockAlertTitleTips = leaveAwayLockAlertTitleTips;
    this.leaveLockAlert = leaveLockAlert;
    this.llBleDoctor = llBleDoctor;
    this.llTrunkSwitch = llTrunkSwitch;
    this.locationLayout = locationLayout;
    this.locationTitleTips = locationTitleTips;
    this.locationTrackLayout = locationTrackLayout;
    this.lockCloseWindowLayout = lockCloseWindowLayout;
    this.lockCloseWindowLayout2 = lockCloseWindowLayout2;
    this.lockRingLayout = lockRingLayout;
    this.remoteControlLayout = remoteControlLayout;
    this.remoteTitleTips = remoteTitleTips;
    this.rlChannelSet = rlChannelSet;
    this.sbLocationTrack = sbLocationTrack;
    this.smartLockLayout = smartLockLayout;
    this.svAirControlBtn = svAirControlBtn;
    this.svBleConnectOpenTruckBtn = svBleConnectOpenTruckBtn;
    this.svLockCloseWindowBtn = svLockCloseWindowBtn;
    this.svLockCloseWindowBtn2 = svLockCloseWindowBtn2;
    this.svLockRingBtn = svLockRingBtn;
    this.svRemoteBtn = svRemoteBtn;
    this.svTrunkBtn = svTrunkBtn;
    this.svWashModeBtn = svWashModeBtn;
    this.svWindowControlBtn = svWindowControlBtn;
    this.topTitleView = topTitleView;
    this.transferVehicleTitle = transferVehicleTitle;
    this.trunkTitleTips = trunkTitleTips;
    this.tvAirControlTitle = tvAirControlTitle;
    this.tvChannelSet = tvChannelSet;
    this.tvLocationBtn = tvLocationBtn;
    this.tvLocationTitle = tvLocationTitle;
    this.tvLocationTrackDes = tvLocationTrackDes;
    this.tvLocationTrackTitle = tvLocationTrackTitle;
    this.tvRemoteTitle = tvRemoteTitle;
    this.tvTipsBleConnectOpenTruck = tvTipsBleConnectOpenTruck;
    this.tvTipsLockCloseWindow = tvTipsLockCloseWindow;
    this.tvTipsLockCloseWindow2 = tvTipsLockCloseWindow2;
    this.tvTipsLockRing = tvTipsLockRing;
    this.tvTipsWashMode = tvTipsWashMode;
    this.tvTitleBleConnectOpenTruck = tvTitleBleConnectOpenTruck;
    this.tvTitleLockCloseWindow = tvTitleLockCloseWindow;
    this.tvTitleLockCloseWindow2 = tvTitleLockCloseWindow2;
    this.tvTitleLockRing = tvTitleLockRing;
    this.tvTitleWashMode = tvTitleWashMode;
    this.tvTrunkTitle = tvTrunkTitle;
    this.tvWindowControlTitle = tvWindowControlTitle;
    this.vehicleColorArrow = vehicleColorArrow;
    this.vehicleColorLabelTextView = vehicleColorLabelTextView;
    this.vehicleColorLayout = vehicleColorLayout;
    this.vehicleDriveTitle = vehicleDriveTitle;
    this.vehicleModelNameTextView = vehicleModelNameTextView;
    this.vehicleModelNameTitle = vehicleModelNameTitle;
    this.vehicleNameLayout = vehicleNameLayout;
    this.vehicleNameTitle = vehicleNameTitle;
    this.vehicleNameValue = vehicleNameValue;
    this.vehicleSeriesNameTextView = vehicleSeriesNameTextView;
    this.vehicleSettingBtnSetting = vehicleSettingBtnSetting;
    this.vehicleSnTitle = vehicleSnTitle;
    this.washModeLayout = washModeLayout;
    this.windowControlLayout = windowControlLayout;
    this.windowControlTitleTips = windowControlTitleTips;
  }

  /**
   * Abstract: the concrete binding decides whether storing a model marks views dirty and schedules
   * a rebind.
   */
  public abstract void setModel(@Nullable VehicleSettingViewModel model);

  @Nullable
  public VehicleSettingViewModel getModel() {
    // Returns what the subclass setter last stored, or null before any model is set.
    return mModel;
  }

  public abstract void setPage(@Nullable VehicleSettingActivity page);

  @Nullable
  public VehicleSettingActivity getPage() {
    return mPage;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless an app-wide component has
   * been set, and creates the root without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static NokeyActivityVehicleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the root; with true the
   * root is also added to parent.
   */
  @NonNull
  public static NokeyActivityVehicleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here, taking the component as a plain Object; the
   * one-argument form ends in the overload below instead.
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleSettingBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_setting, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so there is no parent to derive the root's
    // layout parameters from.
    return ViewDataBinding.<NokeyActivityVehicleSettingBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated nokey_activity_vehicle_setting layout, because the
   * layout id is supplied here and not read from the view.
   */
  public static NokeyActivityVehicleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityVehicleSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding of this class for that layout id.
    return (NokeyActivityVehicleSettingBinding)bind(component, view, R.layout.nokey_activity_vehicle_setting);
  }
}
