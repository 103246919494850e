/*
 * Declares the data-binding view of the nokey_activity_update_ota_subscribe_lite layout. It has
 * final fields for the title bar, an image, version and time text views, a FrameLayout container
 * and the root LinearLayout. It also has two bindable variables: a LiteUpdateOtaSubscribeViewModel
 * and the LiteUpdateOtaSubscribeActivity page. Inflate and bind overloads pass the layout id to
 * ViewDataBinding, which builds the concrete subclass; the result is cast back here. The two
 * setters are abstract, so the subclass decides what setting a variable does. The getters only
 * return the protected fields that the subclass writes.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeViewModel;
import com.quariria.nokey.ui.lite.LiteUpdateOtaSubscribeActivity;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityUpdateOtaSubscribeLiteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivActivityUpdateOtaSubscribeNokkeeOs;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final QuaririaTextView tvActivityUpdateOtaSubscribeTime;

  @NonNull
  public final QuaririaTextView tvActivityUpdateOtaSubscribeVersion;

  @Bindable
  protected LiteUpdateOtaSubscribeViewModel mModel;

  /**
   * Likewise reachable by id through BR.page; null until a caller sets it.
   */
  @Bindable
  protected LiteUpdateOtaSubscribeActivity mPage;

  /**
   * Receives views the subclass has already found, in field declaration order rather than layout
   * order.
   */
  protected NokeyActivityUpdateOtaSubscribeLiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer,
      AppCompatImageView ivActivityUpdateOtaSubscribeNokkeeOs, LinearLayout llRootView,
      TopTitleView topTitleView, QuaririaTextView tvActivityUpdateOtaSubscribeTime,
      QuaririaTextView tvActivityUpdateOtaSubscribeVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivActivityUpdateOtaSubscribeNokkeeOs = ivActivityUpdateOtaSubscribeNokkeeOs;
    this.llRootView = llRootView;
    this.topTitleView = topTitleView;
    this.tvActivityUpdateOtaSubscribeTime = tvActivityUpdateOtaSubscribeTime;
    this.tvActivityUpdateOtaSubscribeVersion = tvActivityUpdateOtaSubscribeVersion;
  }

  @NonNull
  public static NokeyActivityUpdateOtaSubscribeLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityUpdateOtaSubscribeLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityUpdateOtaSubscribeLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; root and attachToRoot go to the inflater as given.
    return ViewDataBinding.<NokeyActivityUpdateOtaSubscribeLiteBinding>inflateInternal(inflater, R.layout.nokey_activity_update_ota_subscribe_lite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityUpdateOtaSubscribeLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityUpdateOtaSubscribeLiteBinding>inflateInternal(inflater, R.layout.nokey_activity_update_ota_subscribe_lite, null, false, component);
  }

  public static NokeyActivityUpdateOtaSubscribeLiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityUpdateOtaSubscribeLiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NokeyActivityUpdateOtaSubscribeLiteBinding)bind(component, view, R.layout.nokey_activity_update_ota_subscribe_lite);
  }

  /**
   * Abstract: whether a new model triggers a rebind depends on the implementation.
   */
  public abstract void setModel(@Nullable LiteUpdateOtaSubscribeViewModel model);

  @Nullable
  public LiteUpdateOtaSubscribeViewModel getModel() {
    // Returns the field that the subclass's setModel writes, so it reflects the last value set.
    return mModel;
  }

  public abstract void setPage(@Nullable LiteUpdateOtaSubscribeActivity page);

  @Nullable
  public LiteUpdateOtaSubscribeActivity getPage() {
    return mPage;
  }
}
