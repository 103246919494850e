/*
 * Declares the data-binding contract for the activity_remote_operation_result_log layout: twelve
 * view references plus one bindable click listener. The abstract class owns the fields and the
 * static factories, and a concrete subclass supplies setOnClickListener and the binding pass that
 * pushes the listener onto views. Every inflate and bind overload without a component argument
 * delegates to the component-taking variant with DataBindingUtil's default component. That variant
 * hands the layout id to ViewDataBinding, which inflates the layout and builds the concrete
 * instance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityRemoteOperationResultLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgInfornoticeBack;

  @NonNull
  public final ImageView imgInfornoticeNodata;

  @NonNull
  public final LinearLayout linearInfornoticeNodata;

  @NonNull
  public final ListView listInfornotice;

  @NonNull
  public final RelativeLayout relativeInfornoticeEditor;

  @NonNull
  public final RelativeLayout relativeInfornoticeTitle;

  @NonNull
  public final RelativeLayout relativeNoticeinfor;

  @NonNull
  public final TextView textInfornoticeCancel;

  @NonNull
  public final TextView textInfornoticeDelete;

  @NonNull
  public final TextView textInfornoticeNodata;

  @NonNull
  public final TextView textInfornoticeSelectall;

  @NonNull
  public final TextView textInfornoticeTitle;

  /**
   * Current listener, protected so the subclass setter can write it and its binding pass can read
   * it; it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views already resolved by the subclass and only stores them. _localFieldCount is
   * forwarded to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ActivityRemoteOperationResultLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgInfornoticeBack, ImageView imgInfornoticeNodata,
      LinearLayout linearInfornoticeNodata, ListView listInfornotice,
      RelativeLayout relativeInfornoticeEditor, RelativeLayout relativeInfornoticeTitle,
      RelativeLayout relativeNoticeinfor, TextView textInfornoticeCancel,
      TextView textInfornoticeDelete, TextView textInfornoticeNodata,
      TextView textInfornoticeSelectall, TextView textInfornoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfornoticeBack = imgInfornoticeBack;
    this.imgInfornoticeNodata = imgInfornoticeNodata;
    this.linearInfornoticeNodata = linearInfornoticeNodata;
    this.listInfornotice = listInfornotice;
    this.relativeInfornoticeEditor = relativeInfornoticeEditor;
    this.relativeInfornoticeTitle = relativeInfornoticeTitle;
    this.relativeNoticeinfor = relativeNoticeinfor;
    this.textInfornoticeCancel = textInfornoticeCancel;
    this.textInfornoticeDelete = textInfornoticeDelete;
    this.textInfornoticeNodata = textInfornoticeNodata;
    this.textInfornoticeSelectall = textInfornoticeSelectall;
    this.textInfornoticeTitle = textInfornoticeTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRemoteOperationResultLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; whether the inflated view is attached to root follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteOperationResultLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding through the given
    // component; the explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityRemoteOperationResultLogBinding>inflateInternal(inflater, R.layout.activity_remote_operation_result_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteOperationResultLogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteOperationResultLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path with no parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityRemoteOperationResultLogBinding>inflateInternal(inflater, R.layout.activity_remote_operation_result_log, null, false, component);
  }

  public static ActivityRemoteOperationResultLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteOperationResultLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding's bind which binding to build for this view; the cast
    // assumes the view was inflated from that layout.
    return (ActivityRemoteOperationResultLogBinding)bind(component, view, R.layout.activity_remote_operation_result_log);
  }
}
