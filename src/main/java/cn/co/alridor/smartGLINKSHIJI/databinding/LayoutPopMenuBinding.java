/*
 * Binds the layout_pop_menu layout: a LinearLayout root with the TextViews textMenupopRefer,
 * textMenupopShare and textMenupopStore and a plain View viewLine, all non-null public fields.
 * inflate builds the tree and passes it to bind, which looks up the four children in that order.
 * It constructs the object only when each is found, and otherwise throws a NullPointerException
 * that names the first missing id.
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

public final class LayoutPopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMenupopRefer;

  @NonNull
  public final TextView textMenupopShare;

  @NonNull
  public final TextView textMenupopStore;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutPopMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView textMenupopRefer,
      @NonNull TextView textMenupopShare, @NonNull TextView textMenupopStore,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.textMenupopRefer = textMenupopRefer;
    this.textMenupopShare = textMenupopShare;
    this.textMenupopStore = textMenupopStore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_menupop_refer;
      TextView textMenupopRefer = ViewBindings.findChildViewById(rootView, id);
      if (textMenupopRefer == null) {
        break missingId;
      }

      id = R.id.text_menupop_share;
      TextView textMenupopShare = ViewBindings.findChildViewById(rootView, id);
      if (textMenupopShare == null) {
        break missingId;
      }

      id = R.id.text_menupop_store;
      TextView textMenupopStore = ViewBindings.findChildViewById(rootView, id);
      if (textMenupopStore == null) {
        break missingId;
      }

      // This is the last lookup; if only view_line is missing, the three TextViews are found first
      // and the message names view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutPopMenuBinding((LinearLayout) rootView, textMenupopRefer, textMenupopShare,
          textMenupopStore, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
