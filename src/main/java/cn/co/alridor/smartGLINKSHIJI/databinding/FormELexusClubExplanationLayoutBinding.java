/*
 * Wraps the views of an inflated layout whose top view is a RelativeLayout: two buttons, five text
 * views and the top view itself under a second field name. inflate inflates the layout resource
 * and passes the result to bind, and bind can also be called on a view inflated elsewhere. bind
 * fills each field by looking up its id under the top view in a fixed order and throws as soon as
 * one is missing, so callers never see a partly filled binding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormELexusClubExplanationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonElexusclubLogin;

  @NonNull
  public final Button ButtonElexusclubSignup;

  /**
   * Refers to the same object as rootView; bind fills it by casting the top view, not by a lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewExplainText1;

  @NonNull
  public final TextView TextViewExplainText2;

  @NonNull
  public final TextView TextViewExplainText3;

  @NonNull
  public final TextView TextViewExplainText4;

  @NonNull
  public final TextView TextViewExplainText5;

  private FormELexusClubExplanationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonElexusclubLogin, @NonNull Button ButtonElexusclubSignup,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewExplainText1,
      @NonNull TextView TextViewExplainText2, @NonNull TextView TextViewExplainText3,
      @NonNull TextView TextViewExplainText4, @NonNull TextView TextViewExplainText5) {
    this.rootView = rootView;
    this.ButtonElexusclubLogin = ButtonElexusclubLogin;
    this.ButtonElexusclubSignup = ButtonElexusclubSignup;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewExplainText1 = TextViewExplainText1;
    this.TextViewExplainText2 = TextViewExplainText2;
    this.TextViewExplainText3 = TextViewExplainText3;
    this.TextViewExplainText4 = TextViewExplainText4;
    this.TextViewExplainText5 = TextViewExplainText5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormELexusClubExplanationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormELexusClubExplanationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the top view take layout params from it, while false keeps the
    // return value the top view that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.form_e_lexus_club_explanation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormELexusClubExplanationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id the exception names: with ButtonElexusclubSignup and
    // TextViewExplainText3 both absent, the second step breaks first and reports
    // ButtonElexusclubSignup.
    missingId: {
      id = R.id.ButtonElexusclubLogin;
      Button ButtonElexusclubLogin = ViewBindings.findChildViewById(rootView, id);
      if (ButtonElexusclubLogin == null) {
        break missingId;
      }

      id = R.id.ButtonElexusclubSignup;
      Button ButtonElexusclubSignup = ViewBindings.findChildViewById(rootView, id);
      if (ButtonElexusclubSignup == null) {
        break missingId;
      }

      // This cast sits after the two button lookups, so a top view of the wrong type is only
      // reported once both buttons were found; if a button is missing, the NullPointerException
      // comes first.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewExplainText1;
      TextView TextViewExplainText1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExplainText1 == null) {
        break missingId;
      }

      id = R.id.TextViewExplainText2;
      TextView TextViewExplainText2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExplainText2 == null) {
        break missingId;
      }

      id = R.id.TextViewExplainText3;
      TextView TextViewExplainText3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExplainText3 == null) {
        break missingId;
      }

      id = R.id.TextViewExplainText4;
      TextView TextViewExplainText4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExplainText4 == null) {
        break missingId;
      }

      id = R.id.TextViewExplainText5;
      TextView TextViewExplainText5 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExplainText5 == null) {
        break missingId;
      }

      return new FormELexusClubExplanationLayoutBinding((RelativeLayout) rootView,
          ButtonElexusclubLogin, ButtonElexusclubSignup, RelativeLayoutForm, TextViewExplainText1,
          TextViewExplainText2, TextViewExplainText3, TextViewExplainText4, TextViewExplainText5);
    }
    // Reached only by a break, with id holding the failed lookup's id; the name from
    // getResourceName is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
