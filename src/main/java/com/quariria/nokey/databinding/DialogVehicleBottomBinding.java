/*
 * Holds typed references to the four text views of dialog_vehicle_bottom, plus static helpers that
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * take DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass the layout's
 * resource id to ViewDataBinding.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class DialogVehicleBottomBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView closeLock;

  @NonNull
  public final QuaririaTextView openLock;

  @NonNull
  public final QuaririaTextView tvDialogContent;

  @NonNull
  public final QuaririaTextView tvDialogTitle;

  /**
   * Parameters are alphabetical: closeLock, then openLock, tvDialogContent and tvDialogTitle. All
   * four share one type, so a subclass that passes them out of order still compiles but mixes up
   * the views.
   */
  protected DialogVehicleBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuaririaTextView closeLock, QuaririaTextView openLock, QuaririaTextView tvDialogContent,
      QuaririaTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLock = closeLock;
    this.openLock = openLock;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogVehicleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVehicleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVehicleBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVehicleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleBottomBinding>inflateInternal(inflater, R.layout.dialog_vehicle_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVehicleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root is detached and has no layout params.
    return ViewDataBinding.<DialogVehicleBottomBinding>inflateInternal(inflater, R.layout.dialog_vehicle_bottom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogVehicleBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from dialog_vehicle_bottom, with the layout
    // id picking the binding class.
    return (DialogVehicleBottomBinding)bind(component, view, R.layout.dialog_vehicle_bottom);
  }
}
