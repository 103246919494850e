/*
 * Declares the data-binding contract for the home app-update layout: three view references, a
 * model variable, a page variable and static factories. Factories without a component argument
 * forward to the deprecated overloads with the app-wide default component. Those overloads hand
 * the layout id to ViewDataBinding, which builds the concrete subclass. The subclass implements
 * the two setters, and the getters read the protected fields it writes.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quariria.nokey.R;
import com.quariria.nokey.ui.MainPageActivity;
import com.quariria.nokey.ui.v2.MainPageViewModel;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyFragmentHomeAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final CircularProgressIndicator progressBarUpdate;

  @NonNull
  public final QuaririaTextView tvLoadingTitle;

  /**
   * Written by the subclass's setModel and returned as is by getModel; null until a model is set.
   */
  @Bindable
  protected MainPageViewModel mModel;

  @Bindable
  protected MainPageActivity mPage;

  /**
   * _localFieldCount sizes the table of observed fields; the subclass passes 0 because it watches
   * none.
   */
  protected NokeyFragmentHomeAppUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProgress, CircularProgressIndicator progressBarUpdate,
      QuaririaTextView tvLoadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.progressBarUpdate = progressBarUpdate;
    this.tvLoadingTitle = tvLoadingTitle;
  }

  public abstract void setModel(@Nullable MainPageViewModel model);

  @Nullable
  public MainPageViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable MainPageActivity page);

  @Nullable
  public MainPageActivity getPage() {
    return mPage;
  }

  @NonNull
  public static NokeyFragmentHomeAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyFragmentHomeAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyFragmentHomeAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NokeyFragmentHomeAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout id through ViewDataBinding, which picks the binding class registered for
    // that layout and returns its instance already wired to the views.
    return ViewDataBinding.<NokeyFragmentHomeAppUpdateBinding>inflateInternal(inflater, R.layout.nokey_fragment_home_app_update, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NokeyFragmentHomeAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyFragmentHomeAppUpdateBinding>inflateInternal(inflater, R.layout.nokey_fragment_home_app_update, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NokeyFragmentHomeAppUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout, already inflated; the cast relies on the lookup by
    // layout id yielding this type.
    return (NokeyFragmentHomeAppUpdateBinding)bind(component, view, R.layout.nokey_fragment_home_app_update);
  }
}
