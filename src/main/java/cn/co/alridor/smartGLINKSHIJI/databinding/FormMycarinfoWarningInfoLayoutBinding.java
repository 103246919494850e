/*
 * Gives typed access to the views of R.layout.form_mycarinfo_warning_info_layout. Either inflate
 * method inflates that layout and passes its root to bind. bind finds each required child under
 * the root and returns a filled instance, or it throws a NullPointerException naming the first id
 * it could not find. The root must be a RelativeLayout, and it is stored both as the root and as
 * RelativeLayoutForm.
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

public final class FormMycarinfoWarningInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutDetectionTimeTmt2;

  @NonNull
  public final LinearLayout LinearLayoutWarning;

  /**
   * Holds the root view itself rather than a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewUpdateDate;

  @NonNull
  public final TextView TextViewWarningAdvice;

  @NonNull
  public final TextView TextViewWarningName;

  private FormMycarinfoWarningInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutDetectionTimeTmt2,
      @NonNull LinearLayout LinearLayoutWarning, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewUpdateDate, @NonNull TextView TextViewWarningAdvice,
      @NonNull TextView TextViewWarningName) {
    this.rootView = rootView;
    this.LinearLayoutDetectionTimeTmt2 = LinearLayoutDetectionTimeTmt2;
    this.LinearLayoutWarning = LinearLayoutWarning;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewUpdateDate = TextViewUpdateDate;
    this.TextViewWarningAdvice = TextViewWarningAdvice;
    this.TextViewWarningName = TextViewWarningName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoWarningInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout root, then attaches
   * it to parent only when attachToParent is true.
   */
  @NonNull
  public static FormMycarinfoWarningInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_mycarinfo_warning_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoWarningInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checks run in the order written, so if both LinearLayoutWarning and TextViewWarningName are
    // absent, the message names LinearLayoutWarning.
    missingId: {
      id = R.id.LinearLayoutDetectionTimeTmt2;
      LinearLayout LinearLayoutDetectionTimeTmt2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDetectionTimeTmt2 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutWarning;
      LinearLayout LinearLayoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutWarning == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so a root that is not a
      // RelativeLayout fails here with a ClassCastException, after the first two lookups have
      // passed.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewUpdateDate;
      TextView TextViewUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewUpdateDate == null) {
        break missingId;
      }

      id = R.id.TextViewWarningAdvice;
      TextView TextViewWarningAdvice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWarningAdvice == null) {
        break missingId;
      }

      id = R.id.TextViewWarningName;
      TextView TextViewWarningName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWarningName == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view; the three TextView arguments share a
      // type, so their order must match the constructor's or they bind to the wrong fields.
      return new FormMycarinfoWarningInfoLayoutBinding((RelativeLayout) rootView,
          LinearLayoutDetectionTimeTmt2, LinearLayoutWarning, RelativeLayoutForm, TextViewUpdateDate,
          TextViewWarningAdvice, TextViewWarningName);
    }
    // Turns the int id left behind by the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
