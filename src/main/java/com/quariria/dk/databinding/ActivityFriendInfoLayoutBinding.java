/*
 * Declares the typed view handles for the activity_friend_info_layout layout, among them an edit
 * field, a switch, a circular header image and text views for a user's name and phone, plus two
 * bindable values: a FriendInfoViewModel and an ApplyBean. The constructor fills each handle once.
 * The setters are abstract, so the subclass decides how the values reach the views, while the
 * getters return the stored fields. The static inflate and bind overloads without a component
 * forward DataBindingUtil's default component to their counterparts, which call ViewDataBinding
 * with this layout's resource id.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.R;
import com.quariria.dk.activity.friend.info.FriendInfoViewModel;
import com.quariria.dk.http.response.friends.ApplyBean;
import com.quariria.dk.widget.QuaririaCircleImageView;

public abstract class ActivityFriendInfoLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; each handle is a view the parent matched from the inflated
   * layout.
   */
  @NonNull
  public final AppCompatButton findBtn;

  @NonNull
  public final EditText noticeEt;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The name switch1 is the view's id as it appears in the layout.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final QuaririaCircleImageView userHeader;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  /**
   * May be null until setViewModel is called; the getter returns the stored value.
   */
  @Bindable
  protected FriendInfoViewModel mViewModel;

  /**
   * Holds the application record shown on screen, as stored by setApplyBean.
   */
  @Bindable
  protected ApplyBean mApplyBean;

  protected ActivityFriendInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton findBtn, EditText noticeEt, TextView remarkTv,
      ConstraintLayout rootView, Switch switch1, QuaririaCircleImageView userHeader,
      ConstraintLayout userLayout, TextView userNameTv, TextView userPhoneTv) {
    // _localFieldCount tells the parent how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.findBtn = findBtn;
    this.noticeEt = noticeEt;
    this.remarkTv = remarkTv;
    this.rootView = rootView;
    this.switch1 = switch1;
    this.userHeader = userHeader;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
  }

  public abstract void setViewModel(@Nullable FriendInfoViewModel viewModel);

  @Nullable
  public FriendInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setApplyBean(@Nullable ApplyBean applyBean);

  @Nullable
  public ApplyBean getApplyBean() {
    return mApplyBean;
  }

  @NonNull
  public static ActivityFriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivityFriendInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_friend_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityFriendInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_friend_info_layout, null, false, component);
  }

  public static ActivityFriendInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an inflated activity_friend_info_layout.
    return (ActivityFriendInfoLayoutBinding)bind(component, view, R.layout.activity_friend_info_layout);
  }
}
