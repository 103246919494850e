/*
 * Declares the typed binding for the nokey_activity_license_fragment layout, exposing its title
 * bar and a FrameLayout page container as public fields. Static inflate and bind overloads resolve
 * the layout id through the data binding library and return the generated subclass. The layout
 * carries no bindable variables.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class NokeyActivityLicenseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * The subclass passes the container and title view already cast from its mapped bindings array.
   */
  protected NokeyActivityLicenseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout pageContainer, TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageContainer = pageContainer;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static NokeyActivityLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root, so root's layout params apply to
    // it.
    return ViewDataBinding.<NokeyActivityLicenseFragmentBinding>inflateInternal(inflater, R.layout.nokey_activity_license_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller is responsible for attaching the returned root.
    return ViewDataBinding.<NokeyActivityLicenseFragmentBinding>inflateInternal(inflater, R.layout.nokey_activity_license_fragment, null, false, component);
  }

  public static NokeyActivityLicenseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityLicenseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from this same layout.
    return (NokeyActivityLicenseFragmentBinding)bind(component, view, R.layout.nokey_activity_license_fragment);
  }
}
