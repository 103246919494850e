/*
 * Holds typed references to the ten required child views of one row layout, so callers can reach
 * them without repeated lookups. Both inflate overloads create the row from
 * R.layout.formitem_mycar_health_check_report_row and pass its root to bind. bind looks up each
 * child id in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. The root is kept as a LinearLayout and returned by getRoot.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemMycarHealthCheckReportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once, from bind, after a null check, so none is null on a
   * constructed binding. The private constructor stops instances from being made any other way.
   */
  @NonNull
  public final Button ButtonQuestion;

  @NonNull
  public final LinearLayout LinearLayoutAdvice;

  @NonNull
  public final TextView TextViewAdvice;

  @NonNull
  public final TextView TextViewDecisionDate;

  @NonNull
  public final TextView TextViewDecisionDateTitle;

  @NonNull
  public final TextView TextViewKbName;

  @NonNull
  public final LinearLayout assessmentlayout;

  @NonNull
  public final ImageView imageViewCaution;

  @NonNull
  public final LinearLayout linearLayoutName;

  @NonNull
  public final RelativeLayout relativeLayout;

  private FormitemMycarHealthCheckReportRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonQuestion, @NonNull LinearLayout LinearLayoutAdvice,
      @NonNull TextView TextViewAdvice, @NonNull TextView TextViewDecisionDate,
      @NonNull TextView TextViewDecisionDateTitle, @NonNull TextView TextViewKbName,
      @NonNull LinearLayout assessmentlayout, @NonNull ImageView imageViewCaution,
      @NonNull LinearLayout linearLayoutName, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.ButtonQuestion = ButtonQuestion;
    this.LinearLayoutAdvice = LinearLayoutAdvice;
    this.TextViewAdvice = TextViewAdvice;
    this.TextViewDecisionDate = TextViewDecisionDate;
    this.TextViewDecisionDateTitle = TextViewDecisionDateTitle;
    this.TextViewKbName = TextViewKbName;
    this.assessmentlayout = assessmentlayout;
    this.imageViewCaution = imageViewCaution;
    this.linearLayoutName = linearLayoutName;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not resolved against a container,
   * and the row is returned unattached for the caller to place.
   */
  @NonNull
  public static FormitemMycarHealthCheckReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemMycarHealthCheckReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only lets the root's layout
    // parameters be built, and attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.formitem_mycar_health_check_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, not rootView itself, so a root that is
   * not a ViewGroup fails on the first lookup and is reported with the ButtonQuestion id.
   */
  @NonNull
  public static FormitemMycarHealthCheckReportRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup so that it still holds the failing id after a break. For
    // example, if ButtonQuestion is found but LinearLayoutAdvice is not, the error names
    // LinearLayoutAdvice and the eight later ids are never checked.
    missingId: {
      id = R.id.ButtonQuestion;
      Button ButtonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ButtonQuestion == null) {
        break missingId;
      }

      id = R.id.LinearLayoutAdvice;
      LinearLayout LinearLayoutAdvice = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAdvice == null) {
        break missingId;
      }

      id = R.id.TextViewAdvice;
      TextView TextViewAdvice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAdvice == null) {
        break missingId;
      }

      id = R.id.TextViewDecisionDate;
      TextView TextViewDecisionDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDecisionDate == null) {
        break missingId;
      }

      id = R.id.TextViewDecisionDateTitle;
      TextView TextViewDecisionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDecisionDateTitle == null) {
        break missingId;
      }

      id = R.id.TextViewKbName;
      TextView TextViewKbName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKbName == null) {
        break missingId;
      }

      id = R.id.assessmentlayout;
      LinearLayout assessmentlayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout == null) {
        break missingId;
      }

      id = R.id.imageViewCaution;
      ImageView imageViewCaution = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCaution == null) {
        break missingId;
      }

      id = R.id.linearLayoutName;
      LinearLayout linearLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutName == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FormitemMycarHealthCheckReportRowBinding((LinearLayout) rootView, ButtonQuestion,
          LinearLayoutAdvice, TextViewAdvice, TextViewDecisionDate, TextViewDecisionDateTitle,
          TextViewKbName, assessmentlayout, imageViewCaution, linearLayoutName, relativeLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing TextViewKbName yields a
    // message ending in :id/TextViewKbName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
