/*
 * Declares the binding type for the friend-request layout. It exposes seven views found by id plus
 * the included title bar's binding, and it keeps the bindable view model. Static factories inflate
 * R.layout.activity_apply_friend_info_layout or bind an existing view through ViewDataBinding. The
 * concrete subclass implements setViewModel and decides what the binding pass writes.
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
import com.quariria.dk.R;
import com.quariria.dk.activity.friend.info.FriendInfoViewModel;
import com.quariria.dk.widget.QuaririaCircleImageView;

/**
 * Binding for activity_apply_friend_info_layout. A friend request: who asks, the message, accept or refuse.
 */
public abstract class ActivityApplyFriendInfoLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor. None of them is reassigned after
   * binding.
   */
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView statusTv;

  /**
   * This is the included title bar's binding, not a View. The subclass forwards the view model to
   * it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final QuaririaCircleImageView userHeader;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  /**
   * getViewModel reads this field. It stays null until setViewModel runs.
   */
  @Bindable
  protected FriendInfoViewModel mViewModel;

  /**
   * The parameters come in alphabetical order by field name, not in layout order. The subclass
   * must pass its slots in this same order, or the casts will give views to the wrong fields.
   */
  protected ActivityApplyFriendInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeBtn,
      TextView refuseBtn,
      TextView remarkTv,
      TextView statusTv,
      LayoutTitleBarBinding titleBar,
      QuaririaCircleImageView userHeader,
      TextView userNameTv,
      TextView userPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.refuseBtn = refuseBtn;
    this.remarkTv = remarkTv;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
    this.userHeader = userHeader;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind. A null model
   * is accepted.
   */
  public abstract void setViewModel(@Nullable FriendInfoViewModel viewModel);

  @Nullable
  public FriendInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyFriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyFriendInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_friend_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyFriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyFriendInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_friend_info_layout, null, false, component);
  }

  public static ActivityApplyFriendInfoLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyFriendInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyFriendInfoLayoutBinding)bind(component, view, R.layout.activity_apply_friend_info_layout);
  }
}
