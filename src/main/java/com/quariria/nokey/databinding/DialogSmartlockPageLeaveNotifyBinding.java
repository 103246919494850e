/*
 * Exposes the views of the dialog_smartlock_page_leave_notify layout as typed final fields and
 * supplies static entry points that inflate that layout or bind a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. That overload hands the layout's resource id
 * to ViewDataBinding. A subclass fills the fields through the protected constructor.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class DialogSmartlockPageLeaveNotifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bleBondLayout;

  @NonNull
  public final QuaririaTextView bleBondState;

  @NonNull
  public final LinearLayout bleEnableLayout;

  @NonNull
  public final QuaririaTextView bleEnableState;

  @NonNull
  public final LinearLayout blePermissionLayout;

  @NonNull
  public final QuaririaTextView blePermissionState;

  @NonNull
  public final QuaririaTextView tvContent;

  @NonNull
  public final QuaririaTextView tvOk;

  @NonNull
  public final QuaririaTextView tvTitle;

  /**
   * View arguments arrive in alphabetical field order, and a subclass must pass them in exactly
   * this order. Several share a type, so a swapped pair would still compile but wire the wrong
   * view.
   */
  protected DialogSmartlockPageLeaveNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bleBondLayout, QuaririaTextView bleBondState,
      LinearLayout bleEnableLayout, QuaririaTextView bleEnableState,
      LinearLayout blePermissionLayout, QuaririaTextView blePermissionState,
      QuaririaTextView tvContent, QuaririaTextView tvOk, QuaririaTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleBondLayout = bleBondLayout;
    this.bleBondState = bleBondState;
    this.bleEnableLayout = bleEnableLayout;
    this.bleEnableState = bleEnableState;
    this.blePermissionLayout = blePermissionLayout;
    this.blePermissionState = blePermissionState;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSmartlockPageLeaveNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSmartlockPageLeaveNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSmartlockPageLeaveNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartlockPageLeaveNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding inflates this layout id and builds the binding registered for it; the type
    // argument fixes the returned type.
    return ViewDataBinding.<DialogSmartlockPageLeaveNotifyBinding>inflateInternal(inflater, R.layout.dialog_smartlock_page_leave_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSmartlockPageLeaveNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from any
    // container.
    return ViewDataBinding.<DialogSmartlockPageLeaveNotifyBinding>inflateInternal(inflater, R.layout.dialog_smartlock_page_leave_notify, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSmartlockPageLeaveNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, using the layout id to choose which
    // binding to build.
    return (DialogSmartlockPageLeaveNotifyBinding)bind(component, view, R.layout.dialog_smartlock_page_leave_notify);
  }
}
