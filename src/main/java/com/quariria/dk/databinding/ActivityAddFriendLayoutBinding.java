/*
 * Declares the view references and the view-model variable for the add-friend layout. The static
 * inflate and bind methods all route to ViewDataBinding or DataBindingUtil, which build the
 * concrete subclass. Setting the view model is left to that subclass, which forwards it into the
 * included title bar.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;
import com.quariria.dk.activity.friend.add.AddFriendViewModel;

/**
 * Binding for activity_add_friend_layout. Finding a user by phone number to add as a friend.
 */
public abstract class ActivityAddFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final EditText phoneEt;

  /**
   * This is the binding of the included title-bar layout, not a view, so it has its own view model
   * and pending bindings.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Written only by the subclass's setViewModel, which also raises the change for BR.viewModel.
   */
  @Bindable
  protected AddFriendViewModel mViewModel;

  /**
   * Receives views already located by the subclass's mapBindings, in the order bottom text, phone
   * field, title bar.
   */
  protected ActivityAddFriendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText,
      EditText phoneEt,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.phoneEt = phoneEt;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable AddFriendViewModel viewModel);

  @Nullable
  public AddFriendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendLayoutBinding>inflateInternal(inflater, R.layout.activity_add_friend_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view.
   */
  @NonNull
  public static ActivityAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendLayoutBinding>inflateInternal(inflater, R.layout.activity_add_friend_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, it binds the existing views instead of inflating
   * new ones.
   */
  public static ActivityAddFriendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFriendLayoutBinding)bind(component, view, R.layout.activity_add_friend_layout);
  }
}
