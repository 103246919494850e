/*
 * Binds an updated-entry layout whose RelativeLayout root holds ButtonBack and TextViewTel. Each
 * inflate overload inflates the layout and returns bind's result. bind finds both children in
 * order and throws with the first id it fails to find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGBookEntryUpdatedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonBack;

  @NonNull
  public final TextView TextViewTel;

  /**
   * Private, so every instance has passed bind's null checks on both views.
   */
  private FormGBookEntryUpdatedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonBack, @NonNull TextView TextViewTel) {
    this.rootView = rootView;
    this.ButtonBack = ButtonBack;
    this.TextViewTel = TextViewTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached.
   */
  @NonNull
  public static FormGBookEntryUpdatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGBookEntryUpdatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. The addView below
    // does any attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_g_book_entry_updated_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGBookEntryUpdatedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If ButtonBack is present but TextViewTel is missing, id becomes R.id.TextViewTel before the
    // break, and that is the name thrown.
    missingId: {
      id = R.id.ButtonBack;
      Button ButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBack == null) {
        break missingId;
      }

      id = R.id.TextViewTel;
      TextView TextViewTel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after both lookups
      // succeed.
      return new FormGBookEntryUpdatedLayoutBinding((RelativeLayout) rootView, ButtonBack,
          TextViewTel);
    }
    // The break leaves id at the failed lookup, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
