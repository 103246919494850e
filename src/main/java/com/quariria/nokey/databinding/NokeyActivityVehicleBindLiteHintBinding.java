/*
 * Declares the data-binding view of the nokey_activity_vehicle_bind_lite_hint layout. It has
 * fields for an image, a LinearLayout, a next-step text view and the title bar, plus one bindable
 * variable, the VehicleBindLiteHintActivity page. Inflate and bind overloads pass the layout id to
 * ViewDataBinding, which builds the concrete subclass; the result is cast back here. setPage is
 * abstract, so the subclass decides how a new page reaches the views. getPage only returns the
 * stored field.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.lite.VehicleBindLiteHintActivity;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityVehicleBindLiteHintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activationKeyImg;

  @NonNull
  public final LinearLayout activationKeyLl;

  @NonNull
  public final QuaririaTextView nextStep;

  @NonNull
  public final TopTitleView topTitleView;

  @Bindable
  protected VehicleBindLiteHintActivity mPage;

  /**
   * Receives views the subclass has already found. The root LinearLayout has no field in this
   * class.
   */
  protected NokeyActivityVehicleBindLiteHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView activationKeyImg, LinearLayout activationKeyLl,
      QuaririaTextView nextStep, TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationKeyImg = activationKeyImg;
    this.activationKeyLl = activationKeyLl;
    this.nextStep = nextStep;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static NokeyActivityVehicleBindLiteHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityVehicleBindLiteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleBindLiteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; root and attachToRoot go to the inflater as given.
    return ViewDataBinding.<NokeyActivityVehicleBindLiteHintBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_bind_lite_hint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleBindLiteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleBindLiteHintBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_bind_lite_hint, null, false, component);
  }

  public static NokeyActivityVehicleBindLiteHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityVehicleBindLiteHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NokeyActivityVehicleBindLiteHintBinding)bind(component, view, R.layout.nokey_activity_vehicle_bind_lite_hint);
  }

  /**
   * Abstract; the implementation decides whether a new page marks bindings dirty.
   */
  public abstract void setPage(@Nullable VehicleBindLiteHintActivity page);

  @Nullable
  public VehicleBindLiteHintActivity getPage() {
    return mPage;
  }
}
