/*
 * Declares the cancellation screen's data-binding type, with eight view fields set once by the
 * protected constructor from a subclass. Its static inflate and bind methods all pass the
 * activity_cancellation layout id to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancellationConfirm;

  @NonNull
  public final Button btnCancellationGoto;

  @NonNull
  public final CheckBox checkCancellation;

  @NonNull
  public final ImageView imgCancellationBack;

  @NonNull
  public final RelativeLayout imgCancellationTitle;

  @NonNull
  public final RelativeLayout relativeCancellation;

  @NonNull
  public final TextView textCancellation;

  @NonNull
  public final WebView webCancellation;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order.
   * _localFieldCount goes to the base binding unchanged.
   */
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancellationConfirm, Button btnCancellationGoto, CheckBox checkCancellation,
      ImageView imgCancellationBack, RelativeLayout imgCancellationTitle,
      RelativeLayout relativeCancellation, TextView textCancellation, WebView webCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancellationConfirm = btnCancellationConfirm;
    this.btnCancellationGoto = btnCancellationGoto;
    this.checkCancellation = checkCancellation;
    this.imgCancellationBack = imgCancellationBack;
    this.imgCancellationTitle = imgCancellationTitle;
    this.relativeCancellation = relativeCancellation;
    this.textCancellation = textCancellation;
    this.webCancellation = webCancellation;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form behaves like the deprecated four-argument
    // one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; the type argument types
    // the result.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an already inflated view;
    // the result is cast back to this type.
    return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
  }
}
