/*
 * Holds the views of the bound-vehicles layout: a RecyclerView inside a SmartRefreshLayout, a
 * reminder image and its container, a back text and the included title-bar binding. It also holds
 * two bindable variables, a click listener and a view model. The static inflate and bind factories
 * resolve R.layout.activity_bound_vehicles through ViewDataBinding with the default component. A
 * subclass implements both setters and decides what a change of either one triggers.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles.BoundVehiclesViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_bound_vehicles: the paged vehicle list with its reminder block under the title bar.
 */
public abstract class ActivityBoundVehiclesBinding extends ViewDataBinding {
  /**
   * Image inside the reminder block.
   */
  @NonNull
  public final ImageView ivBoundVehiclesReminder;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, wrapping the vehicle list. This
   * class registers no refresh or load listener on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Container of the reminder block. Its visibility is not set here.
   */
  @NonNull
  public final RelativeLayout relBoundVehiclesReminder;

  /**
   * List of bound vehicles. This class assigns no adapter or layout manager, and a RecyclerView
   * shows no items without both.
   */
  @NonNull
  public final RecyclerView rvBoundVehicles;

  /**
   * Child binding of the included title-bar layout.
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  /**
   * Back text, one of the views that can receive the click listener.
   */
  @NonNull
  public final TextView tvBackBoundVehicles;

  /**
   * Bindable click listener. The subclass decides which views receive it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Bindable screen model, readable through getViewModel.
   */
  @Bindable
  protected BoundVehiclesViewModel mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount comes from the subclass.
   */
  protected ActivityBoundVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBoundVehiclesReminder, SmartRefreshLayout refreshLayout, RelativeLayout relBoundVehiclesReminder, RecyclerView rvBoundVehicles, LayoutVehicleTitleBarBinding titleBar, TextView tvBackBoundVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoundVehiclesReminder = ivBoundVehiclesReminder;
    this.refreshLayout = refreshLayout;
    this.relBoundVehiclesReminder = relBoundVehiclesReminder;
    this.rvBoundVehicles = rvBoundVehicles;
    this.titleBar = titleBar;
    this.tvBackBoundVehicles = tvBackBoundVehicles;
  }

  /**
   * Abstract, so the subclass controls whether setting the listener marks the views dirty.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract, so the subclass controls whether the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BoundVehiclesViewModel viewModel);

  @Nullable
  public BoundVehiclesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static ActivityBoundVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityBoundVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoundVehiclesBinding>inflateInternal(inflater, R.layout.activity_bound_vehicles, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static ActivityBoundVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoundVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoundVehiclesBinding>inflateInternal(inflater, R.layout.activity_bound_vehicles, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the result is cast by layout id.
   */
  public static ActivityBoundVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoundVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoundVehiclesBinding)bind(component, view, R.layout.activity_bound_vehicles);
  }
}
