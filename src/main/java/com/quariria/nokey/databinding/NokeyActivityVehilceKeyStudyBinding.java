/*
 * Declares the key pairing screen's binding: public fields for the pair button, four hint texts
 * and the title bar, plus page and model variables that a subclass stores and the getters read
 * back. The static inflate and bind methods all use the nokey_activity_vehilce_key_study layout.
 * The overloads that take no component pass DataBindingUtil's default component.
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
import com.quariria.nokey.ui.setting.VehicleKeyStudyActivity;
import com.quariria.nokey.ui.setting.model.VehicleKeyStudyViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

/**
 * 车钥匙配对页
 */
public abstract class NokeyActivityVehilceKeyStudyBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView atvKeyPairBtn;

  @NonNull
  public final QuaririaTextView keyStudyHint1;

  @NonNull
  public final QuaririaTextView keyStudyHint2;

  @NonNull
  public final QuaririaTextView keyStudyHint3;

  @NonNull
  public final QuaririaTextView keyStudyHint4;

  @NonNull
  public final TopTitleView titleView;

  @Bindable
  protected VehicleKeyStudyActivity mPage;

  @Bindable
  protected VehicleKeyStudyViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementing
   * class passes 0.
   */
  protected NokeyActivityVehilceKeyStudyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaririaTextView atvKeyPairBtn, QuaririaTextView keyStudyHint1,
      QuaririaTextView keyStudyHint2, QuaririaTextView keyStudyHint3, QuaririaTextView keyStudyHint4,
      TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvKeyPairBtn = atvKeyPairBtn;
    this.keyStudyHint1 = keyStudyHint1;
    this.keyStudyHint2 = keyStudyHint2;
    this.keyStudyHint3 = keyStudyHint3;
    this.keyStudyHint4 = keyStudyHint4;
    this.titleView = titleView;
  }

  public abstract void setPage(@Nullable VehicleKeyStudyActivity page);

  @Nullable
  public VehicleKeyStudyActivity getPage() {
    return mPage;
  }

  public abstract void setModel(@Nullable VehicleKeyStudyViewModel model);

  @Nullable
  public VehicleKeyStudyViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is not placed in any view group.
   */
  @NonNull
  public static NokeyActivityVehilceKeyStudyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehilceKeyStudyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (NokeyActivityVehilceKeyStudyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nokey_activity_vehilce_key_study, null, false, bindingComponent);
  }

  @NonNull
  public static NokeyActivityVehilceKeyStudyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityVehilceKeyStudyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (NokeyActivityVehilceKeyStudyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nokey_activity_vehilce_key_study, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout; the cast expects the binding created
   * for that layout.
   */
  public static NokeyActivityVehilceKeyStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityVehilceKeyStudyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NokeyActivityVehilceKeyStudyBinding)bind(bindingComponent, view, R.layout.nokey_activity_vehilce_key_study);
  }
}
