/*
 * Gives the vehicle control screen final references to its views, handed in once through the
 * constructor, and to a nested title bar binding. The two bindable variables sit in protected
 * fields. The getters return them as they are, and they stay null until an implementation of the
 * abstract setters writes them. Every inflate and bind overload ends in inflateInternal or bind
 * with R.layout.activity_vehicle_control. Overloads without a component use DataBindingUtil's
 * default.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.VehicleControlViewModel;

/**
 * Binding for activity_vehicle_control: the common and whole operation grids, their reminders and the edit and save texts.
 */
public abstract class ActivityVehicleControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linEditOperation;

  @NonNull
  public final LinearLayout linNoControl;

  /**
   * The list views are exposed as fields; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCommonOperation;

  @NonNull
  public final RecyclerView rvWholeOperation;

  /**
   * A nested binding rather than a view. Its own views are reached through its fields or
   * getRoot().
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCommonReminder;

  @NonNull
  public final TextView tvControlReminder;

  @NonNull
  public final TextView tvEditOperation;

  @NonNull
  public final TextView tvSaveOperation;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Null until setViewModel runs. Expressions that read it must handle null until then.
   */
  @Bindable
  protected VehicleControlViewModel mViewModel;

  /**
   * Nine view arguments are assigned by position. Swapping two of the same type, such as the two
   * RecyclerViews or the four TextViews, would compile but mix up the fields.
   */
  protected ActivityVehicleControlBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linEditOperation, LinearLayout linNoControl, RecyclerView rvCommonOperation, RecyclerView rvWholeOperation, LayoutVehicleTitleBarBinding titleBar, TextView tvCommonReminder, TextView tvControlReminder, TextView tvEditOperation, TextView tvSaveOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linEditOperation = linEditOperation;
    this.linNoControl = linNoControl;
    this.rvCommonOperation = rvCommonOperation;
    this.rvWholeOperation = rvWholeOperation;
    this.titleBar = titleBar;
    this.tvCommonReminder = tvCommonReminder;
    this.tvControlReminder = tvControlReminder;
    this.tvEditOperation = tvEditOperation;
    this.tvSaveOperation = tvSaveOperation;
  }

  /**
   * Abstract: the concrete subclass stores the listener and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last stored listener, or null if none was set.
    return mOnClickListener;
  }

  /**
   * Abstract: the concrete subclass stores the view model and decides what it rebinds.
   */
  public abstract void setViewModel(@Nullable VehicleControlViewModel viewModel);

  @Nullable
  public VehicleControlViewModel getViewModel() {
    // Returns the stored view model, or null before it is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityVehicleControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters to the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityVehicleControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_vehicle_control and casts its binding to this
    // type.
    return ViewDataBinding.<ActivityVehicleControlBinding>inflateInternal(inflater, R.layout.activity_vehicle_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a detached view.
    return ViewDataBinding.<ActivityVehicleControlBinding>inflateInternal(inflater, R.layout.activity_vehicle_control, null, false, component);
  }

  public static ActivityVehicleControlBinding bind(@NonNull View view) {
    // For an existing view that is the root of activity_vehicle_control.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleControlBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view comes from another layout, this cast or the bind call fails.
    return (ActivityVehicleControlBinding)bind(component, view, R.layout.activity_vehicle_control);
  }
}
