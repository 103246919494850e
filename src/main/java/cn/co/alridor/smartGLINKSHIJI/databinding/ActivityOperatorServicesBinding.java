/*
 * Declares the handles for the operator services layout: a back image, two FrameLayout tabs, their
 * two texts and a point text. It also declares the bindable onClickListener variable and the
 * static inflate and bind entry points for R.layout.activity_operator_services. The overloads
 * without a component argument forward to the deprecated forms with DataBindingUtil's default
 * component, and those call inflateInternal or the base-class bind with the layout id. The
 * subclass implements setOnClickListener, stores the listener in mOnClickListener and schedules
 * the views update; getOnClickListener returns that stored value.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_operator_services: two tabs (services and list) over their content, with the unread point.
 */
public abstract class ActivityOperatorServicesBinding extends ViewDataBinding {
  /**
   * The two FrameLayouts are the clickable areas the subclass wires to the listener; the TextViews
   * inside them are only referenced.
   */
  @NonNull
  public final FrameLayout flOperatorservices;

  @NonNull
  public final FrameLayout flOperatorservicesList;

  @NonNull
  public final ImageView ivOperatorservicesBack;

  @NonNull
  public final TextView textOperatorservicesList;

  @NonNull
  public final TextView tvOperatorservices;

  /**
   * tvOperatorservicesPoint is located by id and bound to nothing, so its text and visibility are
   * left to the calling code.
   */
  @NonNull
  public final TextView tvOperatorservicesPoint;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order is the contract with the subclass, which casts each mapped slot to the
   * type in this position; reordering would break those casts.
   */
  protected ActivityOperatorServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flOperatorservices, FrameLayout flOperatorservicesList, ImageView ivOperatorservicesBack, TextView textOperatorservicesList, TextView tvOperatorservices, TextView tvOperatorservicesPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOperatorservices = flOperatorservices;
    this.flOperatorservicesList = flOperatorservicesList;
    this.ivOperatorservicesBack = ivOperatorservicesBack;
    this.textOperatorservicesList = textOperatorservicesList;
    this.tvOperatorservices = tvOperatorservices;
    this.tvOperatorservicesPoint = tvOperatorservicesPoint;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityOperatorServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityOperatorServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_operator_services and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityOperatorServicesBinding>inflateInternal(inflater, R.layout.activity_operator_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatorServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers need not hold one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatorServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ActivityOperatorServicesBinding>inflateInternal(inflater, R.layout.activity_operator_services, null, false, component);
  }

  public static ActivityOperatorServicesBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatorServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ActivityOperatorServicesBinding)bind(component, view, R.layout.activity_operator_services);
  }
}
