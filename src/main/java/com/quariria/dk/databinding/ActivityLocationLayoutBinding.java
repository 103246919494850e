/*
 * Declares the typed handle for the location screen layout: three TextViews, the included title
 * bar binding and a bindable LocationViewModel. The static inflate and bind methods all funnel
 * into the data binding library with R.layout.activity_location_layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel and the constructor arguments.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.activity.location.LocationViewModel;

/**
 * Binding for activity_location_layout. Where the vehicle was last used.
 */
public abstract class ActivityLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView navigateBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  protected LocationViewModel mViewModel;

  protected ActivityLocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv,
      TextView navigateBtn,
      TextView timeTv,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.navigateBtn = navigateBtn;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationLayoutBinding>inflateInternal(inflater, R.layout.activity_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied;
    // the caller adds the returned root itself.
    return ViewDataBinding.<ActivityLocationLayoutBinding>inflateInternal(inflater, R.layout.activity_location_layout, null, false, component);
  }

  public static ActivityLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityLocationLayoutBinding)bind(component, view, R.layout.activity_location_layout);
  }
}
