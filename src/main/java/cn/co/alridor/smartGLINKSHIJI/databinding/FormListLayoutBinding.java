/*
 * Gives typed access to the form_list_layout resource: a LinearLayout root whose descendants
 * include a Button, a FormView, a LinearLayout, a back ImageView and a title TextView. Either
 * inflate method builds the tree and delegates to bind, which resolves the five children in order
 * and throws, naming the first absent id, before any binding is created.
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
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonGMeory;

  /**
   * Typed as FormView, so the view with id formBody must be that class or a subclass of it, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FormView formBody;

  @NonNull
  public final LinearLayout formBodyLayout;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView title;

  private FormListLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonGMeory,
      @NonNull FormView formBody, @NonNull LinearLayout formBodyLayout,
      @NonNull ImageView pageBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.ButtonGMeory = ButtonGMeory;
    this.formBody = formBody;
    this.formBodyLayout = formBodyLayout;
    this.pageBack = pageBack;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.form_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ButtonGMeory;
      Button ButtonGMeory = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGMeory == null) {
        break missingId;
      }

      // Checked only after ButtonGMeory has been found; if both are missing, the exception names
      // ButtonGMeory.
      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.formBody_layout;
      LinearLayout formBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (formBodyLayout == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException here.
      return new FormListLayoutBinding((LinearLayout) rootView, ButtonGMeory, formBody,
          formBodyLayout, pageBack, title);
    }
    // id holds the id from the last lookup, the one that returned null, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
