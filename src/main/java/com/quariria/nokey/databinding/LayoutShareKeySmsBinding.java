/*
 * Declares the data-binding type for one layout: six view fields, and two bindable variables, a
 * ShareToMobileViewModel and a ShareToMobileFragment, whose setters are left abstract for the
 * concrete binding class to implement. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * data-binding mapper picks the concrete instance that is returned.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.share.fragment.ShareToMobileFragment;
import com.quariria.nokey.ui.share.fragment.ShareToMobileViewModel;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class LayoutShareKeySmsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShareKeyRootView;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final LinearLayout flMobile;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final QuaririaTextView tvShareToSms;

  /**
   * Current model variable; written by the subclass's setModel and read back unchanged by
   * getModel, with null allowed.
   */
  @Bindable
  protected ShareToMobileViewModel mModel;

  /**
   * Current page variable, the object whose methods the bound views call on click; null when no
   * page has been set.
   */
  @Bindable
  protected ShareToMobileFragment mPage;

  protected LayoutShareKeySmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShareKeyRootView, AppCompatEditText etMobile, LinearLayout flMobile,
      AppCompatImageView ivClose, AppCompatImageView ivMobile, QuaririaTextView tvShareToSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShareKeyRootView = clShareKeyRootView;
    this.etMobile = etMobile;
    this.flMobile = flMobile;
    this.ivClose = ivClose;
    this.ivMobile = ivMobile;
    this.tvShareToSms = tvShareToSms;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setModel(@Nullable ShareToMobileViewModel model);

  @Nullable
  public ShareToMobileViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable ShareToMobileFragment page);

  @Nullable
  public ShareToMobileFragment getPage() {
    return mPage;
  }

  @NonNull
  public static LayoutShareKeySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareKeySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareKeySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, honours attachToRoot and binds the result, so the
    // returned object already holds all six views.
    return ViewDataBinding.<LayoutShareKeySmsBinding>inflateInternal(inflater, R.layout.layout_share_key_sms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShareKeySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareKeySmsBinding>inflateInternal(inflater, R.layout.layout_share_key_sms, null, false, component);
  }

  @NonNull
  public static LayoutShareKeySmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareKeySmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the layout id is passed so the
    // mapper can create the matching concrete binding.
    return (LayoutShareKeySmsBinding)bind(component, view, R.layout.layout_share_key_sms);
  }
}
