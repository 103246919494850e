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

public abstract class NokeyActivityShareKeyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView car2DImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView chooseContact;

  @Nullable
  public final com.quariria.nokey.databinding.LayoutSetItemBinding endTimeItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText mobileEdit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout scrollContentView;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView shareBtn;

  @Nullable
  public final com.quariria.nokey.databinding.LayoutSetItemBinding startTimeItem;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView vehicleNameTv;

  protected NokeyActivityShareKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView car2DImg, androidx.appcompat.widget.AppCompatImageView chooseContact, com.quariria.nokey.databinding.LayoutSetItemBinding endTimeItem, androidx.appcompat.widget.AppCompatEditText mobileEdit, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.LinearLayout scrollContentView, com.quariria.nokey.widget.QuaririaTextView shareBtn, com.quariria.nokey.databinding.LayoutSetItemBinding startTimeItem, com.quariria.nokey.widget.QuaririaTextView vehicleNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car2DImg = car2DImg;
    this.chooseContact = chooseContact;
    this.endTimeItem = endTimeItem;
    this.mobileEdit = mobileEdit;
    this.rootView = rootView;
    this.scrollContentView = scrollContentView;
    this.shareBtn = shareBtn;
    this.startTimeItem = startTimeItem;
    this.vehicleNameTv = vehicleNameTv;
  }

  @NonNull
  public static NokeyActivityShareKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_share_key, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityShareKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityShareKeyBinding>inflateInternal(inflater, R.layout.nokey_activity_share_key, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityShareKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_share_key, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityShareKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityShareKeyBinding>inflateInternal(inflater, R.layout.nokey_activity_share_key, null, false, component);
  }

  public static NokeyActivityShareKeyBinding bind(@NonNull View view) {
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
  public static NokeyActivityShareKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityShareKeyBinding)bind(component, view, R.layout.nokey_activity_share_key);
  }
}
