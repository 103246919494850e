/*
 * Parent binding for the activity_infor_notice_new layout with no view fields and no variables.
 * The static inflate and bind overloads all pass that layout id to ViewDataBinding, using the
 * default DataBindingComponent when none is given. The only view a caller can reach through it is
 * the root returned by getRoot.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_infor_notice_new. No code reaches its views.
 */
public abstract class ActivityInforNoticeNewBinding extends ViewDataBinding {
  /**
   * Takes no views, since the class declares no fields to fill.
   */
  protected ActivityInforNoticeNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInforNoticeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Depends on DataBindingUtil.getDefaultComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityInforNoticeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false lets root supply only layout parameters.
    return ViewDataBinding.<ActivityInforNoticeNewBinding>inflateInternal(inflater, R.layout.activity_infor_notice_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInforNoticeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInforNoticeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are ignored by the inflater.
    return ViewDataBinding.<ActivityInforNoticeNewBinding>inflateInternal(inflater, R.layout.activity_infor_notice_new, null, false, component);
  }

  public static ActivityInforNoticeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInforNoticeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the returned binding is cast to this type.
    return (ActivityInforNoticeNewBinding)bind(component, view, R.layout.activity_infor_notice_new);
  }
}
