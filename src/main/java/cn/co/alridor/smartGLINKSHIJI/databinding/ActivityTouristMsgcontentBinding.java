/*
 * Typed data-binding holder for the activity_tourist_msgcontent layout, exposing its title text,
 * back image and web view as final fields. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with this layout's ID. The non-deprecated overloads
 * supply DataBindingUtil's default component. The class is abstract, so the object returned is
 * whatever instance the data binding library creates for this layout, typed as this class.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityTouristMsgcontentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dealerTitleHead;

  @NonNull
  public final ImageView imgTouristBack;

  @NonNull
  public final WebView webTourist;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the three
   * views.
   */
  protected ActivityTouristMsgcontentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dealerTitleHead, ImageView imgTouristBack, WebView webTourist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerTitleHead = dealerTitleHead;
    this.imgTouristBack = imgTouristBack;
    this.webTourist = webTourist;
  }

  @NonNull
  public static ActivityTouristMsgcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouristMsgcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTouristMsgcontentBinding>inflateInternal(inflater, R.layout.activity_tourist_msgcontent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTouristMsgcontentBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouristMsgcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTouristMsgcontentBinding>inflateInternal(inflater, R.layout.activity_tourist_msgcontent, null, false, component);
  }

  @NonNull
  public static ActivityTouristMsgcontentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouristMsgcontentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's binding result for this layout ID is cast to this type.
    return (ActivityTouristMsgcontentBinding)bind(component, view, R.layout.activity_tourist_msgcontent);
  }
}
