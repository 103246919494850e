/*
 * Declares the binding type for activity_enable_layout_new. It exposes five StatusView rows, a
 * LoadingTextView button, a description TextView and two containers as final fields. It keeps four
 * bindable variables: an Integer enable status, a connect action string, a connect description
 * string and the view model. Each variable has a getter that reads the stored field and an
 * abstract setter for the subclass to implement. The static factories inflate or bind
 * R.layout.activity_enable_layout_new through ViewDataBinding, with the default component as the
 * fallback.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.activity.enable.EnableViewModel;
import com.quariria.dk.widget.LoadingTextView;
import com.quariria.dk.widget.StatusView;

/**
 * Binding for activity_enable_layout_new.
 */
public abstract class ActivityEnableLayoutNewBinding extends ViewDataBinding {
  /**
   * The five StatusView fields are separate views found by id and share no state in this class.
   */
  @NonNull
  public final StatusView bleEnableStatus;

  @NonNull
  public final LoadingTextView enableBtn;

  @NonNull
  public final TextView enableDesc;

  @NonNull
  public final StatusView keyIgniteStatus;

  /**
   * The container that holds the status rows. It is exposed separately from the individual rows.
   */
  @NonNull
  public final LinearLayoutCompat layoutStatus;

  @NonNull
  public final StatusView netWorkStatus;

  @NonNull
  public final StatusView phoneInCarStatus;

  /**
   * This field is named rootView, but it is only the ConstraintLayout the constructor receives.
   * The binding's root comes from getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusView stopStatus;

  /**
   * A boxed Integer, so the status can be null before its setter runs or when null is passed in.
   */
  @Bindable
  protected Integer mEnableStatus;

  /**
   * getConnectAction returns this text. It stays null until setConnectAction runs.
   */
  @Bindable
  protected String mConnectAction;

  @Bindable
  protected EnableViewModel mViewModel;

  /**
   * Kept separate from mConnectAction, so the two strings can be set and read independently.
   */
  @Bindable
  protected String mConnectDesc;

  /**
   * The parameters follow alphabetical field order. Any subclass must pass its slots in this same
   * order so that each cast lands on the right field.
   */
  protected ActivityEnableLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView bleEnableStatus,
      LoadingTextView enableBtn,
      TextView enableDesc,
      StatusView keyIgniteStatus,
      LinearLayoutCompat layoutStatus,
      StatusView netWorkStatus,
      StatusView phoneInCarStatus,
      ConstraintLayout rootView,
      StatusView stopStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleEnableStatus = bleEnableStatus;
    this.enableBtn = enableBtn;
    this.enableDesc = enableDesc;
    this.keyIgniteStatus = keyIgniteStatus;
    this.layoutStatus = layoutStatus;
    this.netWorkStatus = netWorkStatus;
    this.phoneInCarStatus = phoneInCarStatus;
    this.rootView = rootView;
    this.stopStatus = stopStatus;
  }

  /**
   * Declared abstract here. The subclass defines how the new status is stored and rebound.
   */
  public abstract void setEnableStatus(@Nullable Integer enableStatus);

  @Nullable
  public Integer getEnableStatus() {
    return mEnableStatus;
  }

  public abstract void setConnectAction(@Nullable String connectAction);

  @Nullable
  public String getConnectAction() {
    return mConnectAction;
  }

  /**
   * Like the other three setters, this accepts null, and the getter returns whatever was stored
   * last.
   */
  public abstract void setViewModel(@Nullable EnableViewModel viewModel);

  @Nullable
  public EnableViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConnectDesc(@Nullable String connectDesc);

  @Nullable
  public String getConnectDesc() {
    return mConnectDesc;
  }

  @NonNull
  public static ActivityEnableLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnableLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnableLayoutNewBinding>inflateInternal(inflater, R.layout.activity_enable_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnableLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller has to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnableLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnableLayoutNewBinding>inflateInternal(inflater, R.layout.activity_enable_layout_new, null, false, component);
  }

  public static ActivityEnableLayoutNewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnableLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnableLayoutNewBinding)bind(component, view, R.layout.activity_enable_layout_new);
  }
}
