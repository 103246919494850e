/*
 * Gives typed access to a form layout rooted in a LinearLayout that holds a Button, three EditText
 * fields, a title TextView and a back ImageView. inflate builds the tree and hands its root to
 * bind, which looks up each of the six children by id under the root and builds the binding only
 * if all are found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMycarSupportAddressEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonSupportAddressRegister;

  @NonNull
  public final EditText EditTextTel1;

  @NonNull
  public final EditText EditTextTel2;

  @NonNull
  public final EditText EditTextTel3;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final ImageView pageBack;

  private FormMycarSupportAddressEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonSupportAddressRegister, @NonNull EditText EditTextTel1,
      @NonNull EditText EditTextTel2, @NonNull EditText EditTextTel3, @NonNull TextView formTitle,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.ButtonSupportAddressRegister = ButtonSupportAddressRegister;
    this.EditTextTel1 = EditTextTel1;
    this.EditTextTel2 = EditTextTel2;
    this.EditTextTel3 = EditTextTel3;
    this.formTitle = formTitle;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarSupportAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params written on the root in XML are not applied until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarSupportAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_mycar_support_address_edit_layout, parent, false);
    // A true flag needs a non-null parent; the inflater itself never attaches, so this is the only
    // place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarSupportAddressEditLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Six lookups run in this order; the order only decides which missing id is reported when
      // several are absent.
      id = R.id.ButtonSupportAddressRegister;
      Button ButtonSupportAddressRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSupportAddressRegister == null) {
        break missingId;
      }

      // EditTextTel1 to EditTextTel3 are three separate ids, each required; one missing field
      // aborts bind even if the other two exist.
      id = R.id.EditTextTel1;
      EditText EditTextTel1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextTel1 == null) {
        break missingId;
      }

      id = R.id.EditTextTel2;
      EditText EditTextTel2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextTel2 == null) {
        break missingId;
      }

      id = R.id.EditTextTel3;
      EditText EditTextTel3 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextTel3 == null) {
        break missingId;
      }

      id = R.id.form_title;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of the wrong type throws
      // ClassCastException only when no child is missing.
      return new FormMycarSupportAddressEditLayoutBinding((LinearLayout) rootView,
          ButtonSupportAddressRegister, EditTextTel1, EditTextTel2, EditTextTel3, formTitle,
          pageBack);
    }
    // id is the last one assigned before the break, e.g. R.id.form_title when the title alone is
    // absent, and getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
