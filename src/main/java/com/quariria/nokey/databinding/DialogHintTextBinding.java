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

public abstract class DialogHintTextBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogHintContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogHintStop;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogKnow;

  @Bindable
  protected com.quariria.nokey.ui.dialog.hint.OrderHintViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.dialog.hint.OrderHintDialog mPage;

  protected DialogHintTextBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView tvDialogHintContent, com.quariria.nokey.widget.QuaririaTextView tvDialogHintStop, com.quariria.nokey.widget.QuaririaTextView tvDialogKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogHintContent = tvDialogHintContent;
    this.tvDialogHintStop = tvDialogHintStop;
    this.tvDialogKnow = tvDialogKnow;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.dialog.hint.OrderHintViewModel model);

  @Nullable
  public com.quariria.nokey.ui.dialog.hint.OrderHintViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.dialog.hint.OrderHintDialog page);

  @Nullable
  public com.quariria.nokey.ui.dialog.hint.OrderHintDialog getPage() {
    return mPage;
  }

  @NonNull
  public static DialogHintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hint_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogHintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHintTextBinding>inflateInternal(inflater, R.layout.dialog_hint_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hint_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogHintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHintTextBinding>inflateInternal(inflater, R.layout.dialog_hint_text, null, false, component);
  }

  public static DialogHintTextBinding bind(@NonNull View view) {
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
  public static DialogHintTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHintTextBinding)bind(component, view, R.layout.dialog_hint_text);
  }
}
