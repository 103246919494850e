/*
 * Exposes the views of the nokey_activity_smart_function_finish layout as final fields: an image,
 * a title bar, a description text, and finish and cancel texts. The layout has no bindable
 * variables. The static inflate and bind methods all lead to ViewDataBinding.inflateInternal or
 * bind, keyed by this layout's resource id, and use DataBindingUtil's default component when none
 * is given. NokeyActivitySmartFunctionFinishBindingImpl supplies the concrete instance.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivitySmartFunctionFinishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDes;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final QuaririaTextView tvCancel;

  @NonNull
  public final QuaririaTextView tvDes;

  @NonNull
  public final QuaririaTextView tvFinish;

  /**
   * Subclasses pass the views they found in the inflated layout. The fields are final and are set
   * only here.
   */
  protected NokeyActivitySmartFunctionFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDes, TopTitleView topTitleView,
      QuaririaTextView tvCancel, QuaririaTextView tvDes, QuaririaTextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDes = imgDes;
    this.topTitleView = topTitleView;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvFinish = tvFinish;
  }

  public static NokeyActivitySmartFunctionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NokeyActivitySmartFunctionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NokeyActivitySmartFunctionFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivitySmartFunctionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding that the data binding library pairs with that
    // layout.
    return ViewDataBinding.<NokeyActivitySmartFunctionFinishBinding>inflateInternal(inflater, R.layout.nokey_activity_smart_function_finish, root, attachToRoot, component);
  }

  @Deprecated
  public static NokeyActivitySmartFunctionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyActivitySmartFunctionFinishBinding>inflateInternal(inflater, R.layout.nokey_activity_smart_function_finish, null, false, component);
  }

  @Deprecated
  public static NokeyActivitySmartFunctionFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout. The result is cast to this type.
    return (NokeyActivitySmartFunctionFinishBinding)bind(component, view, R.layout.nokey_activity_smart_function_finish);
  }
}
