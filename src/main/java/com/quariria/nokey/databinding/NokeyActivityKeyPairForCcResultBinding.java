/*
 * Declares the binding type for the key-pair result screen, layout
 * nokey_activity_key_pair_for_cc_result. It holds final references to five of the layout's views
 * and two bindable variables: a KeyPairForCCResultViewModel and the KeyPairForCCResultActivity
 * used as the click target. Callers get an instance from the static inflate overloads, which build
 * the view tree, or from the bind overloads, which wrap a tree already inflated from that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so a subclass decides how a new variable reaches the views.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity;
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCResultViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityKeyPairForCcResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivKeyPairForCcResult;

  @NonNull
  public final QuaririaTextView atvKeyPairForCcResultTips;

  @NonNull
  public final QuaririaTextView atvKeyPairForCcresultBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TopTitleView ttvKeyPairForCcResult;

  /**
   * Last view model given to setModel. It is null until one is set, and getModel returns it as is.
   */
  @Bindable
  protected KeyPairForCCResultViewModel mModel;

  /**
   * Activity whose methods serve as button click handlers. It is null until setPage is called.
   */
  @Bindable
  protected KeyPairForCCResultActivity mPage;

  /**
   * Receives views the subclass has already located and stores them unchanged. _localFieldCount
   * tells ViewDataBinding how many observable slots to track.
   */
  protected NokeyActivityKeyPairForCcResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivKeyPairForCcResult, QuaririaTextView atvKeyPairForCcResultTips,
      QuaririaTextView atvKeyPairForCcresultBtn, ConstraintLayout container,
      TopTitleView ttvKeyPairForCcResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivKeyPairForCcResult = aivKeyPairForCcResult;
    this.atvKeyPairForCcResultTips = atvKeyPairForCcResultTips;
    this.atvKeyPairForCcresultBtn = atvKeyPairForCcresultBtn;
    this.container = container;
    this.ttvKeyPairForCcResult = ttvKeyPairForCcResult;
  }

  /**
   * In the subclass in this document, this stores the model, marks dirty bit 0x2 and requests a
   * rebind. The views change on the next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable KeyPairForCCResultViewModel model);

  @Nullable
  public KeyPairForCCResultViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable KeyPairForCCResultActivity page);

  @Nullable
  public KeyPairForCCResultActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyActivityKeyPairForCcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityKeyPairForCcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into parent, attaching the new tree only when attachToParent is true. component may
   * be null.
   */
  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairForCcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityKeyPairForCcResultBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_for_cc_result, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairForCcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityKeyPairForCcResultBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_for_cc_result, null, false, component);
  }

  /**
   * Builds the binding over a view tree already inflated from
   * nokey_activity_key_pair_for_cc_result, without inflating it again.
   */
  public static NokeyActivityKeyPairForCcResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityKeyPairForCcResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NokeyActivityKeyPairForCcResultBinding)bind(component, view, R.layout.nokey_activity_key_pair_for_cc_result);
  }
}
