/*
 * Exposes the views of activity_share_outlet_layout as final fields, eight TextViews and an
 * included title bar binding, along with an OutletViewModel variable. The concrete subclass
 * locates the views and passes them in, and the constructor only stores them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload in
 * ViewDataBinding.bind, with this layout id. Overloads without a component use DataBindingUtil's
 * default one.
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
import com.quariria.dk.activity.outlet.OutletViewModel;

/**
 * Binding for activity_share_outlet_layout. Dealer (outlet) authorization of the vehicle: the request, accept or refuse it, or end it.
 */
public abstract class ActivityShareOutletLayoutBinding extends ViewDataBinding {
  /**
   * This binding sets nothing on any of these TextViews; their text, click handling and visibility
   * are left to the code that holds it.
   */
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView authTimeTv;

  @NonNull
  public final TextView dealerNameTv;

  /**
   * Which of emptyView and the other text views is shown is never decided here; no expression
   * touches visibility.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView endBtn;

  @NonNull
  public final TextView plateNoTv;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView statusTv;

  /**
   * An included binding rather than a view; at each rebind where the model changed, it receives
   * this class's view model.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Read by getViewModel; only the concrete setViewModel writes it, and it is null until then.
   */
  @Bindable
  protected OutletViewModel mViewModel;

  /**
   * Arguments come in field order, which differs from the slot order the concrete class reads them
   * from.
   */
  protected ActivityShareOutletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeBtn,
      TextView authTimeTv,
      TextView dealerNameTv,
      TextView emptyView,
      TextView endBtn,
      TextView plateNoTv,
      TextView refuseBtn,
      TextView statusTv,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.authTimeTv = authTimeTv;
    this.dealerNameTv = dealerNameTv;
    this.emptyView = emptyView;
    this.endBtn = endBtn;
    this.plateNoTv = plateNoTv;
    this.refuseBtn = refuseBtn;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
  }

  /**
   * The implementation also marks the model dirty, notifies BR.viewModel listeners and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OutletViewModel viewModel);

  @Nullable
  public OutletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot controls whether the new layout is added to root or root only shapes its layout
   * parameters.
   */
  @NonNull
  public static ActivityShareOutletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareOutletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareOutletLayoutBinding>inflateInternal(inflater, R.layout.activity_share_outlet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareOutletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static ActivityShareOutletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareOutletLayoutBinding>inflateInternal(inflater, R.layout.activity_share_outlet_layout, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  public static ActivityShareOutletLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general binding for the layout id, hence the cast.
   */
  @Deprecated
  public static ActivityShareOutletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareOutletLayoutBinding)bind(component, view, R.layout.activity_share_outlet_layout);
  }
}
