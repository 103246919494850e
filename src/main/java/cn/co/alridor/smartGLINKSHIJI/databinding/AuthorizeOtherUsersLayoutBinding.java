/*
 * Holds typed references to the views of R.layout.authorize_other_users_layout, including a
 * ListView and a RelativeLayout used as a button. Both inflate overloads funnel into bind, which
 * looks up nine required ids in a fixed sequence and passes them to the private constructor only
 * if all are present. If any one is absent, bind resolves its resource name and throws
 * NullPointerException, so no instance with a null field exists. The binding stores references
 * only, so filling the ListView or reacting to the button is left to whatever code holds it.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class AuthorizeOtherUsersLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final RelativeLayout authorizeOtherUsersButton;

  @NonNull
  public final TextView authorizeOtherUsersTitle;

  /**
   * The binding only exposes this ListView. Supplying its adapter and rows happens outside this
   * class.
   */
  @NonNull
  public final ListView listViewAuthorizationOtherUser;

  @NonNull
  public final TextView nearbyDealearCity;

  @NonNull
  public final ImageView pageBackAuthorizeOtherUsers;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView vehicleModels;

  /**
   * Called solely from bind after every one of the nine lookups returned a view. The order of
   * parameters matches the order of the lookups.
   */
  private AuthorizeOtherUsersLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull RelativeLayout authorizeOtherUsersButton,
      @NonNull TextView authorizeOtherUsersTitle,
      @NonNull ListView listViewAuthorizationOtherUser, @NonNull TextView nearbyDealearCity,
      @NonNull ImageView pageBackAuthorizeOtherUsers, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView textView3, @NonNull TextView vehicleModels) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.authorizeOtherUsersButton = authorizeOtherUsersButton;
    this.authorizeOtherUsersTitle = authorizeOtherUsersTitle;
    this.listViewAuthorizationOtherUser = listViewAuthorizationOtherUser;
    this.nearbyDealearCity = nearbyDealearCity;
    this.pageBackAuthorizeOtherUsers = pageBackAuthorizeOtherUsers;
    this.relativeLayout1 = relativeLayout1;
    this.textView3 = textView3;
    this.vehicleModels = vehicleModels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizeOtherUsersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizeOtherUsersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent is honoured by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.authorize_other_users_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizeOtherUsersLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from top to bottom. The first id that is not found ends the block and becomes
      // the one reported.
      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_button;
      RelativeLayout authorizeOtherUsersButton = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersButton == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_title;
      TextView authorizeOtherUsersTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersTitle == null) {
        break missingId;
      }

      id = R.id.listView_authorization_other_user;
      ListView listViewAuthorizationOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (listViewAuthorizationOtherUser == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_city;
      TextView nearbyDealearCity = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearCity == null) {
        break missingId;
      }

      id = R.id.page_back_authorize_other_users;
      ImageView pageBackAuthorizeOtherUsers = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAuthorizeOtherUsers == null) {
        break missingId;
      }

      // R.id.relativeLayout1 is also looked up by the authorization-granted binding. Ids are
      // app-wide constants, but each search runs only within its own rootView, so the two layouts
      // do not clash.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // textView3 is another id shared with the authorization-granted layout. The same per-root
      // search keeps this lookup confined to the present layout.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.vehicle_models;
      TextView vehicleModels = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModels == null) {
        break missingId;
      }

      // The cast needs the root view to be a RelativeLayout. A different root class throws
      // ClassCastException here, after all nine children were found.
      return new AuthorizeOtherUsersLayoutBinding((RelativeLayout) rootView, addressItemPhone,
          authorizeOtherUsersButton, authorizeOtherUsersTitle, listViewAuthorizationOtherUser,
          nearbyDealearCity, pageBackAuthorizeOtherUsers, relativeLayout1, textView3, vehicleModels
          );
    }
    // For example, if vehicle_models were absent, id would still hold R.id.vehicle_models, and
    // getResourceName would yield a name ending in id/vehicle_models for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
