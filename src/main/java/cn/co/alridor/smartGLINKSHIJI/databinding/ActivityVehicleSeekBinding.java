/*
 * Exposes the views of activity_vehicle_seek as typed public fields, including the binding of the
 * included title bar, and holds the view model variable whose setter a subclass supplies. The
 * protected constructor only stores views that are already located. Every static inflate and bind
 * overload targets R.layout.activity_vehicle_seek and falls back to DataBindingUtil's default
 * component when none is given. Callers inflate or bind through these helpers and then set the
 * view model.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.seek.VehicleSeekViewModel;

/**
 * Binding for activity_vehicle_seek: the lamp and sound choices of the find-my-car function under the title bar.
 */
public abstract class ActivityVehicleSeekBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbBuzzing;

  @NonNull
  public final RadioButton rbCar;

  @NonNull
  public final RadioButton rbTrumpet;

  @NonNull
  public final RadioButton rbWarning;

  @NonNull
  public final RelativeLayout relativeLamp;

  @NonNull
  public final RelativeLayout relativeSound;

  /**
   * A RadioGroup lets at most one of its child RadioButtons be checked at a time.
   */
  @NonNull
  public final RadioGroup rgSearchLamp;

  @NonNull
  public final RadioGroup rgSearchSound;

  /**
   * A ToggleButton keeps its own checked state, separate from the radio groups.
   */
  @NonNull
  public final ToggleButton tbLamp;

  @NonNull
  public final ToggleButton tbSound;

  /**
   * The included layout is held as its binding rather than as a View, so its views are reached
   * through titleBar.
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final TextView tvLampSubtitle;

  @NonNull
  public final TextView tvLampTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSoundSubtitle;

  @NonNull
  public final TextView tvSoundTitle;

  /**
   * These three are plain View fields with no more specific widget type.
   */
  @NonNull
  public final View viewLamp;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSound;

  /**
   * Bindable backing field: getViewModel returns it, and the subclass setter assigns it.
   */
  @Bindable
  protected VehicleSeekViewModel mViewModel;

  /**
   * Only assigns the views; any observation of the view model is left to the subclass.
   */
  protected ActivityVehicleSeekBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbBuzzing, RadioButton rbCar, RadioButton rbTrumpet, RadioButton rbWarning, RelativeLayout relativeLamp, RelativeLayout relativeSound, RadioGroup rgSearchLamp, RadioGroup rgSearchSound, ToggleButton tbLamp, ToggleButton tbSound, LayoutVehicleTitleBarBinding titleBar, TextView tvLampSubtitle, TextView tvLampTitle, TextView tvSave, TextView tvSoundSubtitle, TextView tvSoundTitle, View viewLamp, View viewLine, View viewSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBuzzing = rbBuzzing;
    this.rbCar = rbCar;
    this.rbTrumpet = rbTrumpet;
    this.rbWarning = rbWarning;
    this.relativeLamp = relativeLamp;
    this.relativeSound = relativeSound;
    this.rgSearchLamp = rgSearchLamp;
    this.rgSearchSound = rgSearchSound;
    this.tbLamp = tbLamp;
    this.tbSound = tbSound;
    this.titleBar = titleBar;
    this.tvLampSubtitle = tvLampSubtitle;
    this.tvLampTitle = tvLampTitle;
    this.tvSave = tvSave;
    this.tvSoundSubtitle = tvSoundSubtitle;
    this.tvSoundTitle = tvSoundTitle;
    this.viewLamp = viewLamp;
    this.viewLine = viewLine;
    this.viewSound = viewSound;
  }

  /**
   * Abstract so that the implementation decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VehicleSeekViewModel viewModel);

  @Nullable
  public VehicleSeekViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVehicleSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same layout and attach rules as the four-argument overload; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityVehicleSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and with attachToRoot true the
    // new view is added to root.
    return ViewDataBinding.<ActivityVehicleSeekBinding>inflateInternal(inflater, R.layout.activity_vehicle_seek, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityVehicleSeekBinding>inflateInternal(inflater, R.layout.activity_vehicle_seek, null, false, component);
  }

  public static ActivityVehicleSeekBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleSeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout's id and casts the resulting binding to this type.
    return (ActivityVehicleSeekBinding)bind(component, view, R.layout.activity_vehicle_seek);
  }
}
