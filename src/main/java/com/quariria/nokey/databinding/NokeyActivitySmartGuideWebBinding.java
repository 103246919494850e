/*
 * Declares the data-binding view of the nokey_activity_smart_guide_web layout as six final fields:
 * title bar, web view, its progress bar, a video container, an action text and the root
 * ConstraintLayout. Every inflate and bind overload passes this layout's id to ViewDataBinding's
 * inflateInternal or bind. The library creates the matching concrete subclass there, and the
 * result is cast back to this type. Overloads without a component use DataBindingUtil's default
 * component. No bindable variables are declared, so callers only read the view fields.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.android.webview.QuaririaWebView;
import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivitySmartGuideWebBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView goToExperience;

  @NonNull
  public final QuaririaWebView iwvFeedback;

  @NonNull
  public final ProgressBar iwvProgressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final LinearLayout videoContent;

  /**
   * Called by the subclass with views it has already located. _localFieldCount is the number of
   * observable fields that subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected NokeyActivitySmartGuideWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaririaTextView goToExperience, QuaririaWebView iwvFeedback,
      ProgressBar iwvProgressBar, ConstraintLayout rootView, TopTitleView topTitleView,
      LinearLayout videoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToExperience = goToExperience;
    this.iwvFeedback = iwvFeedback;
    this.iwvProgressBar = iwvProgressBar;
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.videoContent = videoContent;
  }

  @NonNull
  public static NokeyActivitySmartGuideWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivitySmartGuideWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivitySmartGuideWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivitySmartGuideWebBinding>inflateInternal(inflater, R.layout.nokey_activity_smart_guide_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivitySmartGuideWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyActivitySmartGuideWebBinding>inflateInternal(inflater, R.layout.nokey_activity_smart_guide_web, null, false, component);
  }

  public static NokeyActivitySmartGuideWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivitySmartGuideWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view. The cast relies on
    // that class extending this one.
    return (NokeyActivitySmartGuideWebBinding)bind(component, view, R.layout.nokey_activity_smart_guide_web);
  }
}
