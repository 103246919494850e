/*
 * Binds the form_menu_sub_list_layout layout, whose root is a RelativeLayout with four required
 * children: two LinearLayouts, a ScrollView and an ImageView. inflate builds the tree and passes
 * it to bind, which checks the four ids in order and throws a NullPointerException naming the
 * first missing one. A returned instance therefore has every field set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMenuSubListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  @NonNull
  public final LinearLayout LinearLayoutSubMenu;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ScrollView ScrollViewSubMenu;

  /**
   * Bound from the id authorize_other_users_delete, with the underscores dropped in the field
   * name.
   */
  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  private FormMenuSubListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutHeader, @NonNull LinearLayout LinearLayoutSubMenu,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ScrollView ScrollViewSubMenu,
      @NonNull ImageView authorizeOtherUsersDelete) {
    this.rootView = rootView;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.LinearLayoutSubMenu = LinearLayoutSubMenu;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ScrollViewSubMenu = ScrollViewSubMenu;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMenuSubListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMenuSubListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_menu_sub_list_layout, parent, false);
    // parent must be non-null when attachToParent is true, and the root is added before bind
    // checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMenuSubListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the absent view.
    missingId: {
      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.LinearLayoutSubMenu;
      LinearLayout LinearLayoutSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSubMenu == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-RelativeLayout root, but only after the two header and
      // sub-menu lookups have passed.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.ScrollViewSubMenu;
      ScrollView ScrollViewSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewSubMenu == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      return new FormMenuSubListLayoutBinding((RelativeLayout) rootView, LinearLayoutHeader,
          LinearLayoutSubMenu, RelativeLayoutForm, ScrollViewSubMenu, authorizeOtherUsersDelete);
    }
    // Reached only by a break. id then holds the id of the absent view, for example
    // R.id.ScrollViewSubMenu if that lookup returned null, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
