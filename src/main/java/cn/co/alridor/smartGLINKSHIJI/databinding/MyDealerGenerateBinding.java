/*
 * Wraps a view tree rooted at a RelativeLayout and exposes eleven of its descendants, a mix of
 * TextViews, LinearLayouts and one Button, as typed, non-null fields. The inflate methods build
 * the tree from R.layout.my_dealer_generate and hand the root to bind. bind checks the eleven IDs
 * one after another and throws on the first that cannot be found. Callers therefore get either an
 * instance with every field set or an exception, never a partly filled binding. getRoot gives back
 * the same root that bind was called with.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class MyDealerGenerateBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final LinearLayout assessmentlayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distance1;

  @NonNull
  public final LinearLayout editDealearExchange1;

  @NonNull
  public final TextView editTrafficWayPreStart;

  @NonNull
  public final TextView editTrafficWayPreStop1;

  @NonNull
  public final Button grantedSurAuth;

  @NonNull
  public final LinearLayout haveHideLayout;

  @NonNull
  public final LinearLayout layoutTrafficBg;

  @NonNull
  public final LinearLayout mapHoldLayout;

  private MyDealerGenerateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull LinearLayout assessmentlayout,
      @NonNull TextView distance, @NonNull TextView distance1,
      @NonNull LinearLayout editDealearExchange1, @NonNull TextView editTrafficWayPreStart,
      @NonNull TextView editTrafficWayPreStop1, @NonNull Button grantedSurAuth,
      @NonNull LinearLayout haveHideLayout, @NonNull LinearLayout layoutTrafficBg,
      @NonNull LinearLayout mapHoldLayout) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.assessmentlayout = assessmentlayout;
    this.distance = distance;
    this.distance1 = distance1;
    this.editDealearExchange1 = editDealearExchange1;
    this.editTrafficWayPreStart = editTrafficWayPreStart;
    this.editTrafficWayPreStop1 = editTrafficWayPreStop1;
    this.grantedSurAuth = grantedSurAuth;
    this.haveHideLayout = haveHideLayout;
    this.layoutTrafficBg = layoutTrafficBg;
    this.mapHoldLayout = mapHoldLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDealerGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDealerGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root instead of the parent and bind
    // sees the right tree. addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_dealer_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDealerGenerateBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before every search, a break leaves it holding the first missing
    // ID. For example, if granted_sur_auth is missing, the seven views before it were found and
    // the last three are never searched for.
    missingId: {
      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.assessmentlayout;
      LinearLayout assessmentlayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // distance and distance1 are separate IDs, each checked on its own, so having one does not
      // satisfy the other.
      id = R.id.distance1;
      TextView distance1 = ViewBindings.findChildViewById(rootView, id);
      if (distance1 == null) {
        break missingId;
      }

      id = R.id.edit_dealear_exchange1;
      LinearLayout editDealearExchange1 = ViewBindings.findChildViewById(rootView, id);
      if (editDealearExchange1 == null) {
        break missingId;
      }

      id = R.id.edit_traffic_way_pre_start;
      TextView editTrafficWayPreStart = ViewBindings.findChildViewById(rootView, id);
      if (editTrafficWayPreStart == null) {
        break missingId;
      }

      id = R.id.edit_traffic_way_pre_stop1;
      TextView editTrafficWayPreStop1 = ViewBindings.findChildViewById(rootView, id);
      if (editTrafficWayPreStop1 == null) {
        break missingId;
      }

      id = R.id.granted_sur_auth;
      Button grantedSurAuth = ViewBindings.findChildViewById(rootView, id);
      if (grantedSurAuth == null) {
        break missingId;
      }

      id = R.id.have_hide_layout;
      LinearLayout haveHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (haveHideLayout == null) {
        break missingId;
      }

      id = R.id.layout_traffic_bg;
      LinearLayout layoutTrafficBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrafficBg == null) {
        break missingId;
      }

      id = R.id.map_hold_layout;
      LinearLayout mapHoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapHoldLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two views of the same type here would compile but bind the wrong view.
      return new MyDealerGenerateBinding((RelativeLayout) rootView, addressItemPhone,
          assessmentlayout, distance, distance1, editDealearExchange1, editTrafficWayPreStart,
          editTrafficWayPreStop1, grantedSurAuth, haveHideLayout, layoutTrafficBg, mapHoldLayout);
    }
    // The ID is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
