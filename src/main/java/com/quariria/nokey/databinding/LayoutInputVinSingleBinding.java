/*
 * Declares the binding type for a single-cell layout that exposes one text view. Every static
 * factory ends in ViewDataBinding's inflateInternal or bind, using this layout's resource id.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class LayoutInputVinSingleBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView tvValue;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks; it is handed
   * unchanged to the base class.
   */
  protected LayoutInputVinSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuaririaTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutInputVinSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputVinSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputVinSingleBinding>inflateInternal(inflater, R.layout.layout_input_vin_single, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputVinSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputVinSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutInputVinSingleBinding>inflateInternal(inflater, R.layout.layout_input_vin_single, null, false, component);
  }

  public static LayoutInputVinSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputVinSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the base class returns for this layout id being a
    // subtype of this class.
    return (LayoutInputVinSingleBinding)bind(component, view, R.layout.layout_input_vin_single);
  }
}
