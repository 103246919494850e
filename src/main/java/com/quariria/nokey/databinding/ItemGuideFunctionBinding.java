/*
 * Declares the typed handle for the item_guide_function layout: an icon, two text views and one
 * bindable GuideFunctionPageBean variable. inflate and bind pass the layout id to the data binding
 * library. The library creates the concrete subclass, which implements setItemBean. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.network.entity.GuideFunctionPageBean;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class ItemGuideFunctionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFunction;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvFunctionName;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvFunctionNotice;

  /**
   * Set only through setItemBean. getItemBean returns it unchanged, and it is null until a bean is
   * bound.
   */
  @Bindable
  protected GuideFunctionPageBean mItemBean;

  /**
   * View arguments arrive in this order. Two share the QuaririaTextView type, so a swap would still
   * compile.
   */
  protected ItemGuideFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFunction, QuaririaTextView tvFunctionName, QuaririaTextView tvFunctionNotice) {
    // The view fields are final and set once here; afterwards the subclass changes only their
    // content.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFunction = ivFunction;
    this.tvFunctionName = tvFunctionName;
    this.tvFunctionNotice = tvFunctionNotice;
  }

  public abstract void setItemBean(@Nullable GuideFunctionPageBean itemBean);

  @Nullable
  public GuideFunctionPageBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemGuideFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through. With true the tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGuideFunctionBinding>inflateInternal(inflater, R.layout.item_guide_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ItemGuideFunctionBinding>inflateInternal(inflater, R.layout.item_guide_function, null, false, component);
  }

  public static ItemGuideFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_guide_function, because bind resolves the
    // binding class from that layout id.
    return (ItemGuideFunctionBinding)bind(component, view, R.layout.item_guide_function);
  }
}
