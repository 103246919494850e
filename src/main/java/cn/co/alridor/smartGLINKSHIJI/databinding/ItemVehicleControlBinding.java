/*
 * Abstract binding for one vehicle control item, with direct references to the icon, the animation
 * image and the outer RelativeLayout. The subclass passes these three views in from its mapped
 * view array. The factories either inflate item_vehicle_control or bind an existing view, using
 * the default component when none is given.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for item_vehicle_control, one remote-operation button: the icon, its running animation and the clickable item.
 */
public abstract class ItemVehicleControlBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is final and set once in the constructor, so it refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivControlAnim;

  @NonNull
  public final RelativeLayout relItem;

  /**
   * Arguments follow the field order. The subclass supplies slot 1, slot 2 and then the root slot
   * 0.
   */
  protected ItemVehicleControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivControl, ImageView ivControlAnim, RelativeLayout relItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivControl = ivControl;
    this.ivControlAnim = ivControlAnim;
    this.relItem = relItem;
  }

  @NonNull
  public static ItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Either way, the binding for the inflated
    // tree is returned.
    return ViewDataBinding.<ItemVehicleControlBinding>inflateInternal(inflater, R.layout.item_vehicle_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<ItemVehicleControlBinding>inflateInternal(inflater, R.layout.item_vehicle_control, null, false, component);
  }

  public static ItemVehicleControlBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vehicle_control, since the result is cast to this type.
    return (ItemVehicleControlBinding)bind(component, view, R.layout.item_vehicle_control);
  }
}
