/*
 * Abstract base for the reminder layout. It holds final references to the reminder image, the
 * go-to-open text and a nested title bar binding, plus two bindable variables: a click listener
 * and a ReminderViewModel. The getters only return the protected fields, which stay null until an
 * implementation of the abstract setters writes them. Each static inflate and bind overload
 * resolves R.layout.activity_reminder, filling in DataBindingUtil's default component when none is
 * given.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.reminder.ReminderViewModel;

/**
 * Binding for activity_reminder: the reminder image and the go-to-open text under the title bar.
 */
public abstract class ActivityReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpenReminder;

  /**
   * The title bar is a binding, not a view. Its views are reached through its own fields or
   * getRoot().
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final TextView tvGoToOpen;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Null until setViewModel runs. Expressions reading it must tolerate null until then.
   */
  @Bindable
  protected ReminderViewModel mViewModel;

  /**
   * The view arguments must arrive in this order. A subclass that passes its slots in a different
   * order breaks the assignments.
   */
  protected ActivityReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOpenReminder, LayoutVehicleTitleBarBinding titleBar, TextView tvGoToOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenReminder = ivOpenReminder;
    this.titleBar = titleBar;
    this.tvGoToOpen = tvGoToOpen;
  }

  /**
   * Implementations store the listener and schedule a rebind; the base class only declares it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last stored, or null if nothing was.
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ReminderViewModel viewModel);

  @Nullable
  public ReminderViewModel getViewModel() {
    // Returns the stored view model, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view without parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_reminder and casts its binding to this type.
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, null, false, component);
  }

  public static ActivityReminderBinding bind(@NonNull View view) {
    // For a view that already exists; it must be the root of activity_reminder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be activity_reminder, or this cast or the bind call fails.
    return (ActivityReminderBinding)bind(component, view, R.layout.activity_reminder);
  }
}
