/*
 * Base type for the share list binding. It exposes seven views: the clear button, the empty text,
 * a refresh layout with its header and footer, a relative layout and the list. It also holds two
 * variables, showClear and the list view model. The setters are abstract, so the implementing
 * class decides how a new value marks the binding dirty and updates views. Instances come from
 * inflate or bind. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which calls the library for
 * R.layout.fragment_share_list.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quariria.dk.R;
import com.quariria.dk.activity.share.ShareListViewModel;
import com.quariria.dk.widget.refresh.refresh.SmartRefreshLayout;
import com.quariria.dk.widget.refresh.refresh.footer.ClassicsFooter;
import com.quariria.dk.widget.refresh.refresh.header.ClassicsHeader;

/**
 * Binding for fragment_share_list.
 */
public abstract class FragmentShareListBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is assigned once in the constructor and never reassigned,
   * because it is final.
   */
  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * The header and footer fields are separate views. They are passed in alongside this layout
   * rather than looked up from it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain field that holds the relative layout passed to the constructor. It is independent of
   * getRoot, which the base class provides.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView vehiclesView;

  /**
   * A boxed Boolean, so it is null until setShowClear is called. The two bindable fields are set
   * independently of each other.
   */
  @Bindable
  protected Boolean mShowClear;

  /**
   * Returned by getViewModel. The abstract setViewModel is the intended way to change it.
   */
  @Bindable
  protected ShareListViewModel mViewModel;

  protected FragmentShareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearBtn,
      TextView emptyView,
      ClassicsFooter refreshFooter,
      ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rootView,
      RecyclerView vehiclesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.emptyView = emptyView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.vehiclesView = vehiclesView;
  }

  /**
   * Takes a nullable Boolean. The rest of the type does not define what null means.
   */
  public abstract void setShowClear(@Nullable Boolean showClear);

  @Nullable
  public Boolean getShowClear() {
    return mShowClear;
  }

  public abstract void setViewModel(@Nullable ShareListViewModel viewModel);

  @Nullable
  public ShareListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, and attachToRoot true also adds the
    // view to it, for example when a fragment passes its container and false.
    return ViewDataBinding.<FragmentShareListBinding>inflateInternal(inflater, R.layout.fragment_share_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentShareListBinding>inflateInternal(inflater, R.layout.fragment_share_list, null, false, component);
  }

  public static FragmentShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated and casts the library's result to this type.
    return (FragmentShareListBinding)bind(component, view, R.layout.fragment_share_list);
  }
}
