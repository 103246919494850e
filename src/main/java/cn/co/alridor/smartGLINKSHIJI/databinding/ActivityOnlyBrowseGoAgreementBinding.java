/*
 * Declares the data-binding holder for the activity_only_browse_go_agreement layout, which exposes
 * one image view, logo, and declares no variables. The static inflate and bind methods delegate to
 * ViewDataBinding with the default component unless one is given, and cast the result to this
 * type.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityOnlyBrowseGoAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  protected ActivityOnlyBrowseGoAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logo) {
    // Called by a concrete subclass with the logo view already located; the constructor only
    // stores it.
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  @NonNull
  public static ActivityOnlyBrowseGoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlyBrowseGoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOnlyBrowseGoAgreementBinding>inflateInternal(inflater, R.layout.activity_only_browse_go_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlyBrowseGoAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlyBrowseGoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no parent-based layout parameters.
    return ViewDataBinding.<ActivityOnlyBrowseGoAgreementBinding>inflateInternal(inflater, R.layout.activity_only_browse_go_agreement, null, false, component);
  }

  public static ActivityOnlyBrowseGoAgreementBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlyBrowseGoAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (ActivityOnlyBrowseGoAgreementBinding)bind(component, view, R.layout.activity_only_browse_go_agreement);
  }
}
