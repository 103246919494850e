/*
 * Declares the binding type for activity_enable_layout. It has no view fields and no bindable
 * variables, so the binding only tracks the root view. The static factories inflate or bind the
 * layout through ViewDataBinding, using the default component when none is given.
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
 * Binding for activity_enable_layout. No code reads its views.
 */
public abstract class ActivityEnableLayoutBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count reach the superclass, because the layout has no
   * views found by id and no includes.
   */
  protected ActivityEnableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEnableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnableLayoutBinding>inflateInternal(inflater, R.layout.activity_enable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnableLayoutBinding>inflateInternal(inflater, R.layout.activity_enable_layout, null, false, component);
  }

  public static ActivityEnableLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnableLayoutBinding)bind(component, view, R.layout.activity_enable_layout);
  }
}
