/*
 * Declares the data-binding contract for the item_list_type layout: one check box field plus two
 * bindable variables, model and listener, both of type SelectLiteModeViewModel.
 * ItemListTypeBindingImpl implements the abstract setters, and the getters here return whatever
 * those setters stored. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding. When no component is given, they use DataBindingUtil's default component.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.lite.SelectLiteModeViewModel;

public abstract class ItemListTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox tvType;

  @Bindable
  protected SelectLiteModeViewModel mListener;

  @Bindable
  protected SelectLiteModeViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the subclass passes 0.
   */
  protected ItemListTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  public abstract void setListener(@Nullable SelectLiteModeViewModel listener);

  @Nullable
  public SelectLiteModeViewModel getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable SelectLiteModeViewModel model);

  @Nullable
  public SelectLiteModeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_list_type and returns the binding object created for
    // that layout, cast to this type.
    return ViewDataBinding.<ItemListTypeBinding>inflateInternal(inflater, R.layout.item_list_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListTypeBinding>inflateInternal(inflater, R.layout.item_list_type, null, false, component);
  }

  public static ItemListTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) chooses the binding class by layout id; the cast holds only
    // if the view was inflated from item_list_type.
    return (ItemListTypeBinding)bind(component, view, R.layout.item_list_type);
  }
}
