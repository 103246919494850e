package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

public abstract class NokeyActivityVehicleSelectModelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView topTitleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView yearRecyclerView;

  protected NokeyActivityVehicleSelectModelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.quariria.nokey.ui.widget.TopTitleView topTitleView, androidx.recyclerview.widget.RecyclerView yearRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
    this.yearRecyclerView = yearRecyclerView;
  }

  @NonNull
  public static NokeyActivityVehicleSelectModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_select_model, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSelectModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleSelectModelBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_select_model, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityVehicleSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_vehicle_select_model, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityVehicleSelectModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityVehicleSelectModelBinding>inflateInternal(inflater, R.layout.nokey_activity_vehicle_select_model, null, false, component);
  }

  public static NokeyActivityVehicleSelectModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NokeyActivityVehicleSelectModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityVehicleSelectModelBinding)bind(component, view, R.layout.nokey_activity_vehicle_select_model);
  }
}
