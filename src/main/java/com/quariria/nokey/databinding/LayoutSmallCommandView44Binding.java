/*
 * Declares the data-binding type for a layout made of a FrameLayout, an image view, a ProgressBar
 * and a text view, with one bindable variable, a SmallCommandView page. The subclass created by
 * ViewDataBinding's mapper implements setPage, and the static inflate and bind overloads all
 * resolve to this layout's id.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.v2.control.view.SmallCommandView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class LayoutSmallCommandView44Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commandView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBarSmall;

  @NonNull
  public final QuaririaTextView title;

  /**
   * Holds the page set through setPage, read back unchanged by getPage; null until one is set.
   */
  @Bindable
  protected SmallCommandView mPage;

  protected LayoutSmallCommandView44Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commandView, AppCompatImageView icon,
      ProgressBar progressBarSmall, QuaririaTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // commandView, icon, progressBarSmall and title come from the subclass's lookup and are final,
    // so they point at the same views for the binding's life.
    this.commandView = commandView;
    this.icon = icon;
    this.progressBarSmall = progressBarSmall;
    this.title = title;
  }

  /**
   * Left abstract; the concrete binding class supplies how the page is stored and applied.
   */
  public abstract void setPage(@Nullable SmallCommandView page);

  @Nullable
  public SmallCommandView getPage() {
    return mPage;
  }

  @NonNull
  public static LayoutSmallCommandView44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSmallCommandView44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallCommandView44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding for the inflated layout is
    // still returned.
    return ViewDataBinding.<LayoutSmallCommandView44Binding>inflateInternal(inflater, R.layout.layout_small_command_view_44, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSmallCommandView44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSmallCommandView44Binding>inflateInternal(inflater, R.layout.layout_small_command_view_44, null, false, component);
  }

  @NonNull
  public static LayoutSmallCommandView44Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallCommandView44Binding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless view is the root of this layout; the cast then matches the mapper's instance.
    return (LayoutSmallCommandView44Binding)bind(component, view, R.layout.layout_small_command_view_44);
  }
}
