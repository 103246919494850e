/*
 * Binds the row layout R.layout.authorization_other_user_item, holding its two ImageView fields,
 * one TextView and an inner RelativeLayout. inflate builds the row and bind checks the four ids in
 * order before creating the object. An absent id raises NullPointerException naming that id, so a
 * returned binding always has every field set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class AuthorizationOtherUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final TextView authorizeOtherUsersEdittext;

  @NonNull
  public final ImageView authorizeOtherUsersSetting;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Only bind calls this, after all four lookups succeed, so each field is non-null for the life
   * of the object.
   */
  private AuthorizationOtherUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull TextView authorizeOtherUsersEdittext,
      @NonNull ImageView authorizeOtherUsersSetting, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.authorizeOtherUsersEdittext = authorizeOtherUsersEdittext;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationOtherUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. Without a parent, root layout attributes in
    // the XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationOtherUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching, when asked, is done by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.authorization_other_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationOtherUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go in this order. If both delete and setting were absent, the error would name
      // authorize_other_users_delete, because the first break stops the search.
      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_edittext;
      TextView authorizeOtherUsersEdittext = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersEdittext == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new AuthorizationOtherUserItemBinding((RelativeLayout) rootView,
          authorizeOtherUsersDelete, authorizeOtherUsersEdittext, authorizeOtherUsersSetting,
          relativeLayout2);
    }
    // The id still holds the failed lookup's value, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
