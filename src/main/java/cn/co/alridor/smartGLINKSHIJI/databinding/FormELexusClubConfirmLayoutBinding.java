/*
 * Wraps the views of an inflated layout whose top view is a LinearLayout: one button, three linear
 * layouts and four text views found under it. An instance comes from inflate, which inflates the
 * layout and hands the top view to bind, or from bind directly with a view inflated elsewhere.
 * bind checks all eight children in declaration order and either returns a binding with every
 * field set or throws a NullPointerException naming the first id it could not find. The fields are
 * public and final, so callers read and change the views directly but cannot swap them.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormELexusClubConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonElexusclubCheck;

  @NonNull
  public final LinearLayout LinearlayoutIdentification;

  @NonNull
  public final LinearLayout LinearlayoutPassword;

  @NonNull
  public final LinearLayout LinearlayoutPin;

  @NonNull
  public final TextView TextViewIdentification;

  @NonNull
  public final TextView TextViewLoginId;

  @NonNull
  public final TextView TextViewPassword1;

  @NonNull
  public final TextView TextViewPassword2;

  /**
   * Stores the views exactly as bind found them; the root is kept private and reached through
   * getRoot.
   */
  private FormELexusClubConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonElexusclubCheck, @NonNull LinearLayout LinearlayoutIdentification,
      @NonNull LinearLayout LinearlayoutPassword, @NonNull LinearLayout LinearlayoutPin,
      @NonNull TextView TextViewIdentification, @NonNull TextView TextViewLoginId,
      @NonNull TextView TextViewPassword1, @NonNull TextView TextViewPassword2) {
    this.rootView = rootView;
    this.ButtonElexusclubCheck = ButtonElexusclubCheck;
    this.LinearlayoutIdentification = LinearlayoutIdentification;
    this.LinearlayoutPassword = LinearlayoutPassword;
    this.LinearlayoutPin = LinearlayoutPin;
    this.TextViewIdentification = TextViewIdentification;
    this.TextViewLoginId = TextViewLoginId;
    this.TextViewPassword1 = TextViewPassword1;
    this.TextViewPassword2 = TextViewPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormELexusClubConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated top view is created without layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormELexusClubConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is what lets bind receive the layout's own LinearLayout; the optional attach
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.form_e_lexus_club_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormELexusClubConfirmLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight lookups run in a row; if only TextViewLoginId and TextViewPassword2 are absent, the
    // block breaks at the sixth step with id set to the TextViewLoginId id, and the later one is
    // never reported.
    missingId: {
      id = R.id.Button_elexusclub_check;
      // The lookup result is typed by the variable it is assigned to, so a view with this id that
      // is not a Button causes a ClassCastException here rather than a null.
      Button ButtonElexusclubCheck = ViewBindings.findChildViewById(rootView, id);
      if (ButtonElexusclubCheck == null) {
        break missingId;
      }

      id = R.id.LinearlayoutIdentification;
      LinearLayout LinearlayoutIdentification = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutIdentification == null) {
        break missingId;
      }

      id = R.id.LinearlayoutPassword;
      LinearLayout LinearlayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutPassword == null) {
        break missingId;
      }

      id = R.id.LinearlayoutPin;
      LinearLayout LinearlayoutPin = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutPin == null) {
        break missingId;
      }

      id = R.id.TextViewIdentification;
      TextView TextViewIdentification = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIdentification == null) {
        break missingId;
      }

      id = R.id.TextViewLoginId;
      TextView TextViewLoginId = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoginId == null) {
        break missingId;
      }

      id = R.id.TextViewPassword1;
      TextView TextViewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPassword1 == null) {
        break missingId;
      }

      id = R.id.TextViewPassword2;
      TextView TextViewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPassword2 == null) {
        break missingId;
      }

      return new FormELexusClubConfirmLayoutBinding((LinearLayout) rootView, ButtonElexusclubCheck,
          LinearlayoutIdentification, LinearlayoutPassword, LinearlayoutPin,
          TextViewIdentification, TextViewLoginId, TextViewPassword1, TextViewPassword2);
    }
    // getResourceName turns the numeric id left from the failed step into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
