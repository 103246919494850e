/*
 * Binds the window_hint_layout layout to a LinearLayout root with two TextViews, ok and
 * window_hint. inflate creates the view tree and hands it to bind, which finds both children by
 * ID. If either is not found, bind throws a NullPointerException naming the first one missing.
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

public final class WindowHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView windowHint;

  private WindowHintLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull TextView windowHint) {
    this.rootView = rootView;
    this.ok = ok;
    this.windowHint = windowHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so a null parent is valid only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.window_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.ok is searched for only beneath this rootView, so the same ID used in another
      // layout's binding is not picked up from elsewhere.
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.window_hint;
      TextView windowHint = ViewBindings.findChildViewById(rootView, id);
      if (windowHint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children are
      // found.
      return new WindowHintLayoutBinding((LinearLayout) rootView, ok, windowHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
