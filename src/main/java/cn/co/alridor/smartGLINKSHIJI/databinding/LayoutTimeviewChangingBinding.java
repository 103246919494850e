/*
 * Declares the data-binding form of the layout_timeview_changing layout: a LinearLayout and four
 * WheelView fields on top of ViewDataBinding. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the layout id picking which
 * binding is produced. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its Object-taking twin. That way every path ends in one
 * of those two library calls.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.contrarywind.view.WheelView;

public abstract class LayoutTimeviewChangingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linChangingTime;

  @NonNull
  public final WheelView wvChangingHour;

  @NonNull
  public final WheelView wvChangingLeft;

  @NonNull
  public final WheelView wvChangingMinute;

  @NonNull
  public final WheelView wvChangingRight;

  /**
   * The binding component, root and local field count go to ViewDataBinding first; the view fields
   * are assigned after that call returns.
   */
  protected LayoutTimeviewChangingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linChangingTime, WheelView wvChangingHour, WheelView wvChangingLeft,
      WheelView wvChangingMinute, WheelView wvChangingRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linChangingTime = linChangingTime;
    this.wvChangingHour = wvChangingHour;
    this.wvChangingLeft = wvChangingLeft;
    this.wvChangingMinute = wvChangingMinute;
    this.wvChangingRight = wvChangingRight;
  }

  @NonNull
  public static LayoutTimeviewChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTimeviewChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight to the library, which
    // performs the attaching itself.
    return ViewDataBinding.<LayoutTimeviewChangingBinding>inflateInternal(inflater, R.layout.layout_timeview_changing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeviewChangingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTimeviewChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is detached from any hierarchy.
    return ViewDataBinding.<LayoutTimeviewChangingBinding>inflateInternal(inflater, R.layout.layout_timeview_changing, null, false, component);
  }

  public static LayoutTimeviewChangingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutTimeviewChangingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the cast narrows it
    // to this class.
    return (LayoutTimeviewChangingBinding)bind(component, view, R.layout.layout_timeview_changing);
  }
}
