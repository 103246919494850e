/*
 * Declares the data-binding holder for the item_list_noticemsg layout: ten view fields and one
 * bindable NoticeMsgBean variable. The class is abstract, and each inflate and bind method routes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Those calls
 * return a concrete subclass, and that subclass implements setNoticemsg. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent, and those that take a component are
 * deprecated.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeMsgBean;

public abstract class ItemListNoticemsgBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxNoticemsg;

  @NonNull
  public final LinearLayout itemWidth;

  @NonNull
  public final RelativeLayout linearMsgMenu;

  @NonNull
  public final LinearLayout notificationWidth;

  @NonNull
  public final SlideLayout slideNoticemsg;

  @NonNull
  public final TextView textNoticemsgConfirmdelete;

  @NonNull
  public final TextView textNoticemsgContent;

  @NonNull
  public final TextView textNoticemsgDelete;

  @NonNull
  public final TextView textNoticemsgTime;

  @NonNull
  public final TextView textNoticemsgTitle;

  @Bindable
  protected NoticeMsgBean mNoticemsg;

  /**
   * The first three arguments go to the ViewDataBinding constructor; the view references are
   * stored exactly as passed, with no null checks here.
   */
  protected ItemListNoticemsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxNoticemsg, LinearLayout itemWidth, RelativeLayout linearMsgMenu,
      LinearLayout notificationWidth, SlideLayout slideNoticemsg, TextView textNoticemsgConfirmdelete,
      TextView textNoticemsgContent, TextView textNoticemsgDelete, TextView textNoticemsgTime,
      TextView textNoticemsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxNoticemsg = checkboxNoticemsg;
    this.itemWidth = itemWidth;
    this.linearMsgMenu = linearMsgMenu;
    this.notificationWidth = notificationWidth;
    this.slideNoticemsg = slideNoticemsg;
    this.textNoticemsgConfirmdelete = textNoticemsgConfirmdelete;
    this.textNoticemsgContent = textNoticemsgContent;
    this.textNoticemsgDelete = textNoticemsgDelete;
    this.textNoticemsgTime = textNoticemsgTime;
    this.textNoticemsgTitle = textNoticemsgTitle;
  }

  /**
   * Left to the concrete subclass, which decides how the bean reaches the views; the argument may
   * be null.
   */
  public abstract void setNoticemsg(@Nullable NoticeMsgBean noticemsg);

  @Nullable
  public NoticeMsgBean getNoticemsg() {
    return mNoticemsg;
  }

  @NonNull
  public static ItemListNoticemsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListNoticemsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding typed by the explicit type argument; here the inflater itself handles attachment.
    return ViewDataBinding.<ItemListNoticemsgBinding>inflateInternal(inflater, R.layout.item_list_noticemsg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListNoticemsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListNoticemsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached and its XML layout
    // params are not resolved against a container.
    return ViewDataBinding.<ItemListNoticemsgBinding>inflateInternal(inflater, R.layout.item_list_noticemsg, null, false, component);
  }

  @NonNull
  public static ItemListNoticemsgBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListNoticemsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind takes the layout id and returns its binding for that view; the result is
    // cast to this abstract type, so callers can use the fields and setNoticemsg directly.
    return (ItemListNoticemsgBinding)bind(component, view, R.layout.item_list_noticemsg);
  }
}
