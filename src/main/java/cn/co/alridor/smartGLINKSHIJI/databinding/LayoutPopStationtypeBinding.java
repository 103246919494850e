/*
 * Gives typed access to the views of layout_pop_stationtype: a LinearLayout root holding two
 * TextViews, textStationpopPrivate and textStationpopPublic. inflate creates the tree and passes
 * it to bind. bind finds both TextViews, casts the root and returns the holder. If either TextView
 * is absent, bind throws and names the first missing ID.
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

public final class LayoutPopStationtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textStationpopPrivate;

  @NonNull
  public final TextView textStationpopPublic;

  /**
   * The constructor is private, so only bind creates instances, after it has found both TextViews.
   */
  private LayoutPopStationtypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textStationpopPrivate, @NonNull TextView textStationpopPublic) {
    this.rootView = rootView;
    this.textStationpopPrivate = textStationpopPrivate;
    this.textStationpopPublic = textStationpopPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopStationtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopStationtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only provides layout params. The
    // addView below does the attaching and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_stationtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopStationtypeBinding bind(@NonNull View rootView) {
    int id;
    // If text_stationpop_private is found but text_stationpop_public is not, id is left at
    // text_stationpop_public when the break reaches the throw.
    missingId: {
      id = R.id.text_stationpop_private;
      TextView textStationpopPrivate = ViewBindings.findChildViewById(rootView, id);
      if (textStationpopPrivate == null) {
        break missingId;
      }

      id = R.id.text_stationpop_public;
      TextView textStationpopPublic = ViewBindings.findChildViewById(rootView, id);
      if (textStationpopPublic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutPopStationtypeBinding((LinearLayout) rootView, textStationpopPrivate,
          textStationpopPublic);
    }
    // The resource name in the message identifies the missing XML ID by name rather than by
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
