/*
 * Holds the two views of the activity_mv_msgtype layout, a back image and a RecyclerView, and
 * declares no bindable variables. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, optionally under a parent. The bind overloads wrap a view that
 * is already inflated. The forms without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityMvMsgtypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMvMsgtypeBack;

  @NonNull
  public final RecyclerView recyclerMvMsgtype;

  /**
   * The subclass has already looked up these views, and this constructor only stores them, so the
   * parameter order must match its call.
   */
  protected ActivityMvMsgtypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMvMsgtypeBack, RecyclerView recyclerMvMsgtype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMvMsgtypeBack = imgMvMsgtypeBack;
    this.recyclerMvMsgtype = recyclerMvMsgtype;
  }

  @NonNull
  public static ActivityMvMsgtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMvMsgtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. The overload taking just a
    // component passes null and false, which builds a detached tree.
    return ViewDataBinding.<ActivityMvMsgtypeBinding>inflateInternal(inflater, R.layout.activity_mv_msgtype, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMvMsgtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMvMsgtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMvMsgtypeBinding>inflateInternal(inflater, R.layout.activity_mv_msgtype, null, false, component);
  }

  public static ActivityMvMsgtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMvMsgtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind builds for activity_mv_msgtype, cast to this
    // type.
    return (ActivityMvMsgtypeBinding)bind(component, view, R.layout.activity_mv_msgtype);
  }
}
