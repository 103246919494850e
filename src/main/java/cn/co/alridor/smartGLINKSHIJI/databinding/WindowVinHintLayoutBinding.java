/*
 * Binds the window_vin_hint_layout layout: a LinearLayout root with three TextViews (ok, vin_hint,
 * vin_phone) and one ImageView (vin_img). bind finds each child once by ID, in that order, and
 * stores it in a final field. The inflate overloads only create the view tree and pass it to bind.
 * A missing child stops binding with a NullPointerException that names it.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class WindowVinHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView vinHint;

  @NonNull
  public final ImageView vinImg;

  @NonNull
  public final TextView vinPhone;

  private WindowVinHintLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull TextView vinHint, @NonNull ImageView vinImg, @NonNull TextView vinPhone) {
    this.rootView = rootView;
    this.ok = ok;
    this.vinHint = vinHint;
    this.vinImg = vinImg;
    this.vinPhone = vinPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowVinHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowVinHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, parent must be non-null
    // because addView below dereferences it.
    View root = inflater.inflate(R.layout.window_vin_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowVinHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and lands on the throw, with id left at the failing lookup,
    // for example R.id.vin_img when only the ImageView is missing.
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.vin_hint;
      TextView vinHint = ViewBindings.findChildViewById(rootView, id);
      if (vinHint == null) {
        break missingId;
      }

      id = R.id.vin_img;
      ImageView vinImg = ViewBindings.findChildViewById(rootView, id);
      if (vinImg == null) {
        break missingId;
      }

      id = R.id.vin_phone;
      TextView vinPhone = ViewBindings.findChildViewById(rootView, id);
      if (vinPhone == null) {
        break missingId;
      }

      // The object is built only after all four lookups succeed, so a returned binding never holds
      // a null field.
      return new WindowVinHintLayoutBinding((LinearLayout) rootView, ok, vinHint, vinImg, vinPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
