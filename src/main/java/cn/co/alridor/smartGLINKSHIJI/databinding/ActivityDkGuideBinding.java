/*
 * Parent binding for the digital-key guide screen, exposing a Banner from the com.youth.banner
 * library, a skip image and a skip text as final fields. It also holds the click listener that its
 * subclass applies. Callers obtain instances through inflate or bind, which all resolve the
 * activity_dk_guide layout id with the default DataBindingComponent when none is given.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import com.youth.banner.Banner;

/**
 * Binding for activity_dk_guide: the digital-key guide banner with its skip image and text.
 */
public abstract class ActivityDkGuideBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerDkGuide;

  @NonNull
  public final ImageView imgDkGuideSkip;

  @NonNull
  public final TextView tvDkGuideSkip;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses supply views already cast from their slot array; the fields are assigned once.
   */
  protected ActivityDkGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerDkGuide, ImageView imgDkGuideSkip, TextView tvDkGuideSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDkGuide = bannerDkGuide;
    this.imgDkGuideSkip = imgDkGuideSkip;
    this.tvDkGuideSkip = tvDkGuideSkip;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind that updates the skip
   * image and text.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDkGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityDkGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityDkGuideBinding>inflateInternal(inflater, R.layout.activity_dk_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDkGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflater ignores layout parameters on the root element.
    return ViewDataBinding.<ActivityDkGuideBinding>inflateInternal(inflater, R.layout.activity_dk_guide, null, false, component);
  }

  public static ActivityDkGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDkGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_dk_guide layout; the result is cast to this type.
    return (ActivityDkGuideBinding)bind(component, view, R.layout.activity_dk_guide);
  }
}
