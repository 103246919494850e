/*
 * Declares the data-binding form of the charging plan layout: an abstract ViewDataBinding that
 * exposes eight views and one bindable click listener, while a subclass supplies
 * setOnClickListener and the binding work. Every inflate and bind overload routes through
 * ViewDataBinding, either with the default component from DataBindingUtil or with an explicit one,
 * and the library picks the concrete class for the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChargingPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView grantedTitle;

  @NonNull
  public final ImageView imgPlanBack;

  @NonNull
  public final LinearLayout linearPlanNoplan;

  @NonNull
  public final RecyclerView recyclerPlan;

  @NonNull
  public final SmartRefreshLayout refreshPlan;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView textPlanAdd;

  @NonNull
  public final TextView textPlanContent;

  /**
   * Holds the listener most recently passed to setOnClickListener; the subclass reads it when
   * bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views come in already found by the subclass, so this constructor only stores them;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityChargingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView grantedTitle, ImageView imgPlanBack, LinearLayout linearPlanNoplan,
      RecyclerView recyclerPlan, SmartRefreshLayout refreshPlan, RelativeLayout relTitle,
      TextView textPlanAdd, TextView textPlanContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grantedTitle = grantedTitle;
    this.imgPlanBack = imgPlanBack;
    this.linearPlanNoplan = linearPlanNoplan;
    this.recyclerPlan = recyclerPlan;
    this.refreshPlan = refreshPlan;
    this.relTitle = relTitle;
    this.textPlanAdd = textPlanAdd;
    this.textPlanContent = textPlanContent;
  }

  /**
   * Implementations store the listener and schedule a rebind rather than updating the views at
   * once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view binding classes, this inflation goes through the data-binding library,
    // which builds the views and returns the binding instance for R.layout.activity_charging_plan.
    return ViewDataBinding.<ActivityChargingPlanBinding>inflateInternal(inflater, R.layout.activity_charging_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingPlanBinding>inflateInternal(inflater, R.layout.activity_charging_plan, null, false, component);
  }

  @NonNull
  public static ActivityChargingPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargingPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was laid out from activity_charging_plan, since bind looks
    // up the binding class by that layout id.
    return (ActivityChargingPlanBinding)bind(component, view, R.layout.activity_charging_plan);
  }
}
