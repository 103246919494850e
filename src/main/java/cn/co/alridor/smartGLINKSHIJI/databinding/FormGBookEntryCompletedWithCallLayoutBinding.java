/*
 * Binds a layout whose RelativeLayout root holds ButtonCallToOps and TextViewTel, and exposes them
 * as final non-null fields. inflate builds the tree and passes it to bind. bind looks up each id
 * in turn and throws with the first id not found, so a returned binding always has both views.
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

public final class FormGBookEntryCompletedWithCallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonCallToOps;

  @NonNull
  public final TextView TextViewTel;

  /**
   * Private, so bind's checks come before any instance exists.
   */
  private FormGBookEntryCompletedWithCallLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonCallToOps, @NonNull TextView TextViewTel) {
    this.rootView = rootView;
    this.ButtonCallToOps = ButtonCallToOps;
    this.TextViewTel = TextViewTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a root that is not attached and has no parent
   * layout params.
   */
  @NonNull
  public static FormGBookEntryCompletedWithCallLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGBookEntryCompletedWithCallLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root returned here, so bind gets the layout's
    // own root and not the parent. Attaching is done by hand below when attachToParent is true,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.form_g_book_entry_completed_with_call_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGBookEntryCompletedWithCallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ButtonCallToOps is checked first, so when both views are absent the exception names
    // R.id.ButtonCallToOps.
    missingId: {
      id = R.id.ButtonCallToOps;
      Button ButtonCallToOps = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCallToOps == null) {
        break missingId;
      }

      id = R.id.TextViewTel;
      TextView TextViewTel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTel == null) {
        break missingId;
      }

      // Casts the root unchecked, so a non-RelativeLayout root throws ClassCastException here.
      return new FormGBookEntryCompletedWithCallLayoutBinding((RelativeLayout) rootView,
          ButtonCallToOps, TextViewTel);
    }
    // id still holds the lookup that broke out, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
