/*
 * Declares the data-binding holder for the activity_only_browse layout: a ConstraintLayout title
 * bar with an image and a text view, a guideline and a second text view. It declares no layout
 * variables and no setters. The static inflate and bind methods delegate to ViewDataBinding, which
 * returns the binding mapped to this layout id, such as ActivityOnlyBrowseBindingImpl, cast to
 * this type.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityOnlyBrowseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLogoOnlyBrowse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvBtnGotoAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by a concrete subclass with views it has already located; the constructor only stores
   * them.
   */
  protected ActivityOnlyBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLogoOnlyBrowse, ImageView ivBack, ConstraintLayout rlTitle,
      TextView tvBtnGotoAgree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLogoOnlyBrowse = guideLogoOnlyBrowse;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvBtnGotoAgree = tvBtnGotoAgree;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOnlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOnlyBrowseBinding>inflateInternal(inflater, R.layout.activity_only_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no parent-based layout parameters.
    return ViewDataBinding.<ActivityOnlyBrowseBinding>inflateInternal(inflater, R.layout.activity_only_browse, null, false, component);
  }

  public static ActivityOnlyBrowseBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlyBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlyBrowseBinding)bind(component, view, R.layout.activity_only_browse);
  }
}
