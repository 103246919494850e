/*
 * Binds the layout_serviceorder_cancelend layout: five TextViews and one RelativeLayout under a
 * LinearLayout root. Calls flow from either inflate overload into bind. bind looks up the six
 * children one by one in field order and builds the instance only when none is missing. Otherwise
 * it throws a NullPointerException that names the first missing id. Each binding only holds
 * references, and every field is final.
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

public final class LayoutServiceorderCancelendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCancelendGoto;

  @NonNull
  public final TextView textCancelendText1;

  @NonNull
  public final TextView textCancelendText2;

  @NonNull
  public final TextView textCancelendText3;

  @NonNull
  public final TextView textCancelendText4;

  /**
   * Bound from R.id.title, the same id LayoutServiceorderBinding uses for its own RelativeLayout.
   * The two bindings search separate roots.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * Parameter order matches the argument list at the end of bind. Both must change together,
   * because all six child parameters are positional and five of them share the TextView type.
   */
  private LayoutServiceorderCancelendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCancelendGoto, @NonNull TextView textCancelendText1,
      @NonNull TextView textCancelendText2, @NonNull TextView textCancelendText3,
      @NonNull TextView textCancelendText4, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.textCancelendGoto = textCancelendGoto;
    this.textCancelendText1 = textCancelendText1;
    this.textCancelendText2 = textCancelendText2;
    this.textCancelendText3 = textCancelendText3;
    this.textCancelendText4 = textCancelendText4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceorderCancelendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceorderCancelendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, whatever the caller asked for. The caller's choice is
    // applied on the next line, where parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_serviceorder_cancelend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceorderCancelendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in the order goto, text1, text2, text3, text4, title. For example, if text2 and
    // title are both absent, the exception names text_cancelend_text2.
    missingId: {
      id = R.id.text_cancelend_goto;
      TextView textCancelendGoto = ViewBindings.findChildViewById(rootView, id);
      if (textCancelendGoto == null) {
        break missingId;
      }

      id = R.id.text_cancelend_text1;
      TextView textCancelendText1 = ViewBindings.findChildViewById(rootView, id);
      if (textCancelendText1 == null) {
        break missingId;
      }

      id = R.id.text_cancelend_text2;
      TextView textCancelendText2 = ViewBindings.findChildViewById(rootView, id);
      if (textCancelendText2 == null) {
        break missingId;
      }

      id = R.id.text_cancelend_text3;
      TextView textCancelendText3 = ViewBindings.findChildViewById(rootView, id);
      if (textCancelendText3 == null) {
        break missingId;
      }

      id = R.id.text_cancelend_text4;
      TextView textCancelendText4 = ViewBindings.findChildViewById(rootView, id);
      if (textCancelendText4 == null) {
        break missingId;
      }

      // The only non-TextView child looked up here, and the final lookup before construction.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout then fails
      // the cast with ClassCastException.
      return new LayoutServiceorderCancelendBinding((LinearLayout) rootView, textCancelendGoto,
          textCancelendText1, textCancelendText2, textCancelendText3, textCancelendText4, title);
    }
    // id is whatever the failing step assigned just before its lookup. That id is resolved to a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
