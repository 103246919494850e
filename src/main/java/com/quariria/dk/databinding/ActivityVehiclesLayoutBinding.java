/*
 * Base type for the vehicles list binding. It holds the empty text view, the included title bar
 * binding, the list view and the bound view model, and leaves to the subclass how a new view model
 * is applied. Callers get an instance from inflate or bind. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * the library for R.layout.activity_vehicles_layout.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quariria.dk.R;
import com.quariria.dk.activity.vehicles.VehiclesViewModel;

/**
 * Binding for activity_vehicles_layout. The user's vehicles grouped by role; a tap makes one the current vehicle.
 */
public abstract class ActivityVehiclesLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass takes it from mapping slot 2.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * Holds a nested binding for the included title bar layout rather than a plain view. The
   * subclass gives it the view model and the lifecycle owner.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final RecyclerView vehiclesView;

  /**
   * Returned by getViewModel. The subclass's setViewModel writes it and also schedules the rebind.
   */
  @Bindable
  protected VehiclesViewModel mViewModel;

  protected ActivityVehiclesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView,
      LayoutTitleBarBinding titleBar,
      RecyclerView vehiclesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.titleBar = titleBar;
    this.vehiclesView = vehiclesView;
  }

  /**
   * Abstract because applying a model means marking the binding dirty and passing the model on to
   * the title bar, not only storing it.
   */
  public abstract void setViewModel(@Nullable VehiclesViewModel viewModel);

  @Nullable
  public VehiclesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVehiclesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehiclesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, and attachToRoot true also adds the
    // new view to it.
    return ViewDataBinding.<ActivityVehiclesLayoutBinding>inflateInternal(inflater, R.layout.activity_vehicles_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehiclesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehiclesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent and does not attach, so the caller has to add the returned root view to a
    // container.
    return ViewDataBinding.<ActivityVehiclesLayoutBinding>inflateInternal(inflater, R.layout.activity_vehicles_layout, null, false, component);
  }

  public static ActivityVehiclesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehiclesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating one, and casts the library's result
    // to this type.
    return (ActivityVehiclesLayoutBinding)bind(component, view, R.layout.activity_vehicles_layout);
  }
}
