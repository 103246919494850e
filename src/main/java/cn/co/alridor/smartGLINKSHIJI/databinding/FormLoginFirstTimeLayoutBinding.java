/*
 * Wraps an inflated form_login_first_time_layout, a LinearLayout root with twelve required
 * children: three Buttons, three EditTexts, three LinearLayouts, two RadioButtons and a
 * RadioGroup. Both inflate overloads pass the root to bind, which looks up each child by ID in
 * declaration order and gives up at the first missing one. The exception names that ID. The
 * binding holds only references: reading or changing the password, PIN or auto-login choice is
 * left to the caller through these fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormLoginFirstTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonGBookPromotion;

  @NonNull
  public final Button ButtonLogin;

  @NonNull
  public final Button ButtonPrevious;

  /**
   * EditTextPIN and EditTextPin below are separate IDs that differ only in case, and bind requires
   * both to exist in the layout.
   */
  @NonNull
  public final EditText EditTextPIN;

  @NonNull
  public final EditText EditTextPassword;

  @NonNull
  public final EditText EditTextPin;

  /**
   * Like the edit fields, LinearlayoutPIN and LinearlayoutPin are two different required IDs.
   */
  @NonNull
  public final LinearLayout LinearlayoutPIN;

  @NonNull
  public final LinearLayout LinearlayoutPassword;

  @NonNull
  public final LinearLayout LinearlayoutPin;

  /**
   * Each radio button is found from the root on its own, not through RadioGroupAutoLogin, so the
   * binding does not check that the buttons are inside that group.
   */
  @NonNull
  public final RadioButton RadioButtonAutoLoginOff;

  @NonNull
  public final RadioButton RadioButtonAutoLoginOn;

  @NonNull
  public final RadioGroup RadioGroupAutoLogin;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private FormLoginFirstTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonGBookPromotion, @NonNull Button ButtonLogin,
      @NonNull Button ButtonPrevious, @NonNull EditText EditTextPIN,
      @NonNull EditText EditTextPassword, @NonNull EditText EditTextPin,
      @NonNull LinearLayout LinearlayoutPIN, @NonNull LinearLayout LinearlayoutPassword,
      @NonNull LinearLayout LinearlayoutPin, @NonNull RadioButton RadioButtonAutoLoginOff,
      @NonNull RadioButton RadioButtonAutoLoginOn, @NonNull RadioGroup RadioGroupAutoLogin) {
    this.rootView = rootView;
    this.ButtonGBookPromotion = ButtonGBookPromotion;
    this.ButtonLogin = ButtonLogin;
    this.ButtonPrevious = ButtonPrevious;
    this.EditTextPIN = EditTextPIN;
    this.EditTextPassword = EditTextPassword;
    this.EditTextPin = EditTextPin;
    this.LinearlayoutPIN = LinearlayoutPIN;
    this.LinearlayoutPassword = LinearlayoutPassword;
    this.LinearlayoutPin = LinearlayoutPin;
    this.RadioButtonAutoLoginOff = RadioButtonAutoLoginOff;
    this.RadioButtonAutoLoginOn = RadioButtonAutoLoginOn;
    this.RadioGroupAutoLogin = RadioGroupAutoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLoginFirstTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormLoginFirstTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies only layout params; if attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.form_login_first_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormLoginFirstTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the child that was not
    // found, and the order below decides which missing child gets reported.
    missingId: {
      id = R.id.ButtonGBookPromotion;
      Button ButtonGBookPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGBookPromotion == null) {
        break missingId;
      }

      id = R.id.ButtonLogin;
      Button ButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLogin == null) {
        break missingId;
      }

      id = R.id.ButtonPrevious;
      Button ButtonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPrevious == null) {
        break missingId;
      }

      id = R.id.EditTextPIN;
      EditText EditTextPIN = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPIN == null) {
        break missingId;
      }

      id = R.id.EditTextPassword;
      EditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPassword == null) {
        break missingId;
      }

      // Example: with EditTextPIN and EditTextPassword present but EditTextPin absent, the break
      // leaves id at R.id.EditTextPin, and the message ends in "<package>:id/EditTextPin", not
      // EditTextPIN.
      id = R.id.EditTextPin;
      EditText EditTextPin = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPin == null) {
        break missingId;
      }

      id = R.id.LinearlayoutPIN;
      LinearLayout LinearlayoutPIN = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutPIN == null) {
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

      id = R.id.RadioButtonAutoLoginOff;
      RadioButton RadioButtonAutoLoginOff = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonAutoLoginOff == null) {
        break missingId;
      }

      id = R.id.RadioButtonAutoLoginOn;
      RadioButton RadioButtonAutoLoginOn = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonAutoLoginOn == null) {
        break missingId;
      }

      id = R.id.RadioGroupAutoLogin;
      // Cast to RadioGroup at the assignment; a view with this ID but another class throws
      // ClassCastException instead of the missing-view error.
      RadioGroup RadioGroupAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupAutoLogin == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException even after all twelve children were found.
      return new FormLoginFirstTimeLayoutBinding((LinearLayout) rootView, ButtonGBookPromotion,
          ButtonLogin, ButtonPrevious, EditTextPIN, EditTextPassword, EditTextPin, LinearlayoutPIN,
          LinearlayoutPassword, LinearlayoutPin, RadioButtonAutoLoginOff, RadioButtonAutoLoginOn,
          RadioGroupAutoLogin);
    }
    // Reached only through a break; getResourceName gives the "package:type/entry" form, so the
    // exception text shows the ID by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
