/*
 * Exposes the three views of the usage guide screen, a back image, a title row and a WebView, and
 * holds a bindable click listener whose setter a subclass must supply. Instances come from the
 * static inflate methods, which inflate R.layout.activity_app_usageguide, or from bind on a view
 * already built from that layout. Each shorter overload adds DataBindingUtil.getDefaultComponent()
 * and delegates to the overload that takes a component.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_app_usageguide: a title row with a back image over the guide web page.
 */
public abstract class ActivityAppUsageguideBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so a binding always refers to the
   * hierarchy it was created for.
   */
  @NonNull
  public final ImageView imgAppusageguideBack;

  @NonNull
  public final RelativeLayout relAppusageguideTitle;

  /**
   * This binding only exposes the page view; loading content is left to the caller.
   */
  @NonNull
  public final WebView webAppusageguide;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass casts each view from its slot and passes the views in the field order;
   * _localFieldCount sets how many observables the base class tracks.
   */
  protected ActivityAppUsageguideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAppusageguideBack, RelativeLayout relAppusageguideTitle, WebView webAppusageguide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAppusageguideBack = imgAppusageguideBack;
    this.relAppusageguideTitle = relAppusageguideTitle;
    this.webAppusageguide = webAppusageguide;
  }

  /**
   * Abstract because the subclass records the dirty bit and schedules the view update.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAppUsageguideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAppUsageguideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the guide layout under root and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityAppUsageguideBinding>inflateInternal(inflater, R.layout.activity_app_usageguide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppUsageguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUsageguideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root unattached, with no layout parameters resolved from a parent.
    return ViewDataBinding.<ActivityAppUsageguideBinding>inflateInternal(inflater, R.layout.activity_app_usageguide, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_app_usageguide; the layout id selects the matching
   * binding type.
   */
  public static ActivityAppUsageguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUsageguideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppUsageguideBinding)bind(component, view, R.layout.activity_app_usageguide);
  }
}
