/*
 * Gives typed ways to inflate the activity_ota_new_version layout or attach to a view already
 * inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload ends in ViewDataBinding.bind. The shorter overloads only add
 * DataBindingUtil's default component and delegate.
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
 * Binding for activity_ota_new_version. No code reads its views.
 */
public abstract class ActivityOtaNewVersionBinding extends ViewDataBinding {
  /**
   * Keeps no state of its own; the binding component, root and local field count go unchanged to
   * ViewDataBinding.
   */
  protected ActivityOtaNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ActivityOtaNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaNewVersionBinding>inflateInternal(inflater, R.layout.activity_ota_new_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view is returned detached and
   * gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityOtaNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaNewVersionBinding>inflateInternal(inflater, R.layout.activity_ota_new_version, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOtaNewVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as a plain Object; the cast back to this type relies on the layout id
   * passed to ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityOtaNewVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtaNewVersionBinding)bind(component, view, R.layout.activity_ota_new_version);
  }
}
