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

public abstract class DialogPrivacyProtectionBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionCancel;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionConfirm;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionContent1;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionHead;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionTitle;

  @Bindable
  protected com.quariria.nokey.ui.login.PrivacyProtectionViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.login.PrivacyProtectionDialog mPage;

  protected DialogPrivacyProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionCancel, com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionConfirm, com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionContent1, com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionHead, com.quariria.nokey.widget.QuaririaTextView tvDialogPrivacyProtectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogPrivacyProtectionCancel = tvDialogPrivacyProtectionCancel;
    this.tvDialogPrivacyProtectionConfirm = tvDialogPrivacyProtectionConfirm;
    this.tvDialogPrivacyProtectionContent1 = tvDialogPrivacyProtectionContent1;
    this.tvDialogPrivacyProtectionHead = tvDialogPrivacyProtectionHead;
    this.tvDialogPrivacyProtectionTitle = tvDialogPrivacyProtectionTitle;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.login.PrivacyProtectionViewModel model);

  @Nullable
  public com.quariria.nokey.ui.login.PrivacyProtectionViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.login.PrivacyProtectionDialog page);

  @Nullable
  public com.quariria.nokey.ui.login.PrivacyProtectionDialog getPage() {
    return mPage;
  }

  @NonNull
  public static DialogPrivacyProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_protection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPrivacyProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyProtectionBinding>inflateInternal(inflater, R.layout.dialog_privacy_protection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_protection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPrivacyProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyProtectionBinding>inflateInternal(inflater, R.layout.dialog_privacy_protection, null, false, component);
  }

  public static DialogPrivacyProtectionBinding bind(@NonNull View view) {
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
  public static DialogPrivacyProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyProtectionBinding)bind(component, view, R.layout.dialog_privacy_protection);
  }
}
