/*
 * Declares the typed handle for the nokey_activity_vehicle_smart_custom_success layout. It holds
 * four view references, a model variable, a page variable and static factories that inflate or
 * bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the base class uses that id to build the concrete subclass. setModel and setPage are
 * abstract, so the subclass decides whether a new value marks views for rebinding. The getters
 * read back the protected fields that those setters write.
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
import com.quariria.nokey.ui.v2.control.VehicleSmartCustomSuccessActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomSuccessViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityVehicleSmartCustomSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final QuaririaTextView tvFinish;

  @NonNull
  public final QuaririaTextView tvSuccess;

  @NonNull
  public final QuaririaTextView tvTest;

  /**
   * Returned by getModel and written by the subclass setter; it stays null until a model is set.
   */
  @Bindable
  protected VehicleSmartCustomSuccessViewModel mModel;

  /**
   * Holds the activity whose onFinish the subclass hooks to tvFinish's click; it stays null until
   * setPage runs.
   */
  @Bindable
  protected VehicleSmartCustomSuccessActivity mPage;

  /**
   * Takes views that the subclass has already found in the inflated tree and keeps them final.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected NokeyActivityVehicleSmartCustomSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopTitleView topTitleView, QuaririaTextView tvFinish,
      QuaririaTextView tvSuccess, QuaririaTextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.tvFinish = tvFinish;
    this.tvSuccess = tvSuccess;
    this.tvTest = tvTest;
  }

  public abstract void setModel(@Nullable VehicleSmartCustomSuccessViewModel model);

  @Nullable
  public VehicleSmartCustomSuccessViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable VehicleSmartCustomSuccessActivity page);

  @Nullable
  public VehicleSmartCustomSuccessActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityVehicleSmartCustomSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityVehicleSmartCustomSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSmartCustomSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent; the caller adds it to a container later.
    return ViewDataBinding.<NokeyActivityVehicleSmartCustomSuccessBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_smart_custom_success, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSmartCustomSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; with attachToRoot true
    // the inflated tree is also added to root.
    return ViewDataBinding.<NokeyActivityVehicleSmartCustomSuccessBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_smart_custom_success, root, attachToRoot, component);
  }

  public static NokeyActivityVehicleSmartCustomSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityVehicleSmartCustomSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. Its binding tag is what lets the base class build
    // this binding type around views that already exist.
    return (NokeyActivityVehicleSmartCustomSuccessBinding)bind(component, view, R.layout.nokey_activity_vehicle_smart_custom_success);
  }
}
