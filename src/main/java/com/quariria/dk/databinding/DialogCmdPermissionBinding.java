/*
 * Gives the ways to obtain the command permission dialog's binding. The inflate overloads create
 * the dialog layout, and the bind overloads attach to a view that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart, which calls the library for R.layout.dialog_cmd_permission. The base type passes
 * only the root view and the local field count upward, because the layout exposes no fields.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;

/**
 * Binding for dialog_cmd_permission. No code reads its views.
 */
public abstract class DialogCmdPermissionBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count, so no observable fields are watched.
   */
  protected DialogCmdPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCmdPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, and attachToRoot true also adds the
    // view to it.
    return ViewDataBinding.<DialogCmdPermissionBinding>inflateInternal(inflater, R.layout.dialog_cmd_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, which suits a dialog that takes the returned
    // root as its content.
    return ViewDataBinding.<DialogCmdPermissionBinding>inflateInternal(inflater, R.layout.dialog_cmd_permission, null, false, component);
  }

  public static DialogCmdPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated and casts the library's result to this type.
    return (DialogCmdPermissionBinding)bind(component, view, R.layout.dialog_cmd_permission);
  }
}
