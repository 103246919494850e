/*
 * Parent binding for the connected-service privacy screen, exposing its agree and refuse buttons,
 * a relative layout and a web view as final fields. It declares no bindable variable, so any click
 * handling is attached by callers through these fields. The inflate and bind overloads all resolve
 * the activity_connect_privacy layout id, using the default DataBindingComponent unless one is
 * passed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_connect_privacy: the connected-service privacy text with agree and refuse buttons. It is also included by fragment_vehicle_home.
 */
public abstract class ActivityConnectPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrivacyConnectAgree;

  @NonNull
  public final Button btnPrivacyConnectRefuse;

  @NonNull
  public final RelativeLayout relativeConnectPrivacy;

  @NonNull
  public final WebView webPrivacyConnect;

  /**
   * The subclass passes views cast from its slot array; the fields stay fixed for the binding's
   * life.
   */
  protected ActivityConnectPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPrivacyConnectAgree, Button btnPrivacyConnectRefuse, RelativeLayout relativeConnectPrivacy, WebView webPrivacyConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacyConnectAgree = btnPrivacyConnectAgree;
    this.btnPrivacyConnectRefuse = btnPrivacyConnectRefuse;
    this.relativeConnectPrivacy = relativeConnectPrivacy;
    this.webPrivacyConnect = webPrivacyConnect;
  }

  @NonNull
  public static ActivityConnectPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on DataBindingUtil.getDefaultComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityConnectPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityConnectPrivacyBinding>inflateInternal(inflater, R.layout.activity_connect_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied
    // by the inflater.
    return ViewDataBinding.<ActivityConnectPrivacyBinding>inflateInternal(inflater, R.layout.activity_connect_privacy, null, false, component);
  }

  public static ActivityConnectPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the returned binding is cast to this type.
    return (ActivityConnectPrivacyBinding)bind(component, view, R.layout.activity_connect_privacy);
  }
}
