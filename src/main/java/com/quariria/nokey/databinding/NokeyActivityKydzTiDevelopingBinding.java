/*
 * Declares the typed binding for the nokey_activity_kydz_ti_developing layout as thirteen final
 * public view references. These are read, open and close buttons for immo and pke with their state
 * texts, a config-read button, two info text views, a switch container and a title bar. There are
 * no binding variables, so callers work with the views directly. The static inflate and bind
 * factories create the concrete implementation through the data binding library.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityKydzTiDevelopingBinding extends ViewDataBinding {
  @NonNull
  public final Button configRead;

  @NonNull
  public final Button immoClose;

  @NonNull
  public final Button immoOpen;

  @NonNull
  public final Button immoRead;

  @NonNull
  public final QuaririaTextView immoState;

  @NonNull
  public final TextView kydzBasicInfoTv;

  @NonNull
  public final TextView kydzConfigInfoTv;

  @NonNull
  public final Button pkeClose;

  @NonNull
  public final Button pkeOpen;

  @NonNull
  public final Button pkeRead;

  @NonNull
  public final QuaririaTextView pkeState;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Parameters are in alphabetical order of field name. The subclass must pass views in exactly
   * this order, since each is assigned positionally.
   */
  protected NokeyActivityKydzTiDevelopingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button configRead, Button immoClose, Button immoOpen, Button immoRead,
      QuaririaTextView immoState, TextView kydzBasicInfoTv, TextView kydzConfigInfoTv,
      Button pkeClose, Button pkeOpen, Button pkeRead, QuaririaTextView pkeState,
      LinearLayout switchLayout, TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configRead = configRead;
    this.immoClose = immoClose;
    this.immoOpen = immoOpen;
    this.immoRead = immoRead;
    this.immoState = immoState;
    this.kydzBasicInfoTv = kydzBasicInfoTv;
    this.kydzConfigInfoTv = kydzConfigInfoTv;
    this.pkeClose = pkeClose;
    this.pkeOpen = pkeOpen;
    this.pkeRead = pkeRead;
    this.pkeState = pkeState;
    this.switchLayout = switchLayout;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static NokeyActivityKydzTiDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityKydzTiDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id ties the class to its XML; inflating through here always yields this binding
    // type.
    return ViewDataBinding.<NokeyActivityKydzTiDevelopingBinding>inflateInternal(inflater, R.layout.nokey_activity_kydz_ti_developing, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityKydzTiDevelopingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityKydzTiDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<NokeyActivityKydzTiDevelopingBinding>inflateInternal(inflater, R.layout.nokey_activity_kydz_ti_developing, null, false, component);
  }

  public static NokeyActivityKydzTiDevelopingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityKydzTiDevelopingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (NokeyActivityKydzTiDevelopingBinding)bind(component, view, R.layout.nokey_activity_kydz_ti_developing);
  }
}
