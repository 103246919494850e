/*
 * Declares the binding type for the key-pair start screen, layout
 * nokey_activity_key_pair_for_cc_start. It holds final references to four text views, a PIN entry
 * field, a title view and a start button, plus a bindable KeyPairForCCViewModel and the
 * KeyPairForCCActivity page. The static inflate overloads build the view tree, and the bind
 * overloads wrap one already inflated from that layout. Each overload falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given. setModel and setPage are
 * abstract and left to a subclass.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity;
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityKeyPairForCcStartBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView atvKeyPairCcPinTips;

  @NonNull
  public final QuaririaTextView atvKeyPairCcTips;

  @NonNull
  public final QuaririaTextView atvKeyPairCcTips1;

  @NonNull
  public final QuaririaTextView atvKeyPairCcTips2;

  @NonNull
  public final AppCompatEditText etKeyPairCcPinCode;

  @NonNull
  public final TopTitleView ttvKeyPairCcGuide;

  @NonNull
  public final QuaririaTextView tvKeyPairCcStart;

  /**
   * Last view model passed to setModel. It is null until one is set, and getModel returns it as
   * is.
   */
  @Bindable
  protected KeyPairForCCViewModel mModel;

  /**
   * Page activity; getPage returns null until setPage is called.
   */
  @Bindable
  protected KeyPairForCCActivity mPage;

  /**
   * Takes views a subclass has already located and stores them unchanged. _localFieldCount sizes
   * the observable slots kept by ViewDataBinding.
   */
  protected NokeyActivityKeyPairForCcStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaririaTextView atvKeyPairCcPinTips, QuaririaTextView atvKeyPairCcTips,
      QuaririaTextView atvKeyPairCcTips1, QuaririaTextView atvKeyPairCcTips2,
      AppCompatEditText etKeyPairCcPinCode, TopTitleView ttvKeyPairCcGuide,
      QuaririaTextView tvKeyPairCcStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvKeyPairCcPinTips = atvKeyPairCcPinTips;
    this.atvKeyPairCcTips = atvKeyPairCcTips;
    this.atvKeyPairCcTips1 = atvKeyPairCcTips1;
    this.atvKeyPairCcTips2 = atvKeyPairCcTips2;
    this.etKeyPairCcPinCode = etKeyPairCcPinCode;
    this.ttvKeyPairCcGuide = ttvKeyPairCcGuide;
    this.tvKeyPairCcStart = tvKeyPairCcStart;
  }

  public abstract void setModel(@Nullable KeyPairForCCViewModel model);

  @Nullable
  public KeyPairForCCViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable KeyPairForCCActivity page);

  @Nullable
  public KeyPairForCCActivity getPage() {
    return mPage;
  }

  /**
   * Shortest form: no parent, not attached, default component.
   */
  @NonNull
  public static NokeyActivityKeyPairForCcStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the returned root is
   * left detached.
   */
  @NonNull
  public static NokeyActivityKeyPairForCcStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairForCcStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityKeyPairForCcStartBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_for_cc_start, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairForCcStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityKeyPairForCcStartBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_for_cc_start, null, false, component);
  }

  /**
   * Builds the binding over a view tree already inflated from this layout, without inflating it
   * again.
   */
  public static NokeyActivityKeyPairForCcStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityKeyPairForCcStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NokeyActivityKeyPairForCcStartBinding)bind(component, view, R.layout.nokey_activity_key_pair_for_cc_start);
  }
}
