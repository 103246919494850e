/*
 * Binds the car user item layout, rooted in a ConstraintLayout, to eight typed children. The
 * children are an arrow image, a CircleImageView head, a menu LinearLayout, three text views, a
 * RelativeLayout and a divider view. inflate inflates item_car_user and passes its root to bind.
 * bind resolves the children in declaration order and throws on the first id it cannot find.
 * Because each lookup result is assigned to a typed local, a child of the wrong class fails with
 * ClassCastException instead of the missing-view error.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.time.CircleImageView;

/**
 * Only bind can create an instance, so all eight public fields are non-null whenever a binding
 * exists.
 */
public final class ItemCarUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as the app's own CircleImageView, so the view with id iv_head must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout linearMvCarlistMenu;

  @NonNull
  public final TextView textDeleteAuthUser;

  @NonNull
  public final TextView tvFunction;

  /**
   * Declared as a RelativeLayout, so the view with id tv_item in the layout must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tvItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemCarUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout linearMvCarlistMenu,
      @NonNull TextView textDeleteAuthUser, @NonNull TextView tvFunction,
      @NonNull RelativeLayout tvItem, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.linearMvCarlistMenu = linearMvCarlistMenu;
    this.textDeleteAuthUser = textDeleteAuthUser;
    this.tvFunction = tvFunction;
    this.tvItem = tvItem;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached, so bind receives the item root rather than parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_car_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarUserBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one breaks out to the error below.
    int id;
    // Eight lookups run in order from iv_arrow to view_line. For example, if only tv_name is
    // absent, the first six succeed, the seventh returns null, and the error names tv_name without
    // ever checking view_line.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linear_mv_carlist_menu;
      LinearLayout linearMvCarlistMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearMvCarlistMenu == null) {
        break missingId;
      }

      id = R.id.text_delete_auth_user;
      TextView textDeleteAuthUser = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteAuthUser == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_item;
      RelativeLayout tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemCarUserBinding((ConstraintLayout) rootView, ivArrow, ivHead,
          linearMvCarlistMenu, textDeleteAuthUser, tvFunction, tvItem, tvName, viewLine);
    }
    // id holds the id whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
