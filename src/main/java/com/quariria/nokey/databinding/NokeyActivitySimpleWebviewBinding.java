/*
 * Exposes the views of the nokey_activity_simple_webview layout as final fields: an error panel
 * with icon, subtitle and retry action, an experience button, a title bar and a WebView. It also
 * holds one bindable page variable. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout's resource id, and uses DataBindingUtil's default component when the
 * caller gives none. NokeyActivitySimpleWebviewBindingImpl implements the abstract setPage and
 * turns the page into click listeners on the error action and the experience button.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.common.SimpleWebActivity;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivitySimpleWebviewBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView errorAction;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final QuaririaTextView errorSubtitle;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final QuaririaTextView goToExperience;

  /**
   * The last activity passed to setPage, and null until then. The concrete setPage assigns it,
   * getPage returns it, and executeBindings reads it to build the click listeners.
   */
  @Bindable
  protected SimpleWebActivity mPage;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final WebView webView;

  /**
   * Protected, so only subclasses create it. They pass the views they already found in the
   * inflated layout, and _localFieldCount is the number of observable fields the subclass watches.
   */
  protected NokeyActivitySimpleWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaririaTextView errorAction, AppCompatImageView errorIcon,
      QuaririaTextView errorSubtitle, LinearLayout errorView, QuaririaTextView goToExperience,
      TopTitleView topTitleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorAction = errorAction;
    this.errorIcon = errorIcon;
    this.errorSubtitle = errorSubtitle;
    this.errorView = errorView;
    this.goToExperience = goToExperience;
    this.topTitleView = topTitleView;
    this.webView = webView;
  }

  public abstract void setPage(@Nullable SimpleWebActivity page);

  @Nullable
  public SimpleWebActivity getPage() {
    return mPage;
  }

  public static NokeyActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NokeyActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NokeyActivitySimpleWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding object that the
    // data binding library pairs with that layout, typed as this class.
    return ViewDataBinding.<NokeyActivitySimpleWebviewBinding>inflateInternal(inflater, R.layout.nokey_activity_simple_webview, root, attachToRoot, component);
  }

  @Deprecated
  public static NokeyActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyActivitySimpleWebviewBinding>inflateInternal(inflater, R.layout.nokey_activity_simple_webview, null, false, component);
  }

  @Deprecated
  public static NokeyActivitySimpleWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout. The result is cast to this type.
    return (NokeyActivitySimpleWebviewBinding)bind(component, view, R.layout.nokey_activity_simple_webview);
  }
}
