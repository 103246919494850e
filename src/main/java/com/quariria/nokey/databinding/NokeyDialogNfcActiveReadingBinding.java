/*
 * Declares the binding for the NFC reading dialog layout; it exposes only the loading text view
 * and declares no variables. The inflate and bind overloads all use
 * nokey_dialog_nfc_active_reading, and those that take no component pass DataBindingUtil's default
 * component.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyDialogNfcActiveReadingBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView loadingText;

  /**
   * The loading text is handed in by the subclass from the slot that mapBindings filled for its
   * id.
   */
  protected NokeyDialogNfcActiveReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaririaTextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
  }

  @NonNull
  public static NokeyDialogNfcActiveReadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyDialogNfcActiveReadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a root that belongs to no view group; the
    // caller decides where it is shown.
    return (NokeyDialogNfcActiveReadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nokey_dialog_nfc_active_reading, null, false, bindingComponent);
  }

  @NonNull
  public static NokeyDialogNfcActiveReadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyDialogNfcActiveReadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (NokeyDialogNfcActiveReadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nokey_dialog_nfc_active_reading, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static NokeyDialogNfcActiveReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyDialogNfcActiveReadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NokeyDialogNfcActiveReadingBinding)bind(bindingComponent, view, R.layout.nokey_dialog_nfc_active_reading);
  }
}
