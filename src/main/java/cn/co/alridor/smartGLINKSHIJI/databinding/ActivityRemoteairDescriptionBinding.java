/*
 * Declares the data-binding contract for the activity_remoteair_description layout: an ImageView,
 * a WebView, and two bindable variables, a RemoteAirDescriptionModel and a click listener. The
 * getters read the protected fields directly, while the setters are abstract, so the concrete
 * subclass decides how each assignment affects the views. Static inflate and bind overloads
 * without a component delegate to the component-taking versions, using DataBindingUtil's default
 * component.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.RemoteAirDescriptionModel;

public abstract class ActivityRemoteairDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteairDescriptionBack;

  @NonNull
  public final WebView webRemoteairDescription;

  /**
   * Written by the subclass setter and null until set.
   */
  @Bindable
  protected RemoteAirDescriptionModel mViewModel;

  /**
   * Read by the subclass when bindings run and null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount sizes ViewDataBinding's observable tracking; the views arrive already
   * resolved.
   */
  protected ActivityRemoteairDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRemoteairDescriptionBack,
      WebView webRemoteairDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteairDescriptionBack = ivRemoteairDescriptionBack;
    this.webRemoteairDescription = webRemoteairDescription;
  }

  /**
   * Concrete classes store the value and decide whether it triggers a rebind; the same holds for
   * setViewModel.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public RemoteAirDescriptionModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RemoteAirDescriptionModel viewModel);

  @NonNull
  public static ActivityRemoteairDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteairDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and builds the binding through the given component.
    return ViewDataBinding.<ActivityRemoteairDescriptionBinding>inflateInternal(inflater, R.layout.activity_remoteair_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteairDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteairDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached.
    return ViewDataBinding.<ActivityRemoteairDescriptionBinding>inflateInternal(inflater, R.layout.activity_remoteair_description, null, false, component);
  }

  public static ActivityRemoteairDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteairDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the existing view; the cast assumes the view came from
    // that layout.
    return (ActivityRemoteairDescriptionBinding)bind(component, view, R.layout.activity_remoteair_description);
  }
}
