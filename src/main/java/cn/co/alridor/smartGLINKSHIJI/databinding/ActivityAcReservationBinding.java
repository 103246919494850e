/*
 * Abstract base for the data-bound reservation screen. It exposes the bound views as final fields
 * and holds the two layout variables. Every static inflate and bind method goes through
 * ViewDataBinding, which finds the concrete binding for R.layout.activity_ac_reservation through
 * the data-binding mapper. The getters only return the protected fields, and subclasses implement
 * the setters.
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
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.ACReservationViewModel;

/**
 * Binding for activity_ac_reservation: the reservation list, its empty reminder, the title bar and the add button.
 */
public abstract class ActivityAcReservationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ervReservation;

  @NonNull
  public final LinearLayout linReservationReminder;

  /**
   * This is a nested binding for an included layout, not a View; its view is reached through
   * getRoot().
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddReservation;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected ACReservationViewModel mViewModel;

  protected ActivityAcReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ervReservation, LinearLayout linReservationReminder, LayoutVehicleTitleBarBinding titleBar, TextView tvAddReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervReservation = ervReservation;
    this.linReservationReminder = linReservationReminder;
    this.titleBar = titleBar;
    this.tvAddReservation = tvAddReservation;
  }

  /**
   * The setters are abstract so the concrete binding can record which bindings need rerunning.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ACReservationViewModel viewModel);

  @Nullable
  public ACReservationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAcReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, which is null unless
    // the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAcReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityAcReservationBinding>inflateInternal(inflater, R.layout.activity_ac_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have nothing to apply to and are
    // ignored.
    return ViewDataBinding.<ActivityAcReservationBinding>inflateInternal(inflater, R.layout.activity_ac_reservation, null, false, component);
  }

  public static ActivityAcReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build for a view that is already inflated,
    // and the result is cast to this type.
    return (ActivityAcReservationBinding)bind(component, view, R.layout.activity_ac_reservation);
  }
}
