/*
 * Gives typed access to the views of the map shop layout: an image view, an inner LinearLayout and
 * two text views. Either inflate call creates the tree and hands it to bind, which finds each of
 * the four ids in a fixed order and constructs the binding only when all are present. A failed
 * lookup ends in a NullPointerException, so callers never get a partly filled instance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutMapShopBinding implements ViewBinding {
  /**
   * The tree's root, passed in to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final LinearLayout layoutShopp;

  @NonNull
  public final TextView textviewShopAdress;

  @NonNull
  public final TextView textviewShopTime;

  private LayoutMapShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authorizeOtherUsersDelete, @NonNull LinearLayout layoutShopp,
      @NonNull TextView textviewShopAdress, @NonNull TextView textviewShopTime) {
    this.rootView = rootView;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.layoutShopp = layoutShopp;
    this.textviewShopAdress = textviewShopAdress;
    this.textviewShopTime = textviewShopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapShopBinding inflate(@NonNull LayoutInflater inflater) {
    // For a root the caller will place itself; no parent is used to give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only reads views under root, so attaching it first does not change what bind finds.
    return bind(root);
  }

  @NonNull
  public static LayoutMapShopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both authorize_other_users_delete and
      // textview_shop_time absent, the message names only the first.
      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.layout_shopp;
      LinearLayout layoutShopp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopp == null) {
        break missingId;
      }

      id = R.id.textview_shop_adress;
      TextView textviewShopAdress = ViewBindings.findChildViewById(rootView, id);
      if (textviewShopAdress == null) {
        break missingId;
      }

      id = R.id.textview_shop_time;
      TextView textviewShopTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewShopTime == null) {
        break missingId;
      }

      return new LayoutMapShopBinding((LinearLayout) rootView, authorizeOtherUsersDelete,
          layoutShopp, textviewShopAdress, textviewShopTime);
    }
    // getResourceName gives the full name in the form package:id/entry, e.g. ending in
    // id/layout_shopp when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
