/*
 * Declares the typed handle for the nokey_activity_vehicle_smart_lock_v2 layout. It exposes eight
 * references: three item bindings of one type, an other-settings binding, a questions binding, a
 * NestedScrollView, a LinearLayout and a TopTitleView. The five nested bindings are separate
 * objects, so code reaches their views through them. The static factories inflate or bind the
 * layout by its id, and the overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class NokeyActivityVehicleSmartLockV2Binding extends ViewDataBinding {
  /**
   * comfortableLayout, smartLayout and yuanCheLayout share one binding type, so each is a separate
   * instance of the same item layout and changing one does not change the others.
   */
  @NonNull
  public final NokeyLayoutVehicleSmartLockV2ItemBinding comfortableLayout;

  @NonNull
  public final LinearLayout mainSwitchLayout;

  /**
   * A nested binding for its own layout; its views are reached through this field.
   */
  @NonNull
  public final NokeyLayoutVehicleSmartLockV2OtherSetBinding otherSetLayout;

  /**
   * Also a nested binding, of its own questions layout type.
   */
  @NonNull
  public final NokeyLayoutVehicleSmartLockV2QuestionsBinding questionLayout;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NokeyLayoutVehicleSmartLockV2ItemBinding smartLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final NokeyLayoutVehicleSmartLockV2ItemBinding yuanCheLayout;

  /**
   * Receives already found views and nested bindings in alphabetical parameter order;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected NokeyActivityVehicleSmartLockV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, NokeyLayoutVehicleSmartLockV2ItemBinding comfortableLayout,
      LinearLayout mainSwitchLayout, NokeyLayoutVehicleSmartLockV2OtherSetBinding otherSetLayout,
      NokeyLayoutVehicleSmartLockV2QuestionsBinding questionLayout, NestedScrollView rootView,
      NokeyLayoutVehicleSmartLockV2ItemBinding smartLayout, TopTitleView topTitleView,
      NokeyLayoutVehicleSmartLockV2ItemBinding yuanCheLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comfortableLayout = comfortableLayout;
    this.mainSwitchLayout = mainSwitchLayout;
    this.otherSetLayout = otherSetLayout;
    this.questionLayout = questionLayout;
    this.rootView = rootView;
    this.smartLayout = smartLayout;
    this.topTitleView = topTitleView;
    this.yuanCheLayout = yuanCheLayout;
  }

  @NonNull
  public static NokeyActivityVehicleSmartLockV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityVehicleSmartLockV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSmartLockV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<NokeyActivityVehicleSmartLockV2Binding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_smart_lock_v2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSmartLockV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; with true the tree is
    // also added to root.
    return ViewDataBinding.<NokeyActivityVehicleSmartLockV2Binding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_smart_lock_v2, root, attachToRoot, component);
  }

  public static NokeyActivityVehicleSmartLockV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityVehicleSmartLockV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, whose binding tag lets the base class build this
    // binding type.
    return (NokeyActivityVehicleSmartLockV2Binding)bind(component, view, R.layout.nokey_activity_vehicle_smart_lock_v2);
  }
}
