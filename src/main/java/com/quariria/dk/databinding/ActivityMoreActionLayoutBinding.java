/*
 * Declares the typed handle for the more-actions screen: six LinearLayout views, the included
 * title bar binding and a bindable VehicleSettingViewModel. All view fields are final and set once
 * by the protected constructor. The concrete subclass calls that constructor with views taken from
 * its slot array. The static inflate and bind overloads resolve to
 * R.layout.activity_more_action_layout, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.activity.set.VehicleSettingViewModel;

/**
 * Binding for activity_more_action_layout. More services of the current vehicle.
 */
public abstract class ActivityMoreActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout friendLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout outletLayout;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final LinearLayout shareListLayout;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout vehicleSetLayout;

  /**
   * Only the subclass writes this, in setViewModel; getViewModel returns whatever was last set, or
   * null before any call.
   */
  @Bindable
  protected VehicleSettingViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityMoreActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout friendLayout,
      LinearLayout helpLayout,
      LinearLayout outletLayout,
      LinearLayout protocolLayout,
      LinearLayout shareListLayout,
      LayoutTitleBarBinding titleBar,
      LinearLayout vehicleSetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendLayout = friendLayout;
    this.helpLayout = helpLayout;
    this.outletLayout = outletLayout;
    this.protocolLayout = protocolLayout;
    this.shareListLayout = shareListLayout;
    this.titleBar = titleBar;
    this.vehicleSetLayout = vehicleSetLayout;
  }

  public abstract void setViewModel(@Nullable VehicleSettingViewModel viewModel);

  @Nullable
  public VehicleSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload so the default component is applied in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreActionLayoutBinding>inflateInternal(inflater, R.layout.activity_more_action_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a detached root that the caller must attach.
    return ViewDataBinding.<ActivityMoreActionLayoutBinding>inflateInternal(inflater, R.layout.activity_more_action_layout, null, false, component);
  }

  public static ActivityMoreActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that already shows this layout rather than inflating one.
    return (ActivityMoreActionLayoutBinding)bind(component, view, R.layout.activity_more_action_layout);
  }
}
