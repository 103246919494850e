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

public abstract class LayoutSmallCommandViewLiteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout commandView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView title;

  protected LayoutSmallCommandViewLiteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout commandView, androidx.appcompat.widget.AppCompatImageView icon, com.quariria.nokey.widget.QuaririaTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commandView = commandView;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static LayoutSmallCommandViewLiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_small_command_view_lite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSmallCommandViewLiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmallCommandViewLiteBinding>inflateInternal(inflater, R.layout.layout_small_command_view_lite, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmallCommandViewLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_small_command_view_lite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSmallCommandViewLiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmallCommandViewLiteBinding>inflateInternal(inflater, R.layout.layout_small_command_view_lite, null, false, component);
  }

  public static LayoutSmallCommandViewLiteBinding bind(@NonNull View view) {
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
  public static LayoutSmallCommandViewLiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSmallCommandViewLiteBinding)bind(component, view, R.layout.layout_small_command_view_lite);
  }
}
