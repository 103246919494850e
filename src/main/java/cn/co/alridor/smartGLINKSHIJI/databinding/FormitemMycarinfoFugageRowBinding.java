/*
 * Binds the seven required child views of a fugage row, including a ProgressBar and a plain View
 * field named viewLens. Inflating R.layout.formitem_mycarinfo_fugage_row leads to bind, which
 * looks up each id in a fixed order. It builds the binding only if all are present, and otherwise
 * throws, naming the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemMycarinfoFugageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar FUGAGEBar;

  @NonNull
  public final TextView FUGAGEF;

  @NonNull
  public final RelativeLayout FUGAGELayout;

  @NonNull
  public final LinearLayout LinearLayoutFugage;

  @NonNull
  public final LinearLayout assessmentlayout1;

  @NonNull
  public final TextView itemLabel;

  /**
   * Typed as plain View, so bind accepts any view class under view_lens and no cast can fail for
   * it.
   */
  @NonNull
  public final View viewLens;

  private FormitemMycarinfoFugageRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar FUGAGEBar, @NonNull TextView FUGAGEF,
      @NonNull RelativeLayout FUGAGELayout, @NonNull LinearLayout LinearLayoutFugage,
      @NonNull LinearLayout assessmentlayout1, @NonNull TextView itemLabel,
      @NonNull View viewLens) {
    this.rootView = rootView;
    this.FUGAGEBar = FUGAGEBar;
    this.FUGAGEF = FUGAGEF;
    this.FUGAGELayout = FUGAGELayout;
    this.LinearLayoutFugage = LinearLayoutFugage;
    this.assessmentlayout1 = assessmentlayout1;
    this.itemLabel = itemLabel;
    this.viewLens = viewLens;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemMycarinfoFugageRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemMycarinfoFugageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.formitem_mycarinfo_fugage_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemMycarinfoFugageRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Ids with underscores, such as FUGAGE_Bar, FUGAGE_F and view_lens, are stored in fields
    // without them. The break still reports the id as written in the layout, so a missing FUGAGE_F
    // is named FUGAGE_F, not FUGAGEF.
    missingId: {
      id = R.id.FUGAGE_Bar;
      // Assigning to ProgressBar throws ClassCastException if the view under this id is of another
      // class.
      ProgressBar FUGAGEBar = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGEBar == null) {
        break missingId;
      }

      id = R.id.FUGAGE_F;
      TextView FUGAGEF = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGEF == null) {
        break missingId;
      }

      id = R.id.FUGAGE_layout;
      RelativeLayout FUGAGELayout = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGELayout == null) {
        break missingId;
      }

      id = R.id.LinearLayoutFugage;
      LinearLayout LinearLayoutFugage = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutFugage == null) {
        break missingId;
      }

      id = R.id.assessmentlayout1;
      LinearLayout assessmentlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout1 == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.view_lens;
      View viewLens = ViewBindings.findChildViewById(rootView, id);
      if (viewLens == null) {
        break missingId;
      }

      // All seven lookups passed; the root must be a LinearLayout for this cast to succeed.
      return new FormitemMycarinfoFugageRowBinding((LinearLayout) rootView, FUGAGEBar, FUGAGEF,
          FUGAGELayout, LinearLayoutFugage, assessmentlayout1, itemLabel, viewLens);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
