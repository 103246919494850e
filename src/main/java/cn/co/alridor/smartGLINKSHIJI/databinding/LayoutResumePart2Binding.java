/*
 * Binds the layout_resume_part2 layout: two TextView fields found under a LinearLayout root. The
 * inflate overloads create the view tree, and bind checks that both TextViews exist before
 * building the instance. The binding only holds references and keeps no state of its own.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutResumePart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textReservationWaitresult;

  @NonNull
  public final TextView textReservationWashresult;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private LayoutResumePart2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textReservationWaitresult,
      @NonNull TextView textReservationWashresult) {
    this.rootView = rootView;
    this.textReservationWaitresult = textReservationWaitresult;
    this.textReservationWashresult = textReservationWashresult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumePart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumePart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_resume_part2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumePart2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If both TextViews are missing, the exception names text_reservation_waitresult, because that
    // lookup runs first and breaks out of the block.
    missingId: {
      id = R.id.text_reservation_waitresult;
      TextView textReservationWaitresult = ViewBindings.findChildViewById(rootView, id);
      if (textReservationWaitresult == null) {
        break missingId;
      }

      id = R.id.text_reservation_washresult;
      TextView textReservationWashresult = ViewBindings.findChildViewById(rootView, id);
      if (textReservationWashresult == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException, after both lookups have
      // already passed.
      return new LayoutResumePart2Binding((LinearLayout) rootView, textReservationWaitresult,
          textReservationWashresult);
    }
    // id holds whichever lookup failed last before the break. That value is what appears in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
