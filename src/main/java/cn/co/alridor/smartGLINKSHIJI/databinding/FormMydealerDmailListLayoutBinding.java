/*
 * Binds the form_mydealer_dmail_list_layout layout: a LinearLayout root holding a FormView with id
 * formBody and an ImageView with id page_back. inflate builds the tree detached, optionally adds
 * it to the parent, and then calls bind, which throws with the missing id's name if either child
 * is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormMydealerDmailListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormView formBody;

  @NonNull
  public final ImageView pageBack;

  private FormMydealerDmailListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FormView formBody, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.formBody = formBody;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerDmailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerDmailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below attaches the root instead, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.form_mydealer_dmail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerDmailListLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a tree with any other root type throws
      // ClassCastException here even when both children were found.
      return new FormMydealerDmailListLayoutBinding((LinearLayout) rootView, formBody, pageBack);
    }
    // If formBody is found but page_back is not, id is R.id.page_back and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
