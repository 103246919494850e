/*
 * Declares the binding type for the agreement screen's layout. It exposes the included title bar's
 * binding and a WebView as final fields, and it keeps the bindable view model. Static factories
 * either inflate the layout or bind a view that is already inflated. Each factory passes
 * R.layout.activity_agreement_layout to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The concrete subclass supplies setViewModel and the binding pass.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.activity.help.AgreementViewModel;

/**
 * Binding for activity_agreement_layout. The digital-key user agreement.
 */
public abstract class ActivityAgreementLayoutBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title-bar layout, not a View. The subclass hands the view
   * model on to it during each binding pass.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final WebView webView;

  /**
   * getViewModel reads this field. The subclass's setViewModel writes it, so it stays null until
   * that call.
   */
  @Bindable
  protected AgreementViewModel mViewModel;

  protected ActivityAgreementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * The shown implementation stores the model, sets a dirty bit and requests a rebind. A null
   * model is accepted and passed on as is.
   */
  public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementLayoutBinding>inflateInternal(inflater, R.layout.activity_agreement_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller has to place the returned
    // root into a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementLayoutBinding>inflateInternal(inflater, R.layout.activity_agreement_layout, null, false, component);
  }

  public static ActivityAgreementLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component as the
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreementLayoutBinding)bind(component, view, R.layout.activity_agreement_layout);
  }
}
