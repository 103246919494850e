/*
 * Base type for the message-center icon binding. It exposes the two ImageViews found in the layout
 * and static factories that either inflate layout_view_msg_center or wrap a view that is already
 * inflated. Each shorter overload supplies DataBindingUtil's default component and delegates.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_view_msg_center.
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

/**
 * Base binding for layout_view_msg_center: the message icon and the red dot over it. It declares
 * no bindable variables.
 */
public abstract class LayoutViewMsgCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMsgDot;

  /**
   * Subclasses pass the views they took out of their mapped bindings array. _localFieldCount tells
   * the base class how many observable fields the subclass may register.
   */
  protected LayoutViewMsgCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivMsg,
      ImageView ivMsgDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsg = ivMsg;
    this.ivMsgDot = ivMsgDot;
  }

  @NonNull
  public static LayoutViewMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewMsgCenterBinding>inflateInternal(inflater, R.layout.layout_view_msg_center, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutViewMsgCenterBinding>inflateInternal(inflater, R.layout.layout_view_msg_center, null, false, component);
  }

  public static LayoutViewMsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewMsgCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (LayoutViewMsgCenterBinding)bind(component, view, R.layout.layout_view_msg_center);
  }
}
