/*
 * Abstract binding for one item in the whole-operations list. It gives direct access to the icon,
 * the add mark, the name text, the configuration block and the clickable item. The subclass passes
 * these five views in from its mapped array. The factories inflate item_whole_control or bind an
 * existing view, using the default component when none is given.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for item_whole_control, one operation of the whole list: icon, name, the add mark and the configuration block.
 */
public abstract class ItemWholeControlBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each keeps the same view
   * for the binding's life.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final RelativeLayout relConfiguration;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvControl;

  /**
   * Arguments follow field order: ivAdd, ivControl, relConfiguration, relItem, then tvControl.
   */
  protected ItemWholeControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, ImageView ivControl, RelativeLayout relConfiguration, RelativeLayout relItem, TextView tvControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivControl = ivControl;
    this.relConfiguration = relConfiguration;
    this.relItem = relItem;
    this.tvControl = tvControl;
  }

  @NonNull
  public static ItemWholeControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemWholeControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root supplies only layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<ItemWholeControlBinding>inflateInternal(inflater, R.layout.item_whole_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWholeControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWholeControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached, so the caller places getRoot().
    return ViewDataBinding.<ItemWholeControlBinding>inflateInternal(inflater, R.layout.item_whole_control, null, false, component);
  }

  public static ItemWholeControlBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWholeControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_whole_control, since the result is cast to this type.
    return (ItemWholeControlBinding)bind(component, view, R.layout.item_whole_control);
  }
}
