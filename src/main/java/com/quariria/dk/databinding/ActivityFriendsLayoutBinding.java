/*
 * Exposes the views of the friends screen as typed fields and ties a FriendsListViewModel to them.
 * The static factories either inflate the layout or attach to a view that is already inflated, and
 * both routes end in a concrete subclass that fills the final fields through the protected
 * constructor. Once the binding is built, callers pass a model to setViewModel, and getViewModel
 * reads back whatever was last stored in mViewModel.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quariria.dk.R;
import com.quariria.dk.activity.friend.list.FriendsListViewModel;

/**
 * Binding for activity_friends_layout. The user's friends, with entries to add a friend and to the friend requests.
 */
public abstract class ActivityFriendsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriendBtn;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView friendsView;

  /**
   * This is the binding of the included title bar rather than a plain view, so its variables and
   * pending work are driven from this binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  protected FriendsListViewModel mViewModel;

  protected ActivityFriendsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriendBtn,
      TextView applyBtn,
      TextView emptyView,
      RecyclerView friendsView,
      LayoutTitleBarBinding titleBar) {
    // The views are resolved before this constructor runs, and each final field keeps pointing at
    // the same view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendBtn = addFriendBtn;
    this.applyBtn = applyBtn;
    this.emptyView = emptyView;
    this.friendsView = friendsView;
    this.titleBar = titleBar;
  }

  /**
   * The concrete subclass stores the model, marks the binding dirty and requests a rebind, so the
   * new model reaches the views on the next binding pass.
   */
  public abstract void setViewModel(@Nullable FriendsListViewModel viewModel);

  @Nullable
  public FriendsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsLayoutBinding>inflateInternal(inflater, R.layout.activity_friends_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityFriendsLayoutBinding>inflateInternal(inflater, R.layout.activity_friends_layout, null, false, component);
  }

  public static ActivityFriendsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_friends_layout for the library to map it to
    // this binding type.
    return (ActivityFriendsLayoutBinding)bind(component, view, R.layout.activity_friends_layout);
  }
}
