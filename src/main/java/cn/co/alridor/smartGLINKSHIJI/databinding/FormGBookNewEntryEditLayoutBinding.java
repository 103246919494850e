/*
 * Binds a new-entry edit form whose LinearLayout root holds ButtonRegister and EditTextTel,
 * exposing both as final fields. Both inflate overloads end in bind, which looks up the two ids in
 * order and throws with the first one absent. The fields match FormGBookEntryEditLayoutBinding,
 * but this root is cast to LinearLayout.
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

public final class FormGBookNewEntryEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonRegister;

  @NonNull
  public final EditText EditTextTel;

  /**
   * Takes views that bind has already found, and checks nothing itself.
   */
  private FormGBookNewEntryEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonRegister, @NonNull EditText EditTextTel) {
    this.rootView = rootView;
    this.ButtonRegister = ButtonRegister;
    this.EditTextTel = EditTextTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root stays detached.
   */
  @NonNull
  public static FormGBookNewEntryEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGBookNewEntryEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. parent only affects layout params, and the
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.form_g_book_new_entry_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGBookNewEntryEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If ButtonRegister is missing, the break leaves id at R.id.ButtonRegister, and the
    // EditTextTel lookup is skipped.
    missingId: {
      id = R.id.ButtonRegister;
      Button ButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegister == null) {
        break missingId;
      }

      id = R.id.EditTextTel;
      EditText EditTextTel = ViewBindings.findChildViewById(rootView, id);
      if (EditTextTel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a RelativeLayout root throws ClassCastException here.
      return new FormGBookNewEntryEditLayoutBinding((LinearLayout) rootView, ButtonRegister,
          EditTextTel);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
