/*
 * Declares the view references and the bindable NoticeMsgBean for the remote-operation result log
 * row, plus the static entry points that create a binding for that layout. The inflate overloads
 * inflate item_list_remote_operation_result_log through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Both return the concrete subclass chosen by the
 * data-binding runtime, which holds setNoticemsg and the dirty-flag logic. Unlike the
 * notice-message row, this binding exposes an alert image and has no title text view.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public abstract class ItemListRemoteOperationResultLogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxNoticemsg;

  @NonNull
  public final LinearLayout itemWidth;

  @NonNull
  public final ImageView ivAlert;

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

  @Bindable
  protected NoticeMsgBean mNoticemsg;

  /**
   * _localFieldCount is the number of observable objects the subclass can register for change
   * callbacks; the implementation passes 1, for the bean.
   */
  protected ItemListRemoteOperationResultLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxNoticemsg, LinearLayout itemWidth,
      ImageView ivAlert, RelativeLayout linearMsgMenu, LinearLayout notificationWidth,
      SlideLayout slideNoticemsg, TextView textNoticemsgConfirmdelete,
      TextView textNoticemsgContent, TextView textNoticemsgDelete, TextView textNoticemsgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxNoticemsg = checkboxNoticemsg;
    this.itemWidth = itemWidth;
    this.ivAlert = ivAlert;
    this.linearMsgMenu = linearMsgMenu;
    this.notificationWidth = notificationWidth;
    this.slideNoticemsg = slideNoticemsg;
    this.textNoticemsgConfirmdelete = textNoticemsgConfirmdelete;
    this.textNoticemsgContent = textNoticemsgContent;
    this.textNoticemsgDelete = textNoticemsgDelete;
    this.textNoticemsgTime = textNoticemsgTime;
  }

  /**
   * Implementations also register the bean for change callbacks and request a rebind, as the Impl
   * subclass does.
   */
  public abstract void setNoticemsg(@Nullable NoticeMsgBean noticemsg);

  @Nullable
  public NoticeMsgBean getNoticemsg() {
    return mNoticemsg;
  }

  @NonNull
  public static ItemListRemoteOperationResultLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListRemoteOperationResultLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.<ItemListRemoteOperationResultLogBinding>inflateInternal(inflater, R.layout.item_list_remote_operation_result_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListRemoteOperationResultLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListRemoteOperationResultLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row gets no layout parameters from a container until it is added to
    // one.
    return ViewDataBinding.<ItemListRemoteOperationResultLogBinding>inflateInternal(inflater, R.layout.item_list_remote_operation_result_log, null, false, component);
  }

  public static ItemListRemoteOperationResultLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListRemoteOperationResultLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind overload looks up the binding class registered for the
    // layout id, and the result is cast to this type.
    return (ItemListRemoteOperationResultLogBinding)bind(component, view, R.layout.item_list_remote_operation_result_log);
  }
}
