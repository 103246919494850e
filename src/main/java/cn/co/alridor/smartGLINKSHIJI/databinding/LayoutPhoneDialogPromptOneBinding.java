/*
 * Binds the layout_phone_dialog_prompt_one layout, a LinearLayout root with six TextViews kept as
 * public final fields. Only bind creates objects, and inflate calls it after building the tree.
 * bind searches the root for each child in the order Cancel, Sure, dialog_title, dialog_title1,
 * prompt, textView8, and constructs the object only when all six are found. A missing child ends
 * the search and raises a NullPointerException carrying that child's resource name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutPhoneDialogPromptOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids as written, so Cancel and Sure start with capitals, unlike the
   * camel-cased fields.
   */
  @NonNull
  public final TextView Cancel;

  @NonNull
  public final TextView Sure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView textView8;

  private LayoutPhoneDialogPromptOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Cancel, @NonNull TextView Sure, @NonNull TextView dialogTitle,
      @NonNull TextView dialogTitle1, @NonNull TextView prompt, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.Cancel = Cancel;
    this.Sure = Sure;
    this.dialogTitle = dialogTitle;
    this.dialogTitle1 = dialogTitle1;
    this.prompt = prompt;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneDialogPromptOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneDialogPromptOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attaching happens only through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_phone_dialog_prompt_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneDialogPromptOneBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, the exception after the block names exactly the
    // first view that was null. For example, if dialog_title1 is absent, the first three lookups
    // succeed and the message names dialog_title1.
    missingId: {
      id = R.id.Cancel;
      TextView Cancel = ViewBindings.findChildViewById(rootView, id);
      if (Cancel == null) {
        break missingId;
      }

      id = R.id.Sure;
      TextView Sure = ViewBindings.findChildViewById(rootView, id);
      if (Sure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title1;
      TextView dialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle1 == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new LayoutPhoneDialogPromptOneBinding((LinearLayout) rootView, Cancel, Sure,
          dialogTitle, dialogTitle1, prompt, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
