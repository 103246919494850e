/*
 * Declares the typed handle for the OTA install screen: four TextViews, the included title bar
 * binding and a bindable model of type OtaConditionCheckModel, the same type the condition-check
 * screen binds. The constructor sets each final field once from arguments the subclass provides.
 * The inflate and bind overloads resolve to R.layout.activity_ota_install and use the default
 * component when none is passed.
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

/**
 * Binding for activity_ota_install. Installing a vehicle software update.
 */
public abstract class ActivityOtaInstallBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView installBtn;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView versionTv;

  /**
   * Written by the subclass's setViewModel; null until the first call.
   */
  @Bindable
  protected OtaConditionCheckModel mViewModel;

  /**
   * Arguments arrive in alphabetical field order: descTv, installBtn, progressTv, titleBar,
   * versionTv.
   */
  protected ActivityOtaInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTv,
      TextView installBtn,
      TextView progressTv,
      LayoutTitleBarBinding titleBar,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.installBtn = installBtn;
    this.progressTv = progressTv;
    this.titleBar = titleBar;
    this.versionTv = versionTv;
  }

  public abstract void setViewModel(@Nullable OtaConditionCheckModel viewModel);

  @Nullable
  public OtaConditionCheckModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOtaInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the overload that takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaInstallBinding>inflateInternal(inflater, R.layout.activity_ota_install, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller attaches the root.
    return ViewDataBinding.<ActivityOtaInstallBinding>inflateInternal(inflater, R.layout.activity_ota_install, null, false, component);
  }

  public static ActivityOtaInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtaInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout.
    return (ActivityOtaInstallBinding)bind(component, view, R.layout.activity_ota_install);
  }
}
