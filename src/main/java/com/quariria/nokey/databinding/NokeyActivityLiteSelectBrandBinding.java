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

public abstract class NokeyActivityLiteSelectBrandBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.nokey.ui.widget.contactIndex.CharIndexView charIndexView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcview;

  @Bindable
  protected com.quariria.nokey.ui.lite.SelectLiteBrandActivity mPage;

  protected NokeyActivityLiteSelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.ui.widget.contactIndex.CharIndexView charIndexView, androidx.recyclerview.widget.RecyclerView rcview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charIndexView = charIndexView;
    this.rcview = rcview;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.lite.SelectLiteBrandActivity page);

  @Nullable
  public com.quariria.nokey.ui.lite.SelectLiteBrandActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityLiteSelectBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_lite_select_brand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityLiteSelectBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityLiteSelectBrandBinding>inflateInternal(inflater, R.layout.nokey_activity_lite_select_brand, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityLiteSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_lite_select_brand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityLiteSelectBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityLiteSelectBrandBinding>inflateInternal(inflater, R.layout.nokey_activity_lite_select_brand, null, false, component);
  }

  public static NokeyActivityLiteSelectBrandBinding bind(@NonNull View view) {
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
  public static NokeyActivityLiteSelectBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityLiteSelectBrandBinding)bind(component, view, R.layout.nokey_activity_lite_select_brand);
  }
}
