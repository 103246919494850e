/*
 * Abstract binding type for the charging plan row. Every factory ends in the library's
 * inflateInternal or bind with the item_charging_plan layout id, and the object returned is the
 * concrete subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so they are the ones callers normally need.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for item_charging_plan. The adapter finds the row views itself, so no view is exposed.
 */
public abstract class ItemChargingPlanBinding extends ViewDataBinding {
  /**
   * Passes the local field count through to ViewDataBinding. There are no view fields to store.
   */
  protected ItemChargingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChargingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemChargingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflated view is added to root. The generic
    // argument gives the result its binding type.
    return ViewDataBinding.<ItemChargingPlanBinding>inflateInternal(inflater, R.layout.item_charging_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place getRoot() itself.
    return ViewDataBinding.<ItemChargingPlanBinding>inflateInternal(inflater, R.layout.item_charging_plan, null, false, component);
  }

  public static ItemChargingPlanBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargingPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_charging_plan, because the result is cast to this
    // type.
    return (ItemChargingPlanBinding)bind(component, view, R.layout.item_charging_plan);
  }
}
