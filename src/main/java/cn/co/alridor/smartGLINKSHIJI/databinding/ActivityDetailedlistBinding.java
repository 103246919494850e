/*
 * Declares the data-binding base type for the detailed-list layout, exposing its back image, title
 * text and web view as final fields. Each static inflate and bind overload resolves a binding
 * component, defaulting to DataBindingUtil.getDefaultComponent(), and delegates to
 * ViewDataBinding. ViewDataBinding then inflates or maps R.layout.activity_detailedlist and
 * returns the concrete binding for it.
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

/**
 * Abstract: the concrete subclass supplies the rebind logic, while this type carries the view
 * fields that callers use.
 */
public abstract class ActivityDetailedlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDetailedlistBack;

  @NonNull
  public final TextView textDetailedlistTitle;

  @NonNull
  public final WebView webDetailedlist;

  /**
   * Protected, so only subclasses build it. _localFieldCount goes to ViewDataBinding to size its
   * tracking of observable local fields; the Impl passes 0.
   */
  protected ActivityDetailedlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDetailedlistBack, TextView textDetailedlistTitle, WebView webDetailedlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDetailedlistBack = imgDetailedlistBack;
    this.textDetailedlistTitle = textDetailedlistTitle;
    this.webDetailedlist = webDetailedlist;
  }

  @NonNull
  public static ActivityDetailedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot has the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailedlistBinding>inflateInternal(inflater, R.layout.activity_detailedlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailedlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view detached; the caller adds it wherever
    // it is needed.
    return ViewDataBinding.<ActivityDetailedlistBinding>inflateInternal(inflater, R.layout.activity_detailedlist, null, false, component);
  }

  public static ActivityDetailedlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailedlistBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, and the cast
    // narrows it to this class.
    return (ActivityDetailedlistBinding)bind(component, view, R.layout.activity_detailedlist);
  }
}
