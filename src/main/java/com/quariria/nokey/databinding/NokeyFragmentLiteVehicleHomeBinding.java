/*
 * Declares the data-binding contract for the lite vehicle home layout: plain view references,
 * three bindings for included layouts, and model and page variables. Two of the included bindings
 * are data bindings that the subclass registers as contained bindings. includeControlCommand is a
 * plain binding that may be null. Factories without a component forward to the deprecated
 * overloads with the default component, and those hand this layout's id to ViewDataBinding to
 * build the subclass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.v3.LiteVehicleFragment;
import com.quariria.nokey.ui.v3.lite.LiteVehicleViewModel;

public abstract class NokeyFragmentLiteVehicleHomeBinding extends ViewDataBinding {
  /**
   * Nested binding of the cannot-use layout. The subclass maps it to observed field 0 and
   * invalidates, checks and executes it along with itself.
   */
  @NonNull
  public final LayoutLiteVehicleCannotUseV3Binding cannotUseLayout;

  @NonNull
  public final ImageView car2DImg;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout generateKeyLayout;

  @NonNull
  public final RecyclerView homeModeRv;

  /**
   * Null when the layout has no view with the include_control_command id. Otherwise the subclass
   * builds it from that view with the binding's own bind.
   */
  @Nullable
  public final LayoutControlCommandLiteBinding includeControlCommand;

  /**
   * Nested binding of the lite head layout, mapped by the subclass to observed field 1.
   */
  @NonNull
  public final NokeyFragmentVehicleControlLiteHeadBinding includeLiteHead;

  @NonNull
  public final LinearLayout llControlVehicleContainer;

  @NonNull
  public final NestedScrollView nsvVehicleHome;

  /**
   * Set through the subclass's setModel; getModel returns it as stored, null until set.
   */
  @Bindable
  protected LiteVehicleViewModel mModel;

  @Bindable
  protected LiteVehicleFragment mPage;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each nested data binding.
   */
  protected NokeyFragmentLiteVehicleHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutLiteVehicleCannotUseV3Binding cannotUseLayout, ImageView car2DImg,
      RelativeLayout contentContainer, FrameLayout flRoot, LinearLayout generateKeyLayout,
      RecyclerView homeModeRv, LayoutControlCommandLiteBinding includeControlCommand,
      NokeyFragmentVehicleControlLiteHeadBinding includeLiteHead,
      LinearLayout llControlVehicleContainer, NestedScrollView nsvVehicleHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cannotUseLayout = cannotUseLayout;
    this.car2DImg = car2DImg;
    this.contentContainer = contentContainer;
    this.flRoot = flRoot;
    this.generateKeyLayout = generateKeyLayout;
    this.homeModeRv = homeModeRv;
    this.includeControlCommand = includeControlCommand;
    this.includeLiteHead = includeLiteHead;
    this.llControlVehicleContainer = llControlVehicleContainer;
    this.nsvVehicleHome = nsvVehicleHome;
  }

  public abstract void setModel(@Nullable LiteVehicleViewModel model);

  @Nullable
  public LiteVehicleViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable LiteVehicleFragment page);

  @Nullable
  public LiteVehicleFragment getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyFragmentLiteVehicleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil's default component, which is null unless the app installs
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyFragmentLiteVehicleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyFragmentLiteVehicleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NokeyFragmentLiteVehicleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here decides which binding class ViewDataBinding instantiates.
    return ViewDataBinding.<NokeyFragmentLiteVehicleHomeBinding>inflateInternal(inflater, R.layout.nokey_fragment_lite_vehicle_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NokeyFragmentLiteVehicleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyFragmentLiteVehicleHomeBinding>inflateInternal(inflater, R.layout.nokey_fragment_lite_vehicle_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NokeyFragmentLiteVehicleHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return (NokeyFragmentLiteVehicleHomeBinding)bind(component, view, R.layout.nokey_fragment_lite_vehicle_home);
  }
}
