/*
 * Exposes the activity_vehicle_set_layout views as final fields, two TextViews, a SwitchCompat and
 * an included title bar binding, together with a VehicleSettingViewModel variable. The constructor
 * only stores views located by a concrete subclass, which also supplies setViewModel. Every
 * inflate overload resolves to ViewDataBinding.inflateInternal, and every bind overload to
 * ViewDataBinding.bind, with this layout id. DataBindingUtil's default component is used when none
 * is passed.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.activity.set.VehicleSettingViewModel;

/**
 * Binding for activity_vehicle_set_layout. Settings of one vehicle: whether family members see it.
 */
public abstract class ActivityVehicleSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView plateNoTv;

  /**
   * The included title bar's own binding; its variables and rebinds belong to it, not to the
   * fields here.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView vinTv;

  /**
   * Typed as SwitchCompat, so callers can read or set its checked state and attach a change
   * listener through this field without casting.
   */
  @NonNull
  public final SwitchCompat visibleSwitch;

  /**
   * Returned by getViewModel; null until setViewModel has run.
   */
  @Bindable
  protected VehicleSettingViewModel mViewModel;

  /**
   * Stores the views as given without null checks; the fields are final and non-null, so every
   * view found by mapBindings must be passed.
   */
  protected ActivityVehicleSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView plateNoTv,
      LayoutTitleBarBinding titleBar,
      TextView vinTv,
      SwitchCompat visibleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plateNoTv = plateNoTv;
    this.titleBar = titleBar;
    this.vinTv = vinTv;
    this.visibleSwitch = visibleSwitch;
  }

  /**
   * Abstract so the concrete binding can mark the change dirty and request a rebind along with
   * storing the model.
   */
  public abstract void setViewModel(@Nullable VehicleSettingViewModel viewModel);

  @Nullable
  public VehicleSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default component; attachToRoot decides whether the new layout is added to root.
   */
  @NonNull
  public static ActivityVehicleSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleSetLayoutBinding>inflateInternal(inflater, R.layout.activity_vehicle_set_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the root is returned detached and gets no
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityVehicleSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleSetLayoutBinding>inflateInternal(inflater, R.layout.activity_vehicle_set_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating new views.
   */
  public static ActivityVehicleSetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general binding for this layout id, so the result is cast to
   * the layout's own type.
   */
  @Deprecated
  public static ActivityVehicleSetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVehicleSetLayoutBinding)bind(component, view, R.layout.activity_vehicle_set_layout);
  }
}
