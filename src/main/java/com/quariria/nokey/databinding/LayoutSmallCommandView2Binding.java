/*
 * Declares the data-binding type for a small layout exposing an image view and a ProgressBar, with
 * no bindable variables. Each inflate and bind overload passes this layout's id to
 * ViewDataBinding, whose mapper returns the concrete subclass instance.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

public abstract class LayoutSmallCommandView2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBarSmall;

  /**
   * The subclass passes in the view objects it looked up; _localFieldCount is the number of
   * observable slots it reserves.
   */
  protected LayoutSmallCommandView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, ProgressBar progressBarSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressBarSmall = progressBarSmall;
  }

  @NonNull
  public static LayoutSmallCommandView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which fixes root to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSmallCommandView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallCommandView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is already bound, so icon and progressBarSmall are set before the caller
    // sees it.
    return ViewDataBinding.<LayoutSmallCommandView2Binding>inflateInternal(inflater, R.layout.layout_small_command_view_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSmallCommandView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSmallCommandView2Binding>inflateInternal(inflater, R.layout.layout_small_command_view_2, null, false, component);
  }

  @NonNull
  public static LayoutSmallCommandView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallCommandView2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind only succeeds for a view that is the root of this layout; the cast then matches the
    // concrete class the mapper built.
    return (LayoutSmallCommandView2Binding)bind(component, view, R.layout.layout_small_command_view_2);
  }
}
