/*
 * Declares the view fields and variables of the key-pair notice layout, along with the factories
 * that create a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each uses DataBindingUtil's default component when none is given. The model and page
 * values live in protected fields that the getters read, while the setters are abstract.
 */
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

public abstract class NokeyActivityKeyPairNoticeBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, fixed at construction from the views passed to the
   * constructor.
   */
  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairBtn;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitle1;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitle2;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitle3;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitleModeTitleSub;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitleModel;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitleModelTitle;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairTitle;

  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView ttvKeyPairNotice;

  @Bindable
  protected com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel mModel;

  @Bindable
  protected com.quariria.nokey.ui.keypair.KeyPairActivity mPage;

  /**
   * The views must arrive in this parameter order. _localFieldCount is the number of observable
   * fields the concrete binding tracks.
   */
  protected NokeyActivityKeyPairNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView atvKeyPairBtn, com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitle1, com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitle2, com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitle3, com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitleModeTitleSub, com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitleModel, com.quariria.nokey.widget.QuaririaTextView atvKeyPairSubTitleModelTitle, com.quariria.nokey.widget.QuaririaTextView atvKeyPairTitle, com.quariria.nokey.ui.widget.TopTitleView ttvKeyPairNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvKeyPairBtn = atvKeyPairBtn;
    this.atvKeyPairSubTitle1 = atvKeyPairSubTitle1;
    this.atvKeyPairSubTitle2 = atvKeyPairSubTitle2;
    this.atvKeyPairSubTitle3 = atvKeyPairSubTitle3;
    this.atvKeyPairSubTitleModeTitleSub = atvKeyPairSubTitleModeTitleSub;
    this.atvKeyPairSubTitleModel = atvKeyPairSubTitleModel;
    this.atvKeyPairSubTitleModelTitle = atvKeyPairSubTitleModelTitle;
    this.atvKeyPairTitle = atvKeyPairTitle;
    this.ttvKeyPairNotice = ttvKeyPairNotice;
  }

  /**
   * Left abstract; the stored value is kept in mModel, which getModel reads directly.
   */
  public abstract void setModel(@Nullable com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel model);

  @Nullable
  public com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel getModel() {
    // Returns the field itself, so the result is null until a model is assigned.
    return mModel;
  }

  public abstract void setPage(@Nullable com.quariria.nokey.ui.keypair.KeyPairActivity page);

  @Nullable
  public com.quariria.nokey.ui.keypair.KeyPairActivity getPage() {
    // Same as getModel: the result is null until a page is assigned.
    return mPage;
  }

  @NonNull
  public static NokeyActivityKeyPairNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_key_pair_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates nokey_activity_key_pair_notice into root when attachToRoot is true; otherwise root
    // is used only for layout params. Returns the binding created for the new view tree.
    return ViewDataBinding.<NokeyActivityKeyPairNoticeBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_notice, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityKeyPairNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_key_pair_notice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityKeyPairNoticeBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_notice, null, false, component);
  }

  public static NokeyActivityKeyPairNoticeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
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
  public static NokeyActivityKeyPairNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from nokey_activity_key_pair_notice, since the base
    // bind looks up the binding by that layout id.
    return (NokeyActivityKeyPairNoticeBinding)bind(component, view, R.layout.nokey_activity_key_pair_notice);
  }
}
