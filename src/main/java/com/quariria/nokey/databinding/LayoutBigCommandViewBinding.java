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

public abstract class LayoutBigCommandViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameOffStateBg;

  @NonNull
  public final android.widget.FrameLayout frameOnStateBg;

  protected LayoutBigCommandViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameOffStateBg, android.widget.FrameLayout frameOnStateBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOffStateBg = frameOffStateBg;
    this.frameOnStateBg = frameOnStateBg;
  }

  @NonNull
  public static LayoutBigCommandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_big_command_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBigCommandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBigCommandViewBinding>inflateInternal(inflater, R.layout.layout_big_command_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBigCommandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_big_command_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBigCommandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBigCommandViewBinding>inflateInternal(inflater, R.layout.layout_big_command_view, null, false, component);
  }

  public static LayoutBigCommandViewBinding bind(@NonNull View view) {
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
  public static LayoutBigCommandViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBigCommandViewBinding)bind(component, view, R.layout.layout_big_command_view);
  }
}
