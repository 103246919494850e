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

public abstract class NokeyActivityKeyPairGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbKeyPairGuide;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvTimeCount;

  @Bindable
  protected com.quariria.nokey.ui.keypair.viewmodel.KeyPairGuideViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.keypair.KeyPairGuideActivity mPage;

  protected NokeyActivityKeyPairGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar pbKeyPairGuide, com.quariria.nokey.widget.QuaririaTextView tvTimeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbKeyPairGuide = pbKeyPairGuide;
    this.tvTimeCount = tvTimeCount;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.keypair.viewmodel.KeyPairGuideViewModel model);

  @Nullable
  public com.quariria.nokey.ui.keypair.viewmodel.KeyPairGuideViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.keypair.KeyPairGuideActivity page);

  @Nullable
  public com.quariria.nokey.ui.keypair.KeyPairGuideActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityKeyPairGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_key_pair_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityKeyPairGuideBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_guide, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityKeyPairGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_key_pair_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityKeyPairGuideBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_guide, null, false, component);
  }

  public static NokeyActivityKeyPairGuideBinding bind(@NonNull View view) {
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
  public static NokeyActivityKeyPairGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityKeyPairGuideBinding)bind(component, view, R.layout.nokey_activity_key_pair_guide);
  }
}
