/*
 * Binds the get-phone dialog layout: a LinearLayout root holding an EditText, a plain View and
 * four TextViews. The inflate overloads create the tree and defer to bind. bind resolves the six
 * ids in declaration order and builds an instance only if every one is found. If one is missing,
 * control leaves the labeled block and a NullPointerException carries that id's full resource
 * name, so a returned binding never has a null field.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Fields are final and assigned once, through the private constructor called from bind.
 */
public final class LayoutDialogGetphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be an EditText or a subclass of it; any other class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText editGetphone;

  /**
   * This is typed only as View, so the lookup accepts whatever widget has this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textGetphoneCancel;

  @NonNull
  public final TextView textGetphoneError;

  @NonNull
  public final TextView textGetphoneSure;

  @NonNull
  public final TextView textGetphoneTitle;

  private LayoutDialogGetphoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editGetphone, @NonNull View line, @NonNull TextView textGetphoneCancel,
      @NonNull TextView textGetphoneError, @NonNull TextView textGetphoneSure,
      @NonNull TextView textGetphoneTitle) {
    this.rootView = rootView;
    this.editGetphone = editGetphone;
    this.line = line;
    this.textGetphoneCancel = textGetphoneCancel;
    this.textGetphoneError = textGetphoneError;
    this.textGetphoneSure = textGetphoneSure;
    this.textGetphoneTitle = textGetphoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGetphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGetphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own root, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.layout_dialog_getphone, parent, false);
    // addView runs on parent directly, so parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGetphoneBinding bind(@NonNull View rootView) {
    // Each step assigns the id it is about to search for, so the error path knows which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.edit_getphone;
      EditText editGetphone = ViewBindings.findChildViewById(rootView, id);
      if (editGetphone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_getphone_cancel;
      TextView textGetphoneCancel = ViewBindings.findChildViewById(rootView, id);
      if (textGetphoneCancel == null) {
        break missingId;
      }

      id = R.id.text_getphone_error;
      TextView textGetphoneError = ViewBindings.findChildViewById(rootView, id);
      if (textGetphoneError == null) {
        break missingId;
      }

      id = R.id.text_getphone_sure;
      TextView textGetphoneSure = ViewBindings.findChildViewById(rootView, id);
      if (textGetphoneSure == null) {
        break missingId;
      }

      id = R.id.text_getphone_title;
      TextView textGetphoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGetphoneTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout makes the
      // cast throw.
      return new LayoutDialogGetphoneBinding((LinearLayout) rootView, editGetphone, line,
          textGetphoneCancel, textGetphoneError, textGetphoneSure, textGetphoneTitle);
    }
    // For example, if the EditText and the plain View are present but text_getphone_cancel is
    // absent, the third check breaks out, and the message names R.id.text_getphone_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
