/*
 * Declares the abstract data-binding type for the agreements subpage layout. It exposes the title
 * bar, image, text and web views as public final fields, which are set once by a subclass
 * constructor. Its static inflate and bind methods all go through ViewDataBinding with the
 * activity_loginsplash_agreements_subpage layout. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and then call the deprecated overloads that take
 * one.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityLoginsplashAgreementsSubpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAgreementsSubpage;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textAgreementsSubpage;

  @NonNull
  public final WebView webLoginPrivacy;

  protected ActivityLoginsplashAgreementsSubpageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAgreementsSubpage, RelativeLayout relativeTitle,
      TextView textAgreementsSubpage, WebView webLoginPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAgreementsSubpage = imgAgreementsSubpage;
    this.relativeTitle = relativeTitle;
    this.textAgreementsSubpage = textAgreementsSubpage;
    this.webLoginPrivacy = webLoginPrivacy;
  }

  @NonNull
  public static ActivityLoginsplashAgreementsSubpageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; with a null root,
    // LayoutInflater ignores attachToRoot and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginsplashAgreementsSubpageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, so the result is the binding
    // object for the new view tree and not a bare view.
    return ViewDataBinding.<ActivityLoginsplashAgreementsSubpageBinding>inflateInternal(inflater, R.layout.activity_loginsplash_agreements_subpage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginsplashAgreementsSubpageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginsplashAgreementsSubpageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityLoginsplashAgreementsSubpageBinding>inflateInternal(inflater, R.layout.activity_loginsplash_agreements_subpage, null, false, component);
  }

  public static ActivityLoginsplashAgreementsSubpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginsplashAgreementsSubpageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the given layout id, which is why
    // the result is cast to this type.
    return (ActivityLoginsplashAgreementsSubpageBinding)bind(component, view, R.layout.activity_loginsplash_agreements_subpage);
  }
}
