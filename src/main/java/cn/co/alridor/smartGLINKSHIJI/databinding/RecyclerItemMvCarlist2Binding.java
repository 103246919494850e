/*
 * Base type for the car-row binding. It holds the default-star image, the SlideLayout and the two
 * delete TextViews found in the layout, plus the bindable cardetail bean. Subclasses implement
 * setCardetail, and getCardetail returns the stored field. Static factories either inflate
 * recycler_item_mv_carlist2 or wrap an existing view; the shorter overloads fill in
 * DataBindingUtil's default component and forward.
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
import cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;

/**
 * Binding for recycler_item_mv_carlist2, one car row of the car list: name, plate and default star, with the slide-out delete texts.
 */
public abstract class RecyclerItemMvCarlist2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMvItemDefault;

  @NonNull
  public final SlideLayout slideMvItem;

  @NonNull
  public final TextView textMvCarlistDelete;

  @NonNull
  public final TextView textMvCarlistTodelete;

  @Bindable
  protected MvCarDetailBean mCardetail;

  /**
   * Views arrive in the order the subclass takes them out of its bindings array. _localFieldCount
   * tells the base class how many observable fields may be registered.
   */
  protected RecyclerItemMvCarlist2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMvItemDefault, SlideLayout slideMvItem, TextView textMvCarlistDelete, TextView textMvCarlistTodelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMvItemDefault = imgMvItemDefault;
    this.slideMvItem = slideMvItem;
    this.textMvCarlistDelete = textMvCarlistDelete;
    this.textMvCarlistTodelete = textMvCarlistTodelete;
  }

  /**
   * The implementation in this package stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setCardetail(@Nullable MvCarDetailBean cardetail);

  @Nullable
  public MvCarDetailBean getCardetail() {
    // Returns the last bean given to setCardetail, or null if none has been given.
    return mCardetail;
  }

  @NonNull
  public static RecyclerItemMvCarlist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated row is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemMvCarlist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the two-argument form below, and both pass
    // R.layout.recycler_item_mv_carlist2.
    return ViewDataBinding.<RecyclerItemMvCarlist2Binding>inflateInternal(inflater, R.layout.recycler_item_mv_carlist2, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMvCarlist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMvCarlist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no parent layout parameters.
    return ViewDataBinding.<RecyclerItemMvCarlist2Binding>inflateInternal(inflater, R.layout.recycler_item_mv_carlist2, null, false, component);
  }

  public static RecyclerItemMvCarlist2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMvCarlist2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from this layout for the cast to
    // succeed.
    return (RecyclerItemMvCarlist2Binding)bind(component, view, R.layout.recycler_item_mv_carlist2);
  }
}
