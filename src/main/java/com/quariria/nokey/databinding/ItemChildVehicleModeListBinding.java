/*
 * Declares the typed handle for the item_child_vehicle_mode_list layout. It holds four view
 * references, fixed at construction, and two bindable variables, a page and a model. Callers get
 * an instance through inflate or bind, which pass the layout id to the data binding library. The
 * library then creates the concrete subclass, and that subclass supplies the setters. Overloads
 * without a component fill in DataBindingUtil's default component and then take the same path as
 * the explicit ones.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.lite.SelectLiteModeActivity;
import com.quariria.nokey.ui.lite.SelectLiteModeViewModel;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class ItemChildVehicleModeListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFunction;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvFunctionName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRcview;

  /**
   * Holds the last page given to setPage. getPage returns it unchanged, and it is null until it is
   * set.
   */
  @Bindable
  protected SelectLiteModeActivity mPage;

  @Bindable
  protected SelectLiteModeViewModel mModel;

  protected ItemChildVehicleModeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AppCompatImageView ivFunction, QuaririaTextView tvFunctionName,
      RecyclerView typeRcview) {
    // The base class receives the local field count, which is the number of observable fields the
    // subclass tracks. The views are stored after that call and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivFunction = ivFunction;
    this.tvFunctionName = tvFunctionName;
    this.typeRcview = typeRcview;
  }

  public abstract void setPage(@Nullable SelectLiteModeActivity page);

  @Nullable
  public SelectLiteModeActivity getPage() {
    return mPage;
  }

  public abstract void setModel(@Nullable SelectLiteModeViewModel model);

  @Nullable
  public SelectLiteModeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChildVehicleModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With true the inflated tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildVehicleModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildVehicleModeListBinding>inflateInternal(inflater, R.layout.item_child_vehicle_mode_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildVehicleModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildVehicleModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemChildVehicleModeListBinding>inflateInternal(inflater, R.layout.item_child_vehicle_mode_list, null, false, component);
  }

  public static ItemChildVehicleModeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildVehicleModeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_child_vehicle_mode_list, because bind
    // looks up the binding class from that layout id.
    return (ItemChildVehicleModeListBinding)bind(component, view, R.layout.item_child_vehicle_mode_list);
  }
}
