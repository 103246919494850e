/*
 * Holds direct references to the views of one inflated layout whose top view is a RelativeLayout:
 * a button, a text view and two linear layouts beneath it, plus the top view itself. Callers get
 * an instance from inflate, which inflates the layout resource and passes its top view on, or from
 * bind, which takes a view inflated elsewhere. bind looks up each child in a fixed order and
 * throws on the first one absent, so a returned binding has no null view field.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormDlrSearchSalespersonEditSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonReturn;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewCompleteMsg;

  @NonNull
  public final LinearLayout linearLayoutMessage1;

  @NonNull
  public final LinearLayout linearLayoutMessage2;

  /**
   * Private, so bind is the only caller, and every argument has already been found or cast there.
   */
  private FormDlrSearchSalespersonEditSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonReturn, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewCompleteMsg, @NonNull LinearLayout linearLayoutMessage1,
      @NonNull LinearLayout linearLayoutMessage2) {
    this.rootView = rootView;
    this.ButtonReturn = ButtonReturn;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewCompleteMsg = TextViewCompleteMsg;
    this.linearLayoutMessage1 = linearLayoutMessage1;
    this.linearLayoutMessage2 = linearLayoutMessage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDlrSearchSalespersonEditSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDlrSearchSalespersonEditSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own top view; with true the inflater
    // would return the parent instead, and the cast in bind would then apply to the wrong view.
    // When attachToParent is true the parent must not be null, because addView is called on it
    // next.
    View root = inflater.inflate(R.layout.form_dlr_search_salesperson_edit_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDlrSearchSalespersonEditSuccessLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view; if both ButtonReturn and TextViewCompleteMsg are absent, the message names
    // ButtonReturn.
    missingId: {
      id = R.id.ButtonReturn;
      Button ButtonReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReturn == null) {
        break missingId;
      }

      // No lookup here: this field is the top view itself, cast, so it is the same object getRoot
      // returns, and a top view of another type throws ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewCompleteMsg;
      TextView TextViewCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCompleteMsg == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessage1;
      LinearLayout linearLayoutMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessage1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessage2;
      LinearLayout linearLayoutMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessage2 == null) {
        break missingId;
      }

      return new FormDlrSearchSalespersonEditSuccessLayoutBinding((RelativeLayout) rootView,
          ButtonReturn, RelativeLayoutForm, TextViewCompleteMsg, linearLayoutMessage1,
          linearLayoutMessage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
