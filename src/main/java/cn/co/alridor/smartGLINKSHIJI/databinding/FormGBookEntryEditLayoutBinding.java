/*
 * Wraps an edit form with a RelativeLayout root that contains ButtonRegister and EditTextTel,
 * exposing both as final fields. Both inflate overloads funnel into bind. bind looks up the two
 * ids in order and throws, naming the first missing one, so any returned binding has both views
 * non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGBookEntryEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonRegister;

  @NonNull
  public final EditText EditTextTel;

  /**
   * Only bind calls this, after confirming both views exist.
   */
  private FormGBookEntryEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonRegister, @NonNull EditText EditTextTel) {
    this.rootView = rootView;
    this.ButtonRegister = ButtonRegister;
    this.EditTextTel = EditTextTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root by passing no parent and no attaching.
   */
  @NonNull
  public static FormGBookEntryEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGBookEntryEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes layout params. With
    // attachToParent true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_g_book_entry_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGBookEntryEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ButtonRegister is looked up before EditTextTel, so if both are missing only
    // R.id.ButtonRegister is reported.
    missingId: {
      id = R.id.ButtonRegister;
      Button ButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegister == null) {
        break missingId;
      }

      id = R.id.EditTextTel;
      // The view under this id must be an EditText, because the generic result is cast on
      // assignment and another type throws ClassCastException.
      EditText EditTextTel = ViewBindings.findChildViewById(rootView, id);
      if (EditTextTel == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FormGBookEntryEditLayoutBinding((RelativeLayout) rootView, ButtonRegister,
          EditTextTel);
    }
    // id is whatever lookup broke out last, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
