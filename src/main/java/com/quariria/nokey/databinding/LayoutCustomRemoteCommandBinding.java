/*
 * Wraps the layout_custom_remote_command view tree and exposes its title, spinner and two text
 * inputs, each with its TextInputLayout, as typed fields. Callers either inflate through one of
 * the two inflate overloads or pass an already inflated root to bind. Either way, bind resolves
 * all six children by id in a fixed order and only then calls the private constructor. The object
 * keeps no state beyond these final references, and getRoot returns the ConstraintLayout the
 * lookups started from.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class LayoutCustomRemoteCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText customRemoteCommand;

  @NonNull
  public final TextInputLayout customRemoteCommandInput;

  @NonNull
  public final AppCompatSpinner customRemoteCommandSpinner;

  @NonNull
  public final QuaririaTextView customRemoteCommandTitle;

  @NonNull
  public final TextInputEditText customRemoteSn;

  @NonNull
  public final TextInputLayout customRemoteSnInput;

  /**
   * Arguments are positional, and the views come in pairs of the same type (two TextInputEditText,
   * two TextInputLayout). Swapping two same-typed arguments in bind's call would compile but store
   * the wrong views in these fields.
   */
  private LayoutCustomRemoteCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText customRemoteCommand,
      @NonNull TextInputLayout customRemoteCommandInput,
      @NonNull AppCompatSpinner customRemoteCommandSpinner,
      @NonNull QuaririaTextView customRemoteCommandTitle,
      @NonNull TextInputEditText customRemoteSn,
      @NonNull TextInputLayout customRemoteSnInput) {
    this.rootView = rootView;
    this.customRemoteCommand = customRemoteCommand;
    this.customRemoteCommandInput = customRemoteCommandInput;
    this.customRemoteCommandSpinner = customRemoteCommandSpinner;
    this.customRemoteCommandTitle = customRemoteCommandTitle;
    this.customRemoteSn = customRemoteSn;
    this.customRemoteSnInput = customRemoteSnInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRemoteCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRemoteCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root layout params from that
    // parent. addView then attaches it by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_remote_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRemoteCommandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure. If custom_remote_command and
    // its input are found but custom_remote_command_spinner is absent, id still holds the
    // spinner's id when the block breaks, and the title and sn views are never searched.
    missingId: {
      id = R.id.custom_remote_command;
      TextInputEditText customRemoteCommand = ViewBindings.findChildViewById(rootView, id);
      if (customRemoteCommand == null) {
        break missingId;
      }

      id = R.id.custom_remote_command_input;
      TextInputLayout customRemoteCommandInput = ViewBindings.findChildViewById(rootView, id);
      if (customRemoteCommandInput == null) {
        break missingId;
      }

      id = R.id.custom_remote_command_spinner;
      AppCompatSpinner customRemoteCommandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customRemoteCommandSpinner == null) {
        break missingId;
      }

      id = R.id.custom_remote_command_title;
      QuaririaTextView customRemoteCommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (customRemoteCommandTitle == null) {
        break missingId;
      }

      id = R.id.custom_remote_sn;
      TextInputEditText customRemoteSn = ViewBindings.findChildViewById(rootView, id);
      if (customRemoteSn == null) {
        break missingId;
      }

      id = R.id.custom_remote_sn_input;
      TextInputLayout customRemoteSnInput = ViewBindings.findChildViewById(rootView, id);
      if (customRemoteSnInput == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned non-null. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutCustomRemoteCommandBinding((ConstraintLayout) rootView,
          customRemoteCommand, customRemoteCommandInput, customRemoteCommandSpinner,
          customRemoteCommandTitle, customRemoteSn, customRemoteSnInput);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
