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

public abstract class NokeyActivityEmailForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView captchaButtonEmail;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView confirmButton;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView label1Tv;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView label2Tv;

  @Bindable
  protected com.quariria.nokey.ui.login.LoginViewModel mModel;

  protected NokeyActivityEmailForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView captchaButtonEmail, com.quariria.nokey.widget.QuaririaTextView confirmButton, com.quariria.nokey.widget.QuaririaTextView label1Tv, com.quariria.nokey.widget.QuaririaTextView label2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaButtonEmail = captchaButtonEmail;
    this.confirmButton = confirmButton;
    this.label1Tv = label1Tv;
    this.label2Tv = label2Tv;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.login.LoginViewModel model);

  @Nullable
  public com.quariria.nokey.ui.login.LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static NokeyActivityEmailForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_email_forgot_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityEmailForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityEmailForgotPasswordBinding>inflateInternal(inflater, R.layout.nokey_activity_email_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityEmailForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_email_forgot_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityEmailForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityEmailForgotPasswordBinding>inflateInternal(inflater, R.layout.nokey_activity_email_forgot_password, null, false, component);
  }

  public static NokeyActivityEmailForgotPasswordBinding bind(@NonNull View view) {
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
  public static NokeyActivityEmailForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityEmailForgotPasswordBinding)bind(component, view, R.layout.nokey_activity_email_forgot_password);
  }
}
