/*
 * Declares the views and variables of the owner layout and the static factories that produce its
 * binding. Views arrive through the constructor and are kept as final fields. Variables sit in
 * @Bindable fields that only the abstract setters of the implementing class write, and each getter
 * returns the last value set, or null before any setter call. The inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent, and the ones without a parent inflate
 * detached, with a null root and attachToRoot false.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeViewModel;
import com.quariria.dk.http.response.vehicles.VehicleBean;

/**
 * Binding for layout_owner. Owner actions under the home screen (share key), with the OTA hint when a new version is there.
 */
public abstract class LayoutOwnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView otaTip;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ConstraintLayout shareKeyLayout;

  @NonNull
  public final TextView shareTv;

  /**
   * Null until setShowOta is called; the implementation treats null as false when deciding whether
   * otaTip is shown.
   */
  @Bindable
  protected Boolean mShowOta;

  @Bindable
  protected VehicleBean mVehicle;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The implementation looks these views up in its bindings array by id and passes them in this
   * parameter order.
   */
  protected LayoutOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView otaTip,
      ImageView shareImg,
      ConstraintLayout shareKeyLayout,
      TextView shareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otaTip = otaTip;
    this.shareImg = shareImg;
    this.shareKeyLayout = shareKeyLayout;
    this.shareTv = shareTv;
  }

  public abstract void setShowOta(@Nullable Boolean showOta);

  @Nullable
  public Boolean getShowOta() {
    return mShowOta;
  }

  public abstract void setVehicle(@Nullable VehicleBean vehicle);

  @Nullable
  public VehicleBean getVehicle() {
    return mVehicle;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_owner and returns its binding, attaching the tree
    // to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutOwnerBinding>inflateInternal(inflater, R.layout.layout_owner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutOwnerBinding>inflateInternal(inflater, R.layout.layout_owner, null, false, component);
  }

  public static LayoutOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view that is already inflated, by layout id, rather than inflating
    // a new one.
    return (LayoutOwnerBinding)bind(component, view, R.layout.layout_owner);
  }
}
