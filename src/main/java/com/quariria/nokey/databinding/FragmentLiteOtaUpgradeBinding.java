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

public abstract class FragmentLiteOtaUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.databinding.LayoutOtaUpgradeFailBinding llOtaFail;

  @NonNull
  public final com.quariria.nokey.databinding.LayoutOtaUpgradeSuccessBinding llOtaSuccess;

  @NonNull
  public final android.widget.LinearLayout llUpdateIng;

  @NonNull
  public final android.widget.LinearLayout llWillUpdate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView otaTitleList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvActivityUpdateOtaSubscribeUpdateNow;

  @Bindable
  protected com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeWillViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.lite.LiteOTAUpgradeFragment mPage;

  protected FragmentLiteOtaUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.databinding.LayoutOtaUpgradeFailBinding llOtaFail, com.quariria.nokey.databinding.LayoutOtaUpgradeSuccessBinding llOtaSuccess, android.widget.LinearLayout llUpdateIng, android.widget.LinearLayout llWillUpdate, androidx.recyclerview.widget.RecyclerView otaTitleList, androidx.recyclerview.widget.RecyclerView recyclerView, com.quariria.nokey.widget.QuaririaTextView tvActivityUpdateOtaSubscribeUpdateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOtaFail = llOtaFail;
    this.llOtaSuccess = llOtaSuccess;
    this.llUpdateIng = llUpdateIng;
    this.llWillUpdate = llWillUpdate;
    this.otaTitleList = otaTitleList;
    this.recyclerView = recyclerView;
    this.tvActivityUpdateOtaSubscribeUpdateNow = tvActivityUpdateOtaSubscribeUpdateNow;
  }

  public abstract void setModel(@Nullable com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeWillViewModel model);

  @Nullable
  public com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeWillViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.lite.LiteOTAUpgradeFragment page);

  @Nullable
  public com.quariria.nokey.ui.lite.LiteOTAUpgradeFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentLiteOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_lite_ota_upgrade, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiteOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiteOtaUpgradeBinding>inflateInternal(inflater, R.layout.fragment_lite_ota_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiteOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_lite_ota_upgrade, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiteOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiteOtaUpgradeBinding>inflateInternal(inflater, R.layout.fragment_lite_ota_upgrade, null, false, component);
  }

  public static FragmentLiteOtaUpgradeBinding bind(@NonNull View view) {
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
  public static FragmentLiteOtaUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiteOtaUpgradeBinding)bind(component, view, R.layout.fragment_lite_ota_upgrade);
  }
}
