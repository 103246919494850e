/*
 * Gives typed access to the views of the form_setting_pin_edit_layout resource: a register button,
 * three PasswordEditText fields, a back image and a prompt text. The inflate methods inflate the
 * layout and pass its root to bind, which looks up the six views by ID in a fixed order and builds
 * the instance only when all are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.PasswordEditText;

public final class FormSettingPinEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonGSecurityCodeRegister;

  @NonNull
  public final PasswordEditText EditTextPin1;

  @NonNull
  public final PasswordEditText EditTextPin2;

  @NonNull
  public final PasswordEditText EditTextPin3;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView textPrompt;

  /**
   * Private, so every instance has passed through bind's null checks.
   */
  private FormSettingPinEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonGSecurityCodeRegister, @NonNull PasswordEditText EditTextPin1,
      @NonNull PasswordEditText EditTextPin2, @NonNull PasswordEditText EditTextPin3,
      @NonNull ImageView pageBack, @NonNull TextView textPrompt) {
    this.rootView = rootView;
    this.ButtonGSecurityCodeRegister = ButtonGSecurityCodeRegister;
    this.EditTextPin1 = EditTextPin1;
    this.EditTextPin2 = EditTextPin2;
    this.EditTextPin3 = EditTextPin3;
    this.pageBack = pageBack;
    this.textPrompt = textPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingPinEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingPinEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself afterwards; the parent still
    // shapes the root's layout params, and must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.form_setting_pin_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingPinEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the break leaves it on the view that failed: with
    // ButtonGSecurityCodeRegister and EditTextPin1 present but EditTextPin2 absent, id holds
    // R.id.EditTextPin2 and the last three views are not searched.
    missingId: {
      id = R.id.ButtonGSecurityCodeRegister;
      Button ButtonGSecurityCodeRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGSecurityCodeRegister == null) {
        break missingId;
      }

      id = R.id.EditTextPin1;
      // The result is cast to the declared type at assignment, so a view with this ID but a
      // different class throws ClassCastException rather than the missing-ID error.
      PasswordEditText EditTextPin1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPin1 == null) {
        break missingId;
      }

      id = R.id.EditTextPin2;
      PasswordEditText EditTextPin2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPin2 == null) {
        break missingId;
      }

      id = R.id.EditTextPin3;
      PasswordEditText EditTextPin3 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPin3 == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.textPrompt;
      TextView textPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt == null) {
        break missingId;
      }

      return new FormSettingPinEditLayoutBinding((LinearLayout) rootView,
          ButtonGSecurityCodeRegister, EditTextPin1, EditTextPin2, EditTextPin3, pageBack,
          textPrompt);
    }
    // Converts the failing ID into its package:id/entry name, so the message ends with that name,
    // such as one ending in id/EditTextPin2 for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
