/*
 * Declares the binding type for the control-timeout setting screen. It holds seven nested
 * LayoutControlTimeSettingBinding objects, the title view, and two bindable variables: a view
 * model and the activity. The getters read the protected fields directly, while writing them is
 * left to a subclass through setModel and setPage. The static inflate and bind overloads all end
 * in library calls keyed on this screen's layout id, and the default-component versions delegate
 * to the ones that take a component.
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
import com.quariria.nokey.ui.setting.controltime.ControlTimeoutSettingActivity;
import com.quariria.nokey.ui.setting.controltime.ControlTimeoutSettingViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class NokeyActivityControlTimeoutSettingBinding extends ViewDataBinding {
  /**
   * Each of the seven nested-binding fields gives access to the child views of its own section
   * through that nested binding rather than through direct view fields.
   */
  @NonNull
  public final LayoutControlTimeSettingBinding lockCloseWindowLayout;

  @NonNull
  public final LayoutControlTimeSettingBinding lockLayout;

  @NonNull
  public final LayoutControlTimeSettingBinding searchLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final LayoutControlTimeSettingBinding truck1Layout;

  @NonNull
  public final LayoutControlTimeSettingBinding truck2Layout;

  @NonNull
  public final LayoutControlTimeSettingBinding truckLayout;

  @NonNull
  public final LayoutControlTimeSettingBinding unLockLayout;

  /**
   * Both variables start as null and accept null, so callers of the getters must handle null.
   */
  @Bindable
  protected ControlTimeoutSettingViewModel mModel;

  @Bindable
  protected ControlTimeoutSettingActivity mPage;

  /**
   * Receives nested bindings that are already built; this class does not bind them itself.
   */
  protected NokeyActivityControlTimeoutSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutControlTimeSettingBinding lockCloseWindowLayout,
      LayoutControlTimeSettingBinding lockLayout, LayoutControlTimeSettingBinding searchLayout,
      TopTitleView topTitleView, LayoutControlTimeSettingBinding truck1Layout,
      LayoutControlTimeSettingBinding truck2Layout, LayoutControlTimeSettingBinding truckLayout,
      LayoutControlTimeSettingBinding unLockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockCloseWindowLayout = lockCloseWindowLayout;
    this.lockLayout = lockLayout;
    this.searchLayout = searchLayout;
    this.topTitleView = topTitleView;
    this.truck1Layout = truck1Layout;
    this.truck2Layout = truck2Layout;
    this.truckLayout = truckLayout;
    this.unLockLayout = unLockLayout;
  }

  /**
   * Declared abstract, so the base class never writes mModel or mPage itself.
   */
  public abstract void setModel(@Nullable ControlTimeoutSettingViewModel model);

  public abstract void setPage(@Nullable ControlTimeoutSettingActivity page);

  @Nullable
  public ControlTimeoutSettingViewModel getModel() {
    // Returns whatever was last stored, or null if nothing was stored.
    return mModel;
  }

  @Nullable
  public ControlTimeoutSettingActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityControlTimeoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityControlTimeoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NokeyActivityControlTimeoutSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding cast to this type.
    // When attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<NokeyActivityControlTimeoutSettingBinding>inflateInternal(inflater, R.layout.nokey_activity_control_timeout_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NokeyActivityControlTimeoutSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view is left free to be added later.
    return ViewDataBinding.<NokeyActivityControlTimeoutSettingBinding>inflateInternal(inflater, R.layout.nokey_activity_control_timeout_setting, null, false, component);
  }

  public static NokeyActivityControlTimeoutSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityControlTimeoutSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The library picks the binding by layout id,
    // and the result is cast to this type.
    return (NokeyActivityControlTimeoutSettingBinding)bind(component, view, R.layout.nokey_activity_control_timeout_setting);
  }
}
