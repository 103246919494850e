/*
 * Wraps an inflated form_login_check_layout whose root is a ResizeLayout, exposing two Buttons,
 * two ClearEditText fields, their two RelativeLayout containers, two ImageViews, a ScrollView and
 * a TextView as final fields. inflate builds the view tree and hands it to bind. bind looks up ten
 * children by ID in a fixed order and stops at the first missing one, throwing with its resource
 * name. The root fills both the private rootView and the public ResizeLayout field, so getRoot and
 * that field return the same object. Callers must bind a tree whose root really is a ResizeLayout,
 * or the casts fail.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.ClearEditText;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

public final class FormLoginCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ResizeLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonLogin;

  @NonNull
  public final ClearEditText EditTextPassword;

  @NonNull
  public final ClearEditText EditTextPin;

  @NonNull
  public final RelativeLayout LinearlayoutPassword;

  @NonNull
  public final RelativeLayout LinearlayoutPin;

  /**
   * Refers to the same object as rootView, exposed under the root's own ID name.
   */
  @NonNull
  public final ResizeLayout ResizeLayout;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final ImageView authorizeOtherUsersSetting;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextView loginTextLog;

  /**
   * Private, so every instance comes from bind, which has already made sure all eleven view
   * arguments are non-null.
   */
  private FormLoginCheckLayoutBinding(@NonNull ResizeLayout rootView, @NonNull Button ButtonCancel,
      @NonNull Button ButtonLogin, @NonNull ClearEditText EditTextPassword,
      @NonNull ClearEditText EditTextPin, @NonNull RelativeLayout LinearlayoutPassword,
      @NonNull RelativeLayout LinearlayoutPin, @NonNull ResizeLayout ResizeLayout,
      @NonNull ImageView authorizeOtherUsersDelete, @NonNull ImageView authorizeOtherUsersSetting,
      @NonNull ScrollView loginScroll, @NonNull TextView loginTextLog) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonLogin = ButtonLogin;
    this.EditTextPassword = EditTextPassword;
    this.EditTextPin = EditTextPin;
    this.LinearlayoutPassword = LinearlayoutPassword;
    this.LinearlayoutPin = LinearlayoutPin;
    this.ResizeLayout = ResizeLayout;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.loginScroll = loginScroll;
    this.loginTextLog = loginTextLog;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLoginCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormLoginCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here; addView below attaches the root when asked, and
    // would need a non-null parent to do so.
    View root = inflater.inflate(R.layout.form_login_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormLoginCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this label always leaves id naming the child
    // that was not found.
    missingId: {
      id = R.id.ButtonCancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonLogin;
      Button ButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLogin == null) {
        break missingId;
      }

      id = R.id.EditTextPassword;
      // Cast to ClearEditText at the assignment, so a view with this ID but a different class
      // throws ClassCastException instead of the missing-view error.
      ClearEditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPassword == null) {
        break missingId;
      }

      id = R.id.EditTextPin;
      ClearEditText EditTextPin = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPin == null) {
        break missingId;
      }

      id = R.id.LinearlayoutPassword;
      RelativeLayout LinearlayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutPassword == null) {
        break missingId;
      }

      id = R.id.LinearlayoutPin;
      RelativeLayout LinearlayoutPin = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutPin == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup, since findChildViewById searches only below
      // rootView; this step cannot break, and id still holds R.id.LinearlayoutPin at this point.
      ResizeLayout ResizeLayout = (ResizeLayout) rootView;

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
        break missingId;
      }

      // The mixed-case ID login_Scroll is matched exactly as written; resource IDs are
      // case-sensitive.
      id = R.id.login_Scroll;
      ScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.login_text_log;
      TextView loginTextLog = ViewBindings.findChildViewById(rootView, id);
      if (loginTextLog == null) {
        break missingId;
      }

      // The same rootView is cast again here for the rootView field, so both the root and the
      // ResizeLayout field refer to the same view.
      return new FormLoginCheckLayoutBinding((ResizeLayout) rootView, ButtonCancel, ButtonLogin,
          EditTextPassword, EditTextPin, LinearlayoutPassword, LinearlayoutPin, ResizeLayout,
          authorizeOtherUsersDelete, authorizeOtherUsersSetting, loginScroll, loginTextLog);
    }
    // Example: if every lookup up to LinearlayoutPin succeeds but authorize_other_users_delete is
    // absent, the message ends in "<package>:id/authorize_other_users_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
