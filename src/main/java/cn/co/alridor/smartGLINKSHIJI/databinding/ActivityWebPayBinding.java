/*
 * Abstract data binding for the activity_web_pay layout, exposing a back ImageView, a title
 * RelativeLayout, a title TextView and a WebView, plus a bindable click listener. The listener is
 * read through getOnClickListener from the protected field and written only through the abstract
 * setOnClickListener. The static inflate and bind overloads route to ViewDataBinding with the
 * activity_web_pay layout id, using DataBindingUtil's default component when none is passed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityWebPayBinding extends ViewDataBinding {
  /**
   * Storage for the listener that getOnClickListener returns; subclasses set it in their
   * setOnClickListener.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  @NonNull
  public final ImageView imgWebpayBack;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textPayTitle;

  @NonNull
  public final WebView webWebpay;

  /**
   * The subclass passes views already found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityWebPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgWebpayBack, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView textPayTitle, @NonNull WebView webWebpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWebpayBack = imgWebpayBack;
    this.relativeTitle = relativeTitle;
    this.textPayTitle = textPayTitle;
    this.webWebpay = webWebpay;
  }

  /**
   * Left to the subclass, which decides how the listener is stored and reaches the views.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without a DataBindingComponent instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_web_pay and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityWebPayBinding>inflateInternal(inflater, R.layout.activity_web_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without a DataBindingComponent instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is inflated standalone.
    return ViewDataBinding.<ActivityWebPayBinding>inflateInternal(inflater, R.layout.activity_web_pay, null, false, component);
  }

  public static ActivityWebPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without a DataBindingComponent instead.
   */
  @Deprecated
  public static ActivityWebPayBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_web_pay; the cast expects the binding found for
    // that layout to be an ActivityWebPayBinding.
    return (ActivityWebPayBinding)bind(component, view, R.layout.activity_web_pay);
  }
}
