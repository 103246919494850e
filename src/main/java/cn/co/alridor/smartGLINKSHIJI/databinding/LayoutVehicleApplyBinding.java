/*
 * Declares the typed view fields and one bindable OnClickListener variable for a data-bound
 * layout, and leaves setOnClickListener to a subclass. The inflate overloads call inflateInternal
 * and the bind overloads call bind, both with layout_vehicle_apply. Each fills in
 * DataBindingUtil's default component when no component is given. The result is cast to this
 * abstract type, so callers work only through these fields and the listener accessors.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * The view fields are final and set once in the constructor. This class never reassigns, replaces
 * or configures them, so any view state changes happen through code that holds this binding.
 */
public abstract class LayoutVehicleApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVehicleAirsetAvailableG;

  @NonNull
  public final ConstraintLayout cslVehicleAirquickoperateG;

  @NonNull
  public final ConstraintLayout cstVehicleAirG;

  @NonNull
  public final FrameLayout flVehicleQuickCoolingG;

  @NonNull
  public final FrameLayout flVehicleQuickHeatingupG;

  @NonNull
  public final ImageView imgAirsetNotavailableCarconfirmAlarmG;

  @NonNull
  public final ImageView imgAirsetNotavailableCarconfirmG;

  @NonNull
  public final ImageView imgAirsetNotavailableCarconfirmGotoG;

  @NonNull
  public final ImageView imgAirsetNotavailableMapG;

  @NonNull
  public final ImageView imgApplyUpdownG;

  @NonNull
  public final ImageView imgArrowG;

  @NonNull
  public final ImageView imgVehicleAirtimeG;

  @NonNull
  public final ImageView imgVehicleCarconfirmG;

  @NonNull
  public final ImageView imgVehicleCarconfirmGotoG;

  @NonNull
  public final ImageView imgVehicleMapG;

  @NonNull
  public final ImageView imgVehicleOpenairG;

  @NonNull
  public final ImageView imgVehicleQuickCoolingG;

  @NonNull
  public final ImageView imgVehicleQuickHeatingupG;

  @NonNull
  public final LinearLayout linVehicleApply;

  @NonNull
  public final RelativeLayout relAirsetNotavailableCarconfirmG;

  @NonNull
  public final RelativeLayout relAirsetNotavailableCarpositionG;

  @NonNull
  public final RelativeLayout relVehicleAirG;

  @NonNull
  public final RelativeLayout relVehicleCarconfirmG;

  @NonNull
  public final RelativeLayout relVehicleCarpositionG;

  /**
   * This class sets no adapter or layout manager on the RecyclerView. It only keeps a reference to
   * it.
   */
  @NonNull
  public final RecyclerView rvVehicleUsecarG;

  @NonNull
  public final TextView textVehicleTemperatureG;

  @NonNull
  public final TextView tvAirsetNotavailableAddressG;

  @NonNull
  public final TextView tvAirsetNotavailableCarpositionG;

  @NonNull
  public final TextView tvTempG;

  @NonNull
  public final TextView tvWords1G;

  @NonNull
  public final TextView tvWordsCarpositionG;

  @NonNull
  public final TextView tvWordsG;

  /**
   * Typed as ImageView, unlike viewSpace1G below, which is a plain View. Only this one exposes
   * ImageView methods.
   */
  @NonNull
  public final ImageView viewSpace;

  @NonNull
  public final View viewSpace1G;

  /**
   * Backing field for the layout's listener variable. The subclass's setOnClickListener writes it,
   * and getOnClickListener reads it directly, so it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track.
   * The views arrive ordered by field name and are stored as given. Because several parameters
   * share a type, a caller that puts two views in the wrong order compiles fine but binds the
   * wrong widgets.
   */
  protected LayoutVehicleApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVehicleAirsetAvailableG, ConstraintLayout cslVehicleAirquickoperateG,
      ConstraintLayout cstVehicleAirG, FrameLayout flVehicleQuickCoolingG,
      FrameLayout flVehicleQuickHeatingupG, ImageView imgAirsetNotavailableCarconfirmAlarmG,
      ImageView imgAirsetNotavailableCarconfirmG, ImageView imgAirsetNotavailableCarconfirmGotoG,
      ImageView imgAirsetNotavailableMapG, ImageView imgApplyUpdownG, ImageView imgArrowG,
      ImageView imgVehicleAirtimeG, ImageView imgVehicleCarconfirmG,
      ImageView imgVehicleCarconfirmGotoG, ImageView imgVehicleMapG, ImageView imgVehicleOpenairG,
      ImageView imgVehicleQuickCoolingG, ImageView imgVehicleQuickHeatingupG,
      LinearLayout linVehicleApply, RelativeLayout relAirsetNotavailableCarconfirmG,
      RelativeLayout relAirsetNotavailableCarpositionG, RelativeLayout relVehicleAirG,
      RelativeLayout relVehicleCarconfirmG, RelativeLayout relVehicleCarpositionG,
      RecyclerView rvVehicleUsecarG, TextView textVehicleTemperatureG,
      TextView tvAirsetNotavailableAddressG, TextView tvAirsetNotavailableCarpositionG,
      TextView tvTempG, TextView tvWords1G, TextView tvWordsCarpositionG, TextView tvWordsG,
      ImageView viewSpace, View viewSpace1G) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVehicleAirsetAvailableG = clVehicleAirsetAvailableG;
    this.cslVehicleAirquickoperateG = cslVehicleAirquickoperateG;
    this.cstVehicleAirG = cstVehicleAirG;
    this.flVehicleQuickCoolingG = flVehicleQuickCoolingG;
    this.flVehicleQuickHeatingupG = flVehicleQuickHeatingupG;
    this.imgAirsetNotavailableCarconfirmAlarmG = imgAirsetNotavailableCarconfirmAlarmG;
    this.imgAirsetNotavailableCarconfirmG = imgAirsetNotavailableCarconfirmG;
    this.imgAirsetNotavailableCarconfirmGotoG = imgAirsetNotavailableCarconfirmGotoG;
    this.imgAirsetNotavailableMapG = imgAirsetNotavailableMapG;
    this.imgApplyUpdownG = imgApplyUpdownG;
    this.imgArrowG = imgArrowG;
    this.imgVehicleAirtimeG = imgVehicleAirtimeG;
    this.imgVehicleCarconfirmG = imgVehicleCarconfirmG;
    this.imgVehicleCarconfirmGotoG = imgVehicleCarconfirmGotoG;
    this.imgVehicleMapG = imgVehicleMapG;
    this.imgVehicleOpenairG = imgVehicleOpenairG;
    this.imgVehicleQuickCoolingG = imgVehicleQuickCoolingG;
    this.imgVehicleQuickHeatingupG = imgVehicleQuickHeatingupG;
    this.linVehicleApply = linVehicleApply;
    this.relAirsetNotavailableCarconfirmG = relAirsetNotavailableCarconfirmG;
    this.relAirsetNotavailableCarpositionG = relAirsetNotavailableCarpositionG;
    this.relVehicleAirG = relVehicleAirG;
    this.relVehicleCarconfirmG = relVehicleCarconfirmG;
    this.relVehicleCarpositionG = relVehicleCarpositionG;
    this.rvVehicleUsecarG = rvVehicleUsecarG;
    this.textVehicleTemperatureG = textVehicleTemperatureG;
    this.tvAirsetNotavailableAddressG = tvAirsetNotavailableAddressG;
    this.tvAirsetNotavailableCarpositionG = tvAirsetNotavailableCarpositionG;
    this.tvTempG = tvTempG;
    this.tvWords1G = tvWords1G;
    this.tvWordsCarpositionG = tvWordsCarpositionG;
    this.tvWordsG = tvWordsG;
    this.viewSpace = viewSpace;
    this.viewSpace1G = viewSpace1G;
  }

  /**
   * Abstract, so the concrete binding decides how storing the listener leads to a rebind.
   * getOnClickListener then returns what that implementation stored.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutVehicleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. That component
    // may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_vehicle_apply under root and handles attachToRoot itself,
    // returning a binding for the inflated layout, which is cast to this type.
    return ViewDataBinding.<LayoutVehicleApplyBinding>inflateInternal(inflater, R.layout.layout_vehicle_apply, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehicleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and no attach, so the root gets no layout parameters from
    // a container until it is added somewhere.
    return ViewDataBinding.<LayoutVehicleApplyBinding>inflateInternal(inflater, R.layout.layout_vehicle_apply, null, false, component);
  }

  @NonNull
  public static LayoutVehicleApplyBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view must be the root of an inflated
    // layout_vehicle_apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout ID and returns it as a
    // ViewDataBinding, and the cast narrows it to this class.
    return (LayoutVehicleApplyBinding)bind(component, view, R.layout.layout_vehicle_apply);
  }
}
