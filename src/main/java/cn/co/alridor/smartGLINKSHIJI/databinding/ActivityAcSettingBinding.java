/*
 * Exposes the views of the air-conditioner setting screen, including a RecyclerView and its
 * no-data text, and holds a bindable click listener and ACSettingViewModel whose setters a
 * subclass must supply. Instances come from the static inflate methods, which inflate
 * R.layout.activity_ac_setting, or from bind on a view already inflated from it. Each shorter
 * overload fills in DataBindingUtil.getDefaultComponent() and delegates, so every path ends in
 * ViewDataBinding with this layout id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingViewModel;

/**
 * Binding for activity_ac_setting: the remote temperature-control list, the reservation entry and the save button.
 */
public abstract class ActivityAcSettingBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and set once by the constructor from the hierarchy the binding
   * was built on.
   */
  @NonNull
  public final ImageView imgAcsettingHelp;

  @NonNull
  public final ImageView ivAcsettingBack;

  @NonNull
  public final LinearLayout llAirConReserve;

  @NonNull
  public final RecyclerView rvRemotetempcontrol;

  @NonNull
  public final ImageView tbRemotetempcontrolAdd;

  @NonNull
  public final TextView tvRemotetempcontrolNodata;

  @NonNull
  public final TextView tvSaveOperation;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Held so getViewModel can return it; only setViewModel assigns it.
   */
  @Bindable
  protected ACSettingViewModel mViewModel;

  /**
   * The argument order follows the field order, and the subclass casts each view before passing it
   * in; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityAcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAcsettingHelp, ImageView ivAcsettingBack, LinearLayout llAirConReserve, RecyclerView rvRemotetempcontrol, ImageView tbRemotetempcontrolAdd, TextView tvRemotetempcontrolNodata, TextView tvSaveOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAcsettingHelp = imgAcsettingHelp;
    this.ivAcsettingBack = ivAcsettingBack;
    this.llAirConReserve = llAirConReserve;
    this.rvRemotetempcontrol = rvRemotetempcontrol;
    this.tbRemotetempcontrolAdd = tbRemotetempcontrolAdd;
    this.tvRemotetempcontrolNodata = tvRemotetempcontrolNodata;
    this.tvSaveOperation = tvSaveOperation;
  }

  /**
   * Abstract because the subclass also records which binding is dirty and schedules the update.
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
  public static ActivityAcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ac_setting under root and returns the binding for the new
    // hierarchy.
    return ViewDataBinding.<ActivityAcSettingBinding>inflateInternal(inflater, R.layout.activity_ac_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the layout is not attached, and its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityAcSettingBinding>inflateInternal(inflater, R.layout.activity_ac_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ac_setting; the layout id selects the matching
   * binding type.
   */
  public static ActivityAcSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAcSettingBinding)bind(component, view, R.layout.activity_ac_setting);
  }
}
