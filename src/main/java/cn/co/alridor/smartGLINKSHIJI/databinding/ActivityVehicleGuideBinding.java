/*
 * Exposes the guide screen's banner and two skip views as typed fields, and holds the click
 * listener variable whose setter a subclass must implement. Every static inflate and bind helper
 * resolves to R.layout.activity_vehicle_guide. The overloads without a component pass
 * DataBindingUtil's default one, and the others inflate or bind through ViewDataBinding.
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
import com.youth.banner.Banner;

/**
 * Binding for activity_vehicle_guide: the vehicle guide banner with its skip image and text.
 */
public abstract class ActivityVehicleGuideBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerVehicleGuide;

  @NonNull
  public final ImageView imgVehicleGuideSkip;

  @NonNull
  public final TextView tvVehicleGuideSkip;

  /**
   * Bindable backing field: getOnClickListener reads it, and the subclass setter writes it and
   * schedules the update of the skip views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityVehicleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerVehicleGuide, ImageView imgVehicleGuideSkip, TextView tvVehicleGuideSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVehicleGuide = bannerVehicleGuide;
    this.imgVehicleGuideSkip = imgVehicleGuideSkip;
    this.tvVehicleGuideSkip = tvVehicleGuideSkip;
  }

  /**
   * Abstract so that the implementation can mark its dirty state and request a rebind rather than
   * only store the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVehicleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component passed is whatever DataBindingUtil currently holds as its default, which can
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityVehicleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view comes back
    // detached.
    return ViewDataBinding.<ActivityVehicleGuideBinding>inflateInternal(inflater, R.layout.activity_vehicle_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container, and the
    // caller attaches it.
    return ViewDataBinding.<ActivityVehicleGuideBinding>inflateInternal(inflater, R.layout.activity_vehicle_guide, null, false, component);
  }

  public static ActivityVehicleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout's id and casts the resulting binding to this type.
    return (ActivityVehicleGuideBinding)bind(component, view, R.layout.activity_vehicle_guide);
  }
}
