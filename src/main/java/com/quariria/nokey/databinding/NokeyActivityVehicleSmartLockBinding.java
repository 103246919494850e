/*
 * Declares the typed handle for the nokey_activity_vehicle_smart_lock layout. It exposes nineteen
 * final references: switches, containers, text and image views, and includeSmartUnLock2, a nested
 * binding for an included layout. It declares no variables, so screens drive it only through these
 * references. The static inflate and bind methods pass this layout id to ViewDataBinding. The
 * overloads that take no component fill in DataBindingUtil's default component.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;
import com.quariria.nokey.widget.SwitchButton;

public abstract class NokeyActivityVehicleSmartLockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomIssuesLayout;

  @NonNull
  public final FrameLayout flQ1;

  @NonNull
  public final FrameLayout flQ2;

  @NonNull
  public final FrameLayout flQ3;

  @NonNull
  public final FrameLayout flQ4;

  @NonNull
  public final ImageView imgRangeArrow;

  /**
   * This is a binding, not a View. Its root and views are reached through it, and the subclass
   * keeps it in step with this binding's rebinds and lifecycle owner.
   */
  @NonNull
  public final LayoutVehicleSmartUnlock2Binding includeSmartUnLock2;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPop;

  @NonNull
  public final LinearLayout llSmartLock;

  @NonNull
  public final LinearLayout llSmartLockChild;

  @NonNull
  public final LinearLayout llSmartUnLock;

  @NonNull
  public final LinearLayout llSmartUnLockChild;

  @NonNull
  public final SwitchButton sbSmartLock;

  @NonNull
  public final SwitchButton sbSmartUnlock;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final QuaririaTextView tvRangeData;

  @NonNull
  public final QuaririaTextView tvTitleRange;

  @NonNull
  public final RelativeLayout vSmartLock;

  /**
   * Parameters come in alphabetical order, not layout order; the subclass casts each one from its
   * slot in the bindings array.
   */
  protected NokeyActivityVehicleSmartLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomIssuesLayout, FrameLayout flQ1, FrameLayout flQ2,
      FrameLayout flQ3, FrameLayout flQ4, ImageView imgRangeArrow,
      LayoutVehicleSmartUnlock2Binding includeSmartUnLock2, ImageView ivInfo,
      AppCompatImageView ivPop, LinearLayout llSmartLock, LinearLayout llSmartLockChild,
      LinearLayout llSmartUnLock, LinearLayout llSmartUnLockChild, SwitchButton sbSmartLock,
      SwitchButton sbSmartUnlock, TopTitleView topTitleView, QuaririaTextView tvRangeData,
      QuaririaTextView tvTitleRange, RelativeLayout vSmartLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIssuesLayout = bottomIssuesLayout;
    this.flQ1 = flQ1;
    this.flQ2 = flQ2;
    this.flQ3 = flQ3;
    this.flQ4 = flQ4;
    this.imgRangeArrow = imgRangeArrow;
    this.includeSmartUnLock2 = includeSmartUnLock2;
    this.ivInfo = ivInfo;
    this.ivPop = ivPop;
    this.llSmartLock = llSmartLock;
    this.llSmartLockChild = llSmartLockChild;
    this.llSmartUnLock = llSmartUnLock;
    this.llSmartUnLockChild = llSmartUnLockChild;
    this.sbSmartLock = sbSmartLock;
    this.sbSmartUnlock = sbSmartUnlock;
    this.topTitleView = topTitleView;
    this.tvRangeData = tvRangeData;
    this.tvTitleRange = tvTitleRange;
    this.vSmartLock = vSmartLock;
  }

  @NonNull
  public static NokeyActivityVehicleSmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityVehicleSmartLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<NokeyActivityVehicleSmartLockBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_smart_lock, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as taking its layout
    // params.
    return ViewDataBinding.<NokeyActivityVehicleSmartLockBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_smart_lock, root, attachToRoot, component);
  }

  public static NokeyActivityVehicleSmartLockBinding bind(@NonNull View view) {
    // The view must already be the root of this layout for the base class to build this binding
    // type around it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityVehicleSmartLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type for the view's tag.
    return (NokeyActivityVehicleSmartLockBinding)bind(component, view, R.layout.nokey_activity_vehicle_smart_lock);
  }
}
