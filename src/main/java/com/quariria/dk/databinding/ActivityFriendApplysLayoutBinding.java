/*
 * Declares the typed view handles and two bindable values, showEmpty and a
 * FriendApplyListViewModel, for the activity_friend_applys_layout layout, plus static entry points
 * that inflate or bind that layout. The constructor fills the view fields once. The setters are
 * abstract, so a subclass decides how each value reaches the views, while the getters return the
 * stored fields. Each overload without a component passes DataBindingUtil's default component to
 * its counterpart, which calls ViewDataBinding with this layout's resource id.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.dk.R;
import com.quariria.dk.activity.friend.add.FriendApplyListViewModel;

public abstract class ActivityFriendApplysLayoutBinding extends ViewDataBinding {
  /**
   * These handles are final and are set once by the constructor from views found in the inflated
   * layout.
   */
  @NonNull
  public final RecyclerView friendsLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView topWarnTv;

  /**
   * Boxed, so it can be null; the getter returns whatever the setter stored.
   */
  @Bindable
  protected Boolean mShowEmpty;

  @Bindable
  protected FriendApplyListViewModel mViewModel;

  protected ActivityFriendApplysLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView friendsLayout, ConstraintLayout rootView,
      TextView topWarnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendsLayout = friendsLayout;
    this.rootView = rootView;
    this.topWarnTv = topWarnTv;
  }

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  public abstract void setViewModel(@Nullable FriendApplyListViewModel viewModel);

  @Nullable
  public FriendApplyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFriendApplysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendApplysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendApplysLayoutBinding>inflateInternal(inflater, R.layout.activity_friend_applys_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendApplysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendApplysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent inflates the view detached.
    return ViewDataBinding.<ActivityFriendApplysLayoutBinding>inflateInternal(inflater, R.layout.activity_friend_applys_layout, null, false, component);
  }

  public static ActivityFriendApplysLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendApplysLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an inflated activity_friend_applys_layout.
    return (ActivityFriendApplysLayoutBinding)bind(component, view, R.layout.activity_friend_applys_layout);
  }
}
