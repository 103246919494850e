/*
 * Exposes the views of the reservation setting screen as final fields and holds two bindable
 * values, a click listener and an ACSettingViewModel, whose setters a subclass must supply.
 * Callers get an instance from the static inflate methods, which inflate
 * R.layout.activity_ac_reservation_setting, or from bind, which wraps a view already inflated from
 * that layout. The shorter overloads pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take an explicit component, and those hand the layout id to ViewDataBinding to build the
 * binding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingViewModel;

/**
 * Binding for activity_ac_reservation_setting: start date, start time and repetition rows of one air-conditioner reservation.
 */
public abstract class ActivityAcReservationSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a binding always
   * refers to the views of the one hierarchy it was built from.
   */
  @NonNull
  public final ImageView imgAcrsHelp;

  @NonNull
  public final ImageView ivAcrsBack;

  @NonNull
  public final LinearLayout linearAcrvContainer;

  @NonNull
  public final RelativeLayout relRepetition;

  @NonNull
  public final RelativeLayout relStartDate;

  @NonNull
  public final RelativeLayout relStartTime;

  @NonNull
  public final TextView tvRepetition;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Read back by getViewModel; only setViewModel writes it.
   */
  @Bindable
  protected ACSettingViewModel mViewModel;

  /**
   * The subclass passes the views already cast, in the same order as the fields; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityAcReservationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAcrsHelp, ImageView ivAcrsBack, LinearLayout linearAcrvContainer, RelativeLayout relRepetition, RelativeLayout relStartDate, RelativeLayout relStartTime, TextView tvRepetition, TextView tvSave, TextView tvStartDate, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAcrsHelp = imgAcrsHelp;
    this.ivAcrsBack = ivAcrsBack;
    this.linearAcrvContainer = linearAcrvContainer;
    this.relRepetition = relRepetition;
    this.relStartDate = relStartDate;
    this.relStartTime = relStartTime;
    this.tvRepetition = tvRepetition;
    this.tvSave = tvSave;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Abstract because storing the value and scheduling the view update happen in the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ACSettingViewModel viewModel);

  @Nullable
  public ACSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAcReservationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAcReservationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityAcReservationSettingBinding>inflateInternal(inflater, R.layout.activity_ac_reservation_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcReservationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcReservationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, nothing is attached and the root element's layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ActivityAcReservationSettingBinding>inflateInternal(inflater, R.layout.activity_ac_reservation_setting, null, false, component);
  }

  /**
   * For a view that already came from activity_ac_reservation_setting; the layout id lets the base
   * class pick the binding that matches the view.
   */
  public static ActivityAcReservationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcReservationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAcReservationSettingBinding)bind(component, view, R.layout.activity_ac_reservation_setting);
  }
}
