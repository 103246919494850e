/*
 * Declares the handles for the OTA update layout, a back ImageView and a WebView, along with the
 * bindable onClickListener variable and the static entry points for R.layout.activity_otaupdate.
 * The overloads without a component argument forward to the deprecated forms with
 * DataBindingUtil's default component. Those forms then call inflateInternal with the layout id,
 * or the base-class bind, and cast the result. A subclass supplies setOnClickListener, and
 * getOnClickListener returns the value it stored in mOnClickListener.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_otaupdate: the OTA update web page with its back image.
 */
public abstract class ActivityOtaupdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOtaBack;

  /**
   * The WebView is only exposed here; loading pages into it is left to whoever holds the binding.
   */
  @NonNull
  public final WebView webOta;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order is what the subclass relies on when it casts mapped slots, so imgOtaBack
   * must come before webOta.
   */
  protected ActivityOtaupdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgOtaBack, WebView webOta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOtaBack = imgOtaBack;
    this.webOta = webOta;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityOtaupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityOtaupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_otaupdate and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityOtaupdateBinding>inflateInternal(inflater, R.layout.activity_otaupdate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers need not hold one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ActivityOtaupdateBinding>inflateInternal(inflater, R.layout.activity_otaupdate, null, false, component);
  }

  public static ActivityOtaupdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtaupdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id and casts it.
    return (ActivityOtaupdateBinding)bind(component, view, R.layout.activity_otaupdate);
  }
}
