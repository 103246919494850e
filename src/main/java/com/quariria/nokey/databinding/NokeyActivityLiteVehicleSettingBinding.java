/*
 * Declares the typed handle for the vehicle-setting layout. It has one final field per view with
 * an id, plus two bindable inputs: a LiteVehicleSettingViewModel and the
 * LiteVehicleSettingActivity page. A concrete subclass supplies the views through the constructor
 * and implements setModel and setPage, and the getters here read back what those setters stored.
 * Callers get an instance from the static inflate or bind helpers. Each helper leads to a library
 * call keyed by R.layout.nokey_activity_lite_vehicle_setting and uses the default
 * DataBindingComponent unless one is passed in.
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

/**
 * The fields are public and final, so callers reach views directly, for example
 * binding.svTrunkBtn, without findViewById, and the references never change after construction.
 */
public abstract class NokeyActivityLiteVehicleSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgVinArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivControlTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llLockCloseWindow;

  /**
   * This row is typed as a LinearLayout, unlike the ConstraintLayout rows beside it, so casts or
   * layout params written against it must use LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout llTrunkControlConfig;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTrunkSwitch;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView lockCloseWindowTitleTips;

  /**
   * rbDoubleClick, rbLongClick and rgTrunkControlConfig are exposed separately. No listener is
   * attached in this type, so the checked state has to be read or watched by the caller.
   */
  @NonNull
  public final android.widget.RadioButton rbDoubleClick;

  @NonNull
  public final android.widget.RadioButton rbLongClick;

  @NonNull
  public final android.widget.RadioGroup rgTrunkControlConfig;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView searchTitleTips;

  /**
   * svLockCloseWindowBtn, svTrunkBtn and tvSearchBtn are the three SwitchButton fields.
   */
  @NonNull
  public final com.quariria.nokey.widget.SwitchButton svLockCloseWindowBtn;

  @NonNull
  public final com.quariria.nokey.widget.SwitchButton svTrunkBtn;

  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView topTitleView;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView transferVehicleTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView trunkTitleTips;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvControlTimeTips;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvControlTimeTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvLockCloseWindowTitle;

  /**
   * Despite its tv prefix this field is a SwitchButton, not a text view, so treat it like the
   * other switches.
   */
  @NonNull
  public final com.quariria.nokey.widget.SwitchButton tvSearchBtn;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvSearchTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvTrunkTitle;

  /**
   * Typed as QuaririaTextView, so code that fills in the VIN writes text through this field.
   * imgVinArrow is a separate image view.
   */
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvVinValue;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vehicleDriveTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vehicleModelNameTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vehicleModelNameValue;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vehicleNameTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vehicleNameValue;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vehicleSettingBtnSetting;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vehicleSnTitle;

  @Bindable
  protected com.quariria.nokey.ui.setting.model.LiteVehicleSettingViewModel mModel;

  /**
   * Same rule as mModel: this is whatever setPage last stored, and null before the first call.
   */
  @Bindable
  protected com.quariria.nokey.ui.setting.LiteVehicleSettingActivity mPage;

  /**
   * Parameters follow the field names in alphabetical order, from imgVinArrow to vehicleSnTitle. A
   * subclass must pass each view in its matching position, because two adjacent arguments of the
   * same type would be swapped silently.
   */
  protected NokeyActivityLiteVehicleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgVinArrow, androidx.appcompat.widget.AppCompatImageView ivControlTime, androidx.constraintlayout.widget.ConstraintLayout llLockCloseWindow, android.widget.LinearLayout llTrunkControlConfig, androidx.constraintlayout.widget.ConstraintLayout llTrunkSwitch, com.quariria.nokey.widget.QuaririaTextView lockCloseWindowTitleTips, android.widget.RadioButton rbDoubleClick, android.widget.RadioButton rbLongClick, android.widget.RadioGroup rgTrunkControlConfig, com.quariria.nokey.widget.QuaririaTextView searchTitleTips, com.quariria.nokey.widget.SwitchButton svLockCloseWindowBtn, com.quariria.nokey.widget.SwitchButton svTrunkBtn, com.quariria.nokey.ui.widget.TopTitleView topTitleView, com.quariria.nokey.widget.QuaririaTextView transferVehicleTitle, com.quariria.nokey.widget.QuaririaTextView trunkTitleTips, com.quariria.nokey.widget.QuaririaTextView tvControlTimeTips, com.quariria.nokey.widget.QuaririaTextView tvControlTimeTitle, com.quariria.nokey.widget.QuaririaTextView tvLockCloseWindowTitle, com.quariria.nokey.widget.SwitchButton tvSearchBtn, com.quariria.nokey.widget.QuaririaTextView tvSearchTitle, com.quariria.nokey.widget.QuaririaTextView tvTrunkTitle, com.quariria.nokey.widget.QuaririaTextView tvVinValue, com.quariria.nokey.widget.QuaririaTextView vehicleDriveTitle, com.quariria.nokey.widget.QuaririaTextView vehicleModelNameTitle, com.quariria.nokey.widget.QuaririaTextView vehicleModelNameValue, com.quariria.nokey.widget.QuaririaTextView vehicleNameTitle, com.quariria.nokey.widget.QuaririaTextView vehicleNameValue, com.quariria.nokey.widget.QuaririaTextView vehicleSettingBtnSetting, com.quariria.nokey.widget.QuaririaTextView vehicleSnTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVinArrow = imgVinArrow;
    this.ivControlTime = ivControlTime;
    this.llLockCloseWindow = llLockCloseWindow;
    this.llTrunkControlConfig = llTrunkControlConfig;
    this.llTrunkSwitch = llTrunkSwitch;
    this.lockCloseWindowTitleTips = lockCloseWindowTitleTips;
    this.rbDoubleClick = rbDoubleClick;
    this.rbLongClick = rbLongClick;
    this.rgTrunkControlConfig = rgTrunkControlConfig;
    this.searchTitleTips = searchTitleTips;
    this.svLockCloseWindowBtn = svLockCloseWindowBtn;
    this.svTrunkBtn = svTrunkBtn;
    this.topTitleView = topTitleView;
    this.transferVehicleTitle = transferVehicleTitle;
    this.trunkTitleTips = trunkTitleTips;
    this.tvControlTimeTips = tvControlTimeTips;
    this.tvControlTimeTitle = tvControlTimeTitle;
    this.tvLockCloseWindowTitle = tvLockCloseWindowTitle;
    this.tvSearchBtn = tvSearchBtn;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTrunkTitle = tvTrunkTitle;
    this.tvVinValue = tvVinValue;
    this.vehicleDriveTitle = vehicleDriveTitle;
    this.vehicleModelNameTitle = vehicleModelNameTitle;
    this.vehicleModelNameValue = vehicleModelNameValue;
    this.vehicleNameTitle = vehicleNameTitle;
    this.vehicleNameValue = vehicleNameValue;
    this.vehicleSettingBtnSetting = vehicleSettingBtnSetting;
    this.vehicleSnTitle = vehicleSnTitle;
  }

  /**
   * Abstract. getModel only returns mModel, so an implementation must store its argument there for
   * getModel to see it.
   */
  public abstract void setModel(@Nullable com.quariria.nokey.ui.setting.model.LiteVehicleSettingViewModel model);

  @Nullable
  public com.quariria.nokey.ui.setting.model.LiteVehicleSettingViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract. getPage reads mPage, so an implementation must assign it.
   */
  public abstract void setPage(@Nullable com.quariria.nokey.ui.setting.LiteVehicleSettingActivity page);

  @Nullable
  public com.quariria.nokey.ui.setting.LiteVehicleSettingActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityLiteVehicleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app has set one, and the result
    // goes to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_lite_vehicle_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityLiteVehicleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding attached to its root. With
    // attachToRoot true the view is added to root, while a non-null root with false only supplies
    // layout params.
    return ViewDataBinding.<NokeyActivityLiteVehicleSettingBinding>inflateInternal(inflater, R.layout.nokey_activity_lite_vehicle_setting, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityLiteVehicleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the returned root has no parent
    // layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_lite_vehicle_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityLiteVehicleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false, so the caller must add binding.getRoot() to a
    // container or set it as content.
    return ViewDataBinding.<NokeyActivityLiteVehicleSettingBinding>inflateInternal(inflater, R.layout.nokey_activity_lite_vehicle_setting, null, false, component);
  }

  public static NokeyActivityLiteVehicleSettingBinding bind(@NonNull View view) {
    // For a view that was already inflated, for example by setContentView, and binding uses the
    // default component.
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
  public static NokeyActivityLiteVehicleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding registered for this layout id. The cast assumes the view is
    // the root of nokey_activity_lite_vehicle_setting.
    return (NokeyActivityLiteVehicleSettingBinding)bind(component, view, R.layout.nokey_activity_lite_vehicle_setting);
  }
}
