/*
 * Wraps the views of an inflated layout whose top view is a RelativeLayout: a button, two EditText
 * fields, two linear layouts and the top view again under a second field name. inflate inflates
 * the layout and passes the top view to bind, and bind can also take a view inflated elsewhere.
 * bind looks up the five children by id in a fixed order and throws on the first one missing; only
 * when all are found does it cast the top view and build the binding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormELexusClubVehiceLinkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonElexusclubCheck;

  @NonNull
  public final EditText EditTextPassword;

  @NonNull
  public final EditText EditTextPin;

  @NonNull
  public final LinearLayout LinearlayoutPassword;

  @NonNull
  public final LinearLayout LinearlayoutPin;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  private FormELexusClubVehiceLinkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonElexusclubCheck, @NonNull EditText EditTextPassword,
      @NonNull EditText EditTextPin, @NonNull LinearLayout LinearlayoutPassword,
      @NonNull LinearLayout LinearlayoutPin, @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.ButtonElexusclubCheck = ButtonElexusclubCheck;
    this.EditTextPassword = EditTextPassword;
    this.EditTextPin = EditTextPin;
    this.LinearlayoutPassword = LinearlayoutPassword;
    this.LinearlayoutPin = LinearlayoutPin;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormELexusClubVehiceLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the top view is left detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormELexusClubVehiceLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own RelativeLayout, which bind casts twice; the
    // attach, when asked for, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_e_lexus_club_vehice_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormELexusClubVehiceLinkLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If EditTextPin and LinearlayoutPin are both absent, the third step breaks first and the
    // message names EditTextPin.
    missingId: {
      id = R.id.Button_elexusclub_check;
      Button ButtonElexusclubCheck = ViewBindings.findChildViewById(rootView, id);
      if (ButtonElexusclubCheck == null) {
        break missingId;
      }

      id = R.id.EditTextPassword;
      EditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPassword == null) {
        break missingId;
      }

      id = R.id.EditTextPin;
      EditText EditTextPin = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPin == null) {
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

      // The top view is cast here, after all five lookups, so this field and getRoot return the
      // same object; a top view of another type throws ClassCastException, not the missing-view
      // exception.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      return new FormELexusClubVehiceLinkLayoutBinding((RelativeLayout) rootView,
          ButtonElexusclubCheck, EditTextPassword, EditTextPin, LinearlayoutPassword,
          LinearlayoutPin, RelativeLayoutForm);
    }
    // Only a failed lookup reaches this line, so id always names a view that was searched for and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
