/*
 * Declares the binding type for the contact-us screen, with one final reference per view that has
 * an id, from the title view to the QR code and phone text. Each inflate and bind overload ends in
 * a library call keyed on this screen's layout id. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take a component. Subclasses
 * supply the views through the protected constructor.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView connectBusinessTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final QuaririaTextView tvPhone;

  @NonNull
  public final QuaririaTextView tvQrCode;

  @NonNull
  public final QuaririaTextView tvTitle;

  @NonNull
  public final AppCompatImageView welcomeLogo;

  /**
   * Each field is assigned exactly once here, so a caller can hold these view references for as
   * long as it holds the binding.
   */
  protected NokeyActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuaririaTextView connectBusinessTv, Guideline guideline, AppCompatImageView ivQrCode,
      LinearLayout qrLayout, TopTitleView topTitleView, QuaririaTextView tvPhone,
      QuaririaTextView tvQrCode, QuaririaTextView tvTitle, AppCompatImageView welcomeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectBusinessTv = connectBusinessTv;
    this.guideline = guideline;
    this.ivQrCode = ivQrCode;
    this.qrLayout = qrLayout;
    this.topTitleView = topTitleView;
    this.tvPhone = tvPhone;
    this.tvQrCode = tvQrCode;
    this.tvTitle = tvTitle;
    this.welcomeLogo = welcomeLogo;
  }

  @NonNull
  public static NokeyActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NokeyActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding made for it, cast to
    // this type. When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<NokeyActivityContactUsBinding>inflateInternal(inflater, R.layout.nokey_activity_contact_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NokeyActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the view is left unattached, and the
    // layout params on its root element are not applied.
    return ViewDataBinding.<NokeyActivityContactUsBinding>inflateInternal(inflater, R.layout.nokey_activity_contact_us, null, false, component);
  }

  public static NokeyActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id tells the library which binding to
    // build, and the result is cast to this type.
    return (NokeyActivityContactUsBinding)bind(component, view, R.layout.nokey_activity_contact_us);
  }
}
