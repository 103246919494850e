/*
 * Inflates the layout_serviceorder_modifyend resource, whose root is a LinearLayout, and binds its
 * seven required views to final fields. Both inflate overloads hand the inflated root to bind.
 * bind looks up each view by id in field order, throws on the first one that is absent, and
 * otherwise builds the binding through the private constructor. Instances hold only view
 * references.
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

public final class LayoutServiceorderModifyendBinding implements ViewBinding {
  /**
   * Held as a LinearLayout; the cast in bind's success path makes a root of another type fail with
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textModifyendGoto;

  @NonNull
  public final TextView textModifyendGotoorder;

  @NonNull
  public final TextView textModifyendText1;

  @NonNull
  public final TextView textModifyendText2;

  @NonNull
  public final TextView textModifyendText3;

  @NonNull
  public final TextView textModifyendText4;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private, so bind is the only way to create an instance, and it stores only views that bind has
   * already found.
   */
  private LayoutServiceorderModifyendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textModifyendGoto, @NonNull TextView textModifyendGotoorder,
      @NonNull TextView textModifyendText1, @NonNull TextView textModifyendText2,
      @NonNull TextView textModifyendText3, @NonNull TextView textModifyendText4,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.textModifyendGoto = textModifyendGoto;
    this.textModifyendGotoorder = textModifyendGotoorder;
    this.textModifyendText1 = textModifyendText1;
    this.textModifyendText2 = textModifyendText2;
    this.textModifyendText3 = textModifyendText3;
    this.textModifyendText4 = textModifyendText4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceorderModifyendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceorderModifyendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the call returns the inflated root, which bind needs; any attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.layout_serviceorder_modifyend, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceorderModifyendBinding bind(@NonNull View rootView) {
    // Kept outside the block so the exception can name whichever id failed last.
    int id;
    missingId: {
      id = R.id.text_modifyend_goto;
      // Returns null when the id is absent from the root's descendants, and the inferred cast
      // throws ClassCastException if the view found there is of another class.
      TextView textModifyendGoto = ViewBindings.findChildViewById(rootView, id);
      if (textModifyendGoto == null) {
        break missingId;
      }

      id = R.id.text_modifyend_gotoorder;
      TextView textModifyendGotoorder = ViewBindings.findChildViewById(rootView, id);
      if (textModifyendGotoorder == null) {
        break missingId;
      }

      id = R.id.text_modifyend_text1;
      TextView textModifyendText1 = ViewBindings.findChildViewById(rootView, id);
      if (textModifyendText1 == null) {
        break missingId;
      }

      id = R.id.text_modifyend_text2;
      TextView textModifyendText2 = ViewBindings.findChildViewById(rootView, id);
      if (textModifyendText2 == null) {
        break missingId;
      }

      id = R.id.text_modifyend_text3;
      TextView textModifyendText3 = ViewBindings.findChildViewById(rootView, id);
      if (textModifyendText3 == null) {
        break missingId;
      }

      id = R.id.text_modifyend_text4;
      TextView textModifyendText4 = ViewBindings.findChildViewById(rootView, id);
      if (textModifyendText4 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new LayoutServiceorderModifyendBinding((LinearLayout) rootView, textModifyendGoto,
          textModifyendGotoorder, textModifyendText1, textModifyendText2, textModifyendText3,
          textModifyendText4, title);
    }
    // Example: if text_modifyend_text3 is absent, the checks for goto, gotoorder, text1 and text2
    // pass, the break leaves id at R.id.text_modifyend_text3, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
