/*
 * Exposes the key-update form's views, including the included title-bar binding, as typed fields,
 * and carries a KeyInfoViewModel, which is the same model type used by the key details screen. The
 * static inflate and bind methods create a concrete subclass. That subclass assigns the final
 * fields through the protected constructor and provides setViewModel, while getViewModel returns
 * the stored model or null.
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
import com.quariria.dk.activity.key.KeyInfoViewModel;

/**
 * Binding for activity_key_update_layout. Changing the validity window and commands of a lent key.
 */
public abstract class ActivityKeyUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * This is a binding for an included layout, not a plain view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView userNameTv;

  @Bindable
  protected KeyInfoViewModel mViewModel;

  protected ActivityKeyUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBtn,
      TextView endTimeTv,
      TextView permissionTv,
      TextView startTimeTv,
      LayoutTitleBarBinding titleBar,
      TextView userNameTv) {
    // The super call runs before the final fields are assigned, and each field then keeps the same
    // view for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.endTimeTv = endTimeTv;
    this.permissionTv = permissionTv;
    this.startTimeTv = startTimeTv;
    this.titleBar = titleBar;
    this.userNameTv = userNameTv;
  }

  /**
   * Left to a subclass.
   */
  public abstract void setViewModel(@Nullable KeyInfoViewModel viewModel);

  @Nullable
  public KeyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKeyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the root joins the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes a caller-supplied binding component.
    return ViewDataBinding.<ActivityKeyUpdateLayoutBinding>inflateInternal(inflater, R.layout.activity_key_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityKeyUpdateLayoutBinding>inflateInternal(inflater, R.layout.activity_key_update_layout, null, false, component);
  }

  public static ActivityKeyUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_key_update_layout for the library to produce this
    // binding type.
    return (ActivityKeyUpdateLayoutBinding)bind(component, view, R.layout.activity_key_update_layout);
  }
}
