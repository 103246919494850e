/*
 * Gives typed access to the six child views of the layout_resume_end layout, whose root is a
 * LinearLayout. inflate inflates the layout detached, optionally adds it to the parent, and hands
 * it to bind; bind looks up each id in order and builds the instance only if all are found,
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutResumeEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textReservationGoto;

  @NonNull
  public final TextView textReservationText1;

  @NonNull
  public final TextView textReservationText2;

  @NonNull
  public final TextView textReservationText3;

  @NonNull
  public final TextView textReservationText4;

  @NonNull
  public final RelativeLayout title;

  /**
   * Stores the already checked references; the argument order in bind must match this list, since
   * five parameters are TextViews and a swap would still compile.
   */
  private LayoutResumeEndBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textReservationGoto, @NonNull TextView textReservationText1,
      @NonNull TextView textReservationText2, @NonNull TextView textReservationText3,
      @NonNull TextView textReservationText4, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.textReservationGoto = textReservationGoto;
    this.textReservationText1 = textReservationText1;
    this.textReservationText2 = textReservationText2;
    this.textReservationText3 = textReservationText3;
    this.textReservationText4 = textReservationText4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view rather than the
    // parent; attaching is done separately and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_resume_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out to the throw with id still naming that view; success returns
    // from inside the block.
    missingId: {
      id = R.id.text_reservation_goto;
      TextView textReservationGoto = ViewBindings.findChildViewById(rootView, id);
      if (textReservationGoto == null) {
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

      // The title id is also looked up by the other bindings here, but each search stays under its
      // own rootView, so their views do not mix.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new LayoutResumeEndBinding((LinearLayout) rootView, textReservationGoto,
          textReservationText1, textReservationText2, textReservationText3, textReservationText4,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
