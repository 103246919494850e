/*
 * Wraps the layout_booking_end view tree, whose root must be a LinearLayout, and holds typed
 * references to eleven of its child views so callers avoid repeated id lookups. Both inflate
 * overloads end in bind, which looks up each required child by id and only then calls the private
 * constructor. A returned instance therefore has every public field non-null, while a missing
 * child aborts with a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutBookingEndBinding implements ViewBinding {
  /**
   * The tree root is cast from the view given to bind rather than looked up by id, and is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLY;

  @NonNull
  public final ImageView imgReservation;

  @NonNull
  public final TextView textHealthGoto;

  @NonNull
  public final TextView textReservationGoto;

  @NonNull
  public final TextView textReservationGotoorder;

  @NonNull
  public final TextView textReservationText1;

  @NonNull
  public final TextView textReservationText2;

  @NonNull
  public final TextView textReservationText3;

  @NonNull
  public final TextView textReservationText4;

  @NonNull
  public final TextView textReservationText5;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private LayoutBookingEndBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contentLY,
      @NonNull ImageView imgReservation, @NonNull TextView textHealthGoto,
      @NonNull TextView textReservationGoto, @NonNull TextView textReservationGotoorder,
      @NonNull TextView textReservationText1, @NonNull TextView textReservationText2,
      @NonNull TextView textReservationText3, @NonNull TextView textReservationText4,
      @NonNull TextView textReservationText5, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.contentLY = contentLY;
    this.imgReservation = imgReservation;
    this.textHealthGoto = textHealthGoto;
    this.textReservationGoto = textReservationGoto;
    this.textReservationGotoorder = textReservationGotoorder;
    this.textReservationText1 = textReservationText1;
    this.textReservationText2 = textReservationText2;
    this.textReservationText3 = textReservationText3;
    this.textReservationText4 = textReservationText4;
    this.textReservationText5 = textReservationText5;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters for that container, but never attaches
    // here, so the inflater returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_booking_end, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingEndBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the child that was
    // not found.
    int id;
    // The first null breaks out of this labeled block, skipping the remaining lookups and the
    // constructor; if both contentLY and title are missing, only contentLY is reported.
    missingId: {
      id = R.id.contentLY;
      RelativeLayout contentLY = ViewBindings.findChildViewById(rootView, id);
      if (contentLY == null) {
        break missingId;
      }

      id = R.id.img_reservation;
      ImageView imgReservation = ViewBindings.findChildViewById(rootView, id);
      if (imgReservation == null) {
        break missingId;
      }

      id = R.id.text_health_goto;
      TextView textHealthGoto = ViewBindings.findChildViewById(rootView, id);
      if (textHealthGoto == null) {
        break missingId;
      }

      id = R.id.text_reservation_goto;
      TextView textReservationGoto = ViewBindings.findChildViewById(rootView, id);
      if (textReservationGoto == null) {
        break missingId;
      }

      id = R.id.text_reservation_gotoorder;
      TextView textReservationGotoorder = ViewBindings.findChildViewById(rootView, id);
      if (textReservationGotoorder == null) {
        break missingId;
      }

      id = R.id.text_reservation_text1;
      TextView textReservationText1 = ViewBindings.findChildViewById(rootView, id);
      if (textReservationText1 == null) {
        break missingId;
      }

      id = R.id.text_reservation_text2;
      TextView textReservationText2 = ViewBindings.findChildViewById(rootView, id);
      if (textReservationText2 == null) {
        break missingId;
      }

      id = R.id.text_reservation_text3;
      TextView textReservationText3 = ViewBindings.findChildViewById(rootView, id);
      if (textReservationText3 == null) {
        break missingId;
      }

      id = R.id.text_reservation_text4;
      TextView textReservationText4 = ViewBindings.findChildViewById(rootView, id);
      if (textReservationText4 == null) {
        break missingId;
      }

      id = R.id.text_reservation_text5;
      TextView textReservationText5 = ViewBindings.findChildViewById(rootView, id);
      if (textReservationText5 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBookingEndBinding((LinearLayout) rootView, contentLY, imgReservation,
          textHealthGoto, textReservationGoto, textReservationGotoorder, textReservationText1,
          textReservationText2, textReservationText3, textReservationText4, textReservationText5,
          title);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in id/title
    // when the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
