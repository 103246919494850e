/*
 * Declares the abstract data-binding type for a key guide layout: a close image and a
 * NoSlidingViewPager. Callers work with this type, while ActivityKeyGuideBindingImpl supplies the
 * binding logic. Each inflate and bind overload resolves to ViewDataBinding's inflateInternal or
 * bind with this layout id, and the non-deprecated overloads fill in DataBindingUtil's default
 * component. ViewDataBinding chooses and builds the concrete instance from the layout id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.NoSlidingViewPager;

public abstract class ActivityKeyGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgKeyguideClose;

  @NonNull
  public final NoSlidingViewPager pagerKeyGuide;

  /**
   * Only subclasses construct this type. _localFieldCount tells ViewDataBinding how many
   * observable fields to track; the Impl passes 0.
   */
  protected ActivityKeyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgKeyguideClose, NoSlidingViewPager pagerKeyGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKeyguideClose = imgKeyguideClose;
    this.pagerKeyGuide = pagerKeyGuide;
  }

  @NonNull
  public static ActivityKeyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers do not pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for it, typed to this
    // class.
    return ViewDataBinding.<ActivityKeyGuideBinding>inflateInternal(inflater, R.layout.activity_key_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyGuideBinding>inflateInternal(inflater, R.layout.activity_key_guide, null, false, component);
  }

  @NonNull
  public static ActivityKeyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding maps the view and layout id to a binding. The
    // cast holds only if view was inflated from activity_key_guide.
    return (ActivityKeyGuideBinding)bind(component, view, R.layout.activity_key_guide);
  }
}
