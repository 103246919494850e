/*
 * Base type for the message-type row. It declares the bindable noticetype bean, leaves
 * setNoticetype to the subclass, and returns the stored field from getNoticetype. No named views
 * are exposed. Its static factories inflate recycler_item_mv_msgtype or wrap an existing view,
 * with each shorter overload supplying DataBindingUtil's default component.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeTypeBean;

/**
 * Binding for recycler_item_mv_msgtype, a message-type row. No code sets or reads it.
 */
public abstract class RecyclerItemMvMsgtypeBinding extends ViewDataBinding {
  @Bindable
  protected NoticeTypeBean mNoticetype;

  /**
   * No views are passed up, so callers reach the row only through getRoot().
   */
  protected RecyclerItemMvMsgtypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNoticetype(@Nullable NoticeTypeBean noticetype);

  @Nullable
  public NoticeTypeBean getNoticetype() {
    // Returns null until setNoticetype has been called with a bean.
    return mNoticetype;
  }

  @NonNull
  public static RecyclerItemMvMsgtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemMvMsgtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.recycler_item_mv_msgtype.
    return ViewDataBinding.<RecyclerItemMvMsgtypeBinding>inflateInternal(inflater, R.layout.recycler_item_mv_msgtype, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMvMsgtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMvMsgtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<RecyclerItemMvMsgtypeBinding>inflateInternal(inflater, R.layout.recycler_item_mv_msgtype, null, false, component);
  }

  public static RecyclerItemMvMsgtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMvMsgtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for the view, so the view must come from this layout for the
    // cast to hold.
    return (RecyclerItemMvMsgtypeBinding)bind(component, view, R.layout.recycler_item_mv_msgtype);
  }
}
