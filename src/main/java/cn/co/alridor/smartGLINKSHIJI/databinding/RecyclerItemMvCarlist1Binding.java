/*
 * Declares the data binding for the recycler_item_mv_carlist1 layout: one TextView field and a
 * bindable MvCarDetailBean variable. The class is abstract; setCardetail has no body here, so a
 * concrete subclass supplies it. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads or to
 * ViewDataBinding's helpers, which inflate the layout id or bind an existing view.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;

public abstract class RecyclerItemMvCarlist1Binding extends ViewDataBinding {
  @NonNull
  public final TextView textMvItemTitle;

  /**
   * Starts as null, so getCardetail returns null until a value has been stored.
   */
  @Bindable
  protected MvCarDetailBean mCardetail;

  protected RecyclerItemMvCarlist1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textMvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMvItemTitle = textMvItemTitle;
  }

  /**
   * Declared abstract; the subclass that implements it decides how the bean reaches the layout.
   */
  public abstract void setCardetail(@Nullable MvCarDetailBean cardetail);

  @Nullable
  public MvCarDetailBean getCardetail() {
    return mCardetail;
  }

  @NonNull
  public static RecyclerItemMvCarlist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMvCarlist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given parent and attach flag and returns the
    // binding for it.
    return ViewDataBinding.<RecyclerItemMvCarlist1Binding>inflateInternal(inflater, R.layout.recycler_item_mv_carlist1, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMvCarlist1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMvCarlist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<RecyclerItemMvCarlist1Binding>inflateInternal(inflater, R.layout.recycler_item_mv_carlist1, null, false, component);
  }

  public static RecyclerItemMvCarlist1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMvCarlist1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (RecyclerItemMvCarlist1Binding)bind(component, view, R.layout.recycler_item_mv_carlist1);
  }
}
