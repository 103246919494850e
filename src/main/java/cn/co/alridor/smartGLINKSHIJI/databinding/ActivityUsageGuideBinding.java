/*
 * Abstract base for the usage guide layout. It exposes a nested title bar binding and a WebView
 * and declares no bindable variables. Its inflate and bind overloads fill in DataBindingUtil's
 * default component when none is passed and all resolve R.layout.activity_usage_guide.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_usage_guide: the guide web page under the title bar.
 */
public abstract class ActivityUsageGuideBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. The concrete class forwards invalidation, pending checks,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The arguments must come in this order: title bar binding first, then the WebView.
   */
  protected ActivityUsageGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutVehicleTitleBarBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityUsageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityUsageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_usage_guide and casts its binding to this type.
    return ViewDataBinding.<ActivityUsageGuideBinding>inflateInternal(inflater, R.layout.activity_usage_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a detached view.
    return ViewDataBinding.<ActivityUsageGuideBinding>inflateInternal(inflater, R.layout.activity_usage_guide, null, false, component);
  }

  public static ActivityUsageGuideBinding bind(@NonNull View view) {
    // For an existing view that is the root of activity_usage_guide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsageGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout cannot be bound to this type, and the call fails.
    return (ActivityUsageGuideBinding)bind(component, view, R.layout.activity_usage_guide);
  }
}
