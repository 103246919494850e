/*
 * Declares the typed binding for the unbind-verification layout. It holds public final references
 * to the captcha button, the code and password fields, the mobile and email sections and the
 * confirm actions, plus two bindable variables: a view model and the owning activity. The static
 * inflate and bind methods go through ViewDataBinding with this layout's id and DataBindingUtil's
 * default component. The subclass that ViewDataBinding builds supplies the setters and the code
 * that writes values into the views.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityVehicleSettingUnbindVerifyBinding extends ViewDataBinding {

  @NonNull public final QuaririaTextView captchaButton;

  @NonNull public final ConstraintLayout emailLayout;

  @NonNull public final AppCompatEditText etVerifyCode;

  @NonNull public final Barrier inputBarrier;

  @NonNull public final QuaririaTextView label2;

  @NonNull public final ConstraintLayout mobileLayout;

  @NonNull public final AppCompatEditText passwordEditText;

  @NonNull public final AppCompatImageView tvCleanCaptcha;

  @NonNull public final QuaririaTextView tvUnbindVerifyConfirm;

  @NonNull public final QuaririaTextView unbindCaptchaSubTips;

  @NonNull public final QuaririaTextView unbindCaptchaTips;

  @NonNull public final QuaririaTextView unbindMobile;

  @NonNull public final QuaririaTextView unbindTextView;

  @NonNull public final TopTitleView unbindTitle;

  /**
   * The subclass reads this on every binding pass. While it is null, each model-driven text is set
   * to null and each model-driven enabled or clickable state is false.
   */
  @Bindable protected VehicleSettingUnbindViewModel mModel;

  /**
   * The activity whose methods the click listeners call. While it is null, the listeners given to
   * the views are null.
   */
  @Bindable protected VehicleSettingUnbindActivity mPage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks by local
   * id. The view arguments are stored in the matching public fields.
   */
  protected NokeyActivityVehicleSettingUnbindVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaririaTextView captchaButton, ConstraintLayout emailLayout,
      AppCompatEditText etVerifyCode, Barrier inputBarrier, QuaririaTextView label2,
      ConstraintLayout mobileLayout, AppCompatEditText passwordEditText,
      AppCompatImageView tvCleanCaptcha, QuaririaTextView tvUnbindVerifyConfirm,
      QuaririaTextView unbindCaptchaSubTips, QuaririaTextView unbindCaptchaTips,
      QuaririaTextView unbindMobile, QuaririaTextView unbindTextView, TopTitleView unbindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaButton = captchaButton;
    this.emailLayout = emailLayout;
    this.etVerifyCode = etVerifyCode;
    this.inputBarrier = inputBarrier;
    this.label2 = label2;
    this.mobileLayout = mobileLayout;
    this.passwordEditText = passwordEditText;
    this.tvCleanCaptcha = tvCleanCaptcha;
    this.tvUnbindVerifyConfirm = tvUnbindVerifyConfirm;
    this.unbindCaptchaSubTips = unbindCaptchaSubTips;
    this.unbindCaptchaTips = unbindCaptchaTips;
    this.unbindMobile = unbindMobile;
    this.unbindTextView = unbindTextView;
    this.unbindTitle = unbindTitle;
  }

  /**
   * The implementation stores the value, marks the model bit dirty and requests a rebind, so the
   * views change on the next pass rather than during this call.
   */
  public abstract void setModel(@Nullable VehicleSettingUnbindViewModel model);

  @Nullable public VehicleSettingUnbindViewModel getModel() {
    return mModel;
  }

  /**
   * Implemented like setModel, but it marks only the page bit, which refreshes the click
   * listeners.
   */
  public abstract void setPage(@Nullable VehicleSettingUnbindActivity page);

  @Nullable public VehicleSettingUnbindActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityVehicleSettingUnbindVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so each public entry point ends in inflateInternal
    // or the component-aware bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityVehicleSettingUnbindVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityVehicleSettingUnbindVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NokeyActivityVehicleSettingUnbindVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaches it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<NokeyActivityVehicleSettingUnbindVerifyBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_setting_unbind_verify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NokeyActivityVehicleSettingUnbindVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned layout is not attached
    // anywhere.
    return ViewDataBinding.<NokeyActivityVehicleSettingUnbindVerifyBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_setting_unbind_verify, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NokeyActivityVehicleSettingUnbindVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create for the given view.
    return (NokeyActivityVehicleSettingUnbindVerifyBinding)bind(component, view, R.layout.nokey_activity_vehicle_setting_unbind_verify);
  }
}
