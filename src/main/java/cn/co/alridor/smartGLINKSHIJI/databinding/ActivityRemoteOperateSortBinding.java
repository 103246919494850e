/*
 * Declares the typed holder for the remote-operate-sort layout: four view fields, a click listener
 * and a RemoteOperateSortModel variable, plus static factories that inflate or bind through
 * ViewDataBinding. Setters are abstract and getters only read the protected fields, so the
 * concrete subclass returned by inflateInternal or bind decides when a set value reaches the
 * views. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.RemoteOperateSortModel;

public abstract class ActivityRemoteOperateSortBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSortSave;

  @NonNull
  public final ConstraintLayout clRemoteOperateSort;

  @NonNull
  public final LinearLayout linearRemoteOperateSort;

  @NonNull
  public final RecyclerView rvRemoteOperateSort;

  /**
   * Written by the subclass's setter and read back unchanged by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected RemoteOperateSortModel mViewModel;

  /**
   * The int goes to ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ActivityRemoteOperateSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSortSave, ConstraintLayout clRemoteOperateSort,
      LinearLayout linearRemoteOperateSort, RecyclerView rvRemoteOperateSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSortSave = btnSortSave;
    this.clRemoteOperateSort = clRemoteOperateSort;
    this.linearRemoteOperateSort = linearRemoteOperateSort;
    this.rvRemoteOperateSort = rvRemoteOperateSort;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public RemoteOperateSortModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RemoteOperateSortModel viewModel);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRemoteOperateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteOperateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for it typed as this class.
    return ViewDataBinding.<ActivityRemoteOperateSortBinding>inflateInternal(inflater, R.layout.activity_remote_operate_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteOperateSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteOperateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteOperateSortBinding>inflateInternal(inflater, R.layout.activity_remote_operate_sort, null, false, component);
  }

  public static ActivityRemoteOperateSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteOperateSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind looks up a binding for this layout ID and view; the cast assumes the result
    // is this class.
    return (ActivityRemoteOperateSortBinding)bind(component, view, R.layout.activity_remote_operate_sort);
  }
}
