/*
 * Wraps the views of an inflated layout whose top view is a LinearLayout: a button, four EditText
 * fields and three linear layouts under it. inflate inflates the layout resource and passes the
 * top view to bind, the one place a binding is built; bind may also be called on a view inflated
 * elsewhere. bind finds each of the eight children by id in declaration order and throws a
 * NullPointerException for the first missing one, so every field of a returned binding is set.
 * Text typed into the EditText fields is read through these public fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormELexusClubSignupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonElexusclubCheck;

  @NonNull
  public final EditText EditTextElexusclubPassword1;

  @NonNull
  public final EditText EditTextElexusclubPassword2;

  @NonNull
  public final EditText EditTextIdentification;

  @NonNull
  public final EditText EditTextLoginId;

  @NonNull
  public final LinearLayout LinearlayoutIdentification;

  @NonNull
  public final LinearLayout LinearlayoutLoginId;

  @NonNull
  public final LinearLayout LinearlayoutPassword;

  /**
   * Private: instances come only from bind, after all eight lookups have succeeded.
   */
  private FormELexusClubSignupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonElexusclubCheck, @NonNull EditText EditTextElexusclubPassword1,
      @NonNull EditText EditTextElexusclubPassword2, @NonNull EditText EditTextIdentification,
      @NonNull EditText EditTextLoginId, @NonNull LinearLayout LinearlayoutIdentification,
      @NonNull LinearLayout LinearlayoutLoginId, @NonNull LinearLayout LinearlayoutPassword) {
    this.rootView = rootView;
    this.ButtonElexusclubCheck = ButtonElexusclubCheck;
    this.EditTextElexusclubPassword1 = EditTextElexusclubPassword1;
    this.EditTextElexusclubPassword2 = EditTextElexusclubPassword2;
    this.EditTextIdentification = EditTextIdentification;
    this.EditTextLoginId = EditTextLoginId;
    this.LinearlayoutIdentification = LinearlayoutIdentification;
    this.LinearlayoutLoginId = LinearlayoutLoginId;
    this.LinearlayoutPassword = LinearlayoutPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormELexusClubSignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormELexusClubSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns the inflated LinearLayout itself; with true it would return
    // parent, and bind would then search and cast the parent. A null parent combined with
    // attachToParent true throws on the addView call below.
    View root = inflater.inflate(R.layout.form_e_lexus_club_signup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormELexusClubSignupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run button first, then the four EditText fields, then the three linear layouts; if
    // EditTextLoginId is the only view absent, the block breaks on the fifth step with id set to
    // R.id.EditTextLoginId.
    missingId: {
      id = R.id.Button_elexusclub_check;
      Button ButtonElexusclubCheck = ViewBindings.findChildViewById(rootView, id);
      if (ButtonElexusclubCheck == null) {
        break missingId;
      }

      id = R.id.EditText_elexusclub_Password1;
      // Assignment to an EditText variable fixes the expected type; a view with this id of another
      // type throws ClassCastException rather than breaking out.
      EditText EditTextElexusclubPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextElexusclubPassword1 == null) {
        break missingId;
      }

      id = R.id.EditText_elexusclub_Password2;
      EditText EditTextElexusclubPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextElexusclubPassword2 == null) {
        break missingId;
      }

      id = R.id.EditTextIdentification;
      EditText EditTextIdentification = ViewBindings.findChildViewById(rootView, id);
      if (EditTextIdentification == null) {
        break missingId;
      }

      id = R.id.EditTextLoginId;
      EditText EditTextLoginId = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLoginId == null) {
        break missingId;
      }

      id = R.id.LinearlayoutIdentification;
      LinearLayout LinearlayoutIdentification = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutIdentification == null) {
        break missingId;
      }

      id = R.id.LinearlayoutLoginId;
      LinearLayout LinearlayoutLoginId = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutLoginId == null) {
        break missingId;
      }

      id = R.id.LinearlayoutPassword;
      LinearLayout LinearlayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutPassword == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the top view's type, and it runs only after
      // every child was found.
      return new FormELexusClubSignupLayoutBinding((LinearLayout) rootView, ButtonElexusclubCheck,
          EditTextElexusclubPassword1, EditTextElexusclubPassword2, EditTextIdentification,
          EditTextLoginId, LinearlayoutIdentification, LinearlayoutLoginId, LinearlayoutPassword);
    }
    // getResourceName expands the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
