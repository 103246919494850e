/*
 * Binds the views of the form_menu_table_layout layout. The inflate methods build the view tree
 * from that resource and hand its root to bind. bind looks up five required child views by id and
 * wraps them, together with the root, in an immutable holder. Callers reach the button, grid,
 * header, image and frame through public final fields, and reach the root through getRoot(). If
 * any required id is absent, bind throws a NullPointerException naming that id, so a half-filled
 * binding is never returned.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMenuTableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonList;

  @NonNull
  public final GridView GridViewMenu;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final FrameLayout frameLayout1;

  private FormMenuTableLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonList,
      @NonNull GridView GridViewMenu, @NonNull LinearLayout LinearLayoutHeader,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull FrameLayout frameLayout1) {
    this.rootView = rootView;
    this.ButtonList = ButtonList;
    this.GridViewMenu = GridViewMenu;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.frameLayout1 = frameLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMenuTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMenuTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root's layout attributes.
    // attachToRoot is false, and attaching is done by hand below. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.form_menu_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMenuTableLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ButtonList;
      Button ButtonList = ViewBindings.findChildViewById(rootView, id);
      if (ButtonList == null) {
        break missingId;
      }

      id = R.id.GridViewMenu;
      GridView GridViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (GridViewMenu == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      // This casts the root itself. A root that is not a RelativeLayout throws ClassCastException
      // here, but only after the three lookups above have found their views.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      return new FormMenuTableLayoutBinding((RelativeLayout) rootView, ButtonList, GridViewMenu,
          LinearLayoutHeader, RelativeLayoutForm, authorizeOtherUsersDelete, frameLayout1);
    }
    // Reached only by a break, so id holds the first id, in the order checked above, whose view
    // was not found. For example, with no frameLayout1 the message ends in the resource name of
    // R.id.frameLayout1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
