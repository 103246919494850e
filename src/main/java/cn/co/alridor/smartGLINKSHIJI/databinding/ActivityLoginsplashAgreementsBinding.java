/*
 * Data-binding holder for the activity_loginsplash_agreements layout, exposing a back image, a
 * title bar, a title text and a WebView. It is abstract and extends ViewDataBinding, so instances
 * come from the library's inflateInternal or bind calls, not from the constructor. The inflate and
 * bind overloads without a component fill in DataBindingUtil.getDefaultComponent(). They then
 * delegate to the deprecated overloads, which call ViewDataBinding directly.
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

public abstract class ActivityLoginsplashAgreementsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoginPrivacyBack;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textLoginPrivacyTitle;

  @NonNull
  public final WebView webLoginPrivacy;

  /**
   * The four fields are set once, right after super; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ActivityLoginsplashAgreementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoginPrivacyBack, RelativeLayout relativeTitle,
      TextView textLoginPrivacyTitle, WebView webLoginPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoginPrivacyBack = imgLoginPrivacyBack;
    this.relativeTitle = relativeTitle;
    this.textLoginPrivacyTitle = textLoginPrivacyTitle;
    this.webLoginPrivacy = webLoginPrivacy;
  }

  @NonNull
  public static ActivityLoginsplashAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginsplashAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater here, so any attaching is done inside the library
    // call rather than by addView.
    return ViewDataBinding.<ActivityLoginsplashAgreementsBinding>inflateInternal(inflater, R.layout.activity_loginsplash_agreements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginsplashAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginsplashAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityLoginsplashAgreementsBinding>inflateInternal(inflater, R.layout.activity_loginsplash_agreements, null, false, component);
  }

  public static ActivityLoginsplashAgreementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginsplashAgreementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and returns it as a plain
    // ViewDataBinding, hence the cast.
    return (ActivityLoginsplashAgreementsBinding)bind(component, view, R.layout.activity_loginsplash_agreements);
  }
}
