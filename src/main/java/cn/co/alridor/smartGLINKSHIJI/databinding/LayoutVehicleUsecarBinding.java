/*
 * Abstract binding type for the use-car section layout, with no view fields. Every factory ends in
 * the library's inflateInternal or bind with the layout_vehicle_usecar layout id and returns the
 * concrete subclass. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for layout_vehicle_usecar, included by fragment_vehicle_home. No code reaches its views.
 */
public abstract class LayoutVehicleUsecarBinding extends ViewDataBinding {
  /**
   * Passes the local field count to ViewDataBinding. There are no views to keep.
   */
  protected LayoutVehicleUsecarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVehicleUsecarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutVehicleUsecarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the view is added to root.
    return ViewDataBinding.<LayoutVehicleUsecarBinding>inflateInternal(inflater, R.layout.layout_vehicle_usecar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehicleUsecarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleUsecarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places getRoot().
    return ViewDataBinding.<LayoutVehicleUsecarBinding>inflateInternal(inflater, R.layout.layout_vehicle_usecar, null, false, component);
  }

  public static LayoutVehicleUsecarBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVehicleUsecarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_vehicle_usecar, since the result is cast to this type.
    return (LayoutVehicleUsecarBinding)bind(component, view, R.layout.layout_vehicle_usecar);
  }
}
