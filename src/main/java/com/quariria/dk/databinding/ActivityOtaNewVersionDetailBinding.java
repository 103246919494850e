/*
 * Gives typed ways to inflate activity_ota_new_version_detail or to bind a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil's default one and delegate.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;

/**
 * Binding for activity_ota_new_version_detail. No code reads its views.
 */
public abstract class ActivityOtaNewVersionDetailBinding extends ViewDataBinding {
  /**
   * Has no fields to set; the arguments are handed unchanged to ViewDataBinding.
   */
  protected ActivityOtaNewVersionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as returned; when it
   * is false, root only shapes its layout parameters.
   */
  @NonNull
  public static ActivityOtaNewVersionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaNewVersionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaNewVersionDetailBinding>inflateInternal(inflater, R.layout.activity_ota_new_version_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaNewVersionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is unattached and has no
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityOtaNewVersionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaNewVersionDetailBinding>inflateInternal(inflater, R.layout.activity_ota_new_version_detail, null, false, component);
  }

  /**
   * For a view inflated elsewhere from this layout; no new views are created.
   */
  public static ActivityOtaNewVersionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type because ViewDataBinding.bind returns a general binding for the
   * given layout id.
   */
  @Deprecated
  public static ActivityOtaNewVersionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtaNewVersionDetailBinding)bind(component, view, R.layout.activity_ota_new_version_detail);
  }
}
