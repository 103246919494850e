/*
 * Wraps a layout with a RelativeLayout root that holds ButtonOpshist and TextViewTel, and gives
 * callers typed references to them. inflate creates the view tree and hands it to bind. bind
 * checks for both children in turn and either builds the binding or throws with the first missing
 * id.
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

public final class FormGBookEntryCompletedOpsHistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonOpshist;

  @NonNull
  public final TextView TextViewTel;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private FormGBookEntryCompletedOpsHistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonOpshist, @NonNull TextView TextViewTel) {
    this.rootView = rootView;
    this.ButtonOpshist = ButtonOpshist;
    this.TextViewTel = TextViewTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, which suits callers that add the root to a container later.
   */
  @NonNull
  public static FormGBookEntryCompletedOpsHistLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGBookEntryCompletedOpsHistLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, so a non-null parent only sets layout params.
    // The addView below does the attaching, and it needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.form_g_book_entry_completed_ops_hist_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGBookEntryCompletedOpsHistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters for the message: with both views absent, the first break leaves id at
    // R.id.ButtonOpshist, so only that name is reported.
    missingId: {
      id = R.id.ButtonOpshist;
      Button ButtonOpshist = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOpshist == null) {
        break missingId;
      }

      id = R.id.TextViewTel;
      TextView TextViewTel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTel == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new FormGBookEntryCompletedOpsHistLayoutBinding((RelativeLayout) rootView,
          ButtonOpshist, TextViewTel);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
