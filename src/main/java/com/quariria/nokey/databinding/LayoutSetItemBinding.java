/*
 * Binds a row layout holding three text views and two image views under a ConstraintLayout root.
 * Callers either use inflate, which always routes through bind, or call bind on a view they
 * already have. bind checks the five children in field order and builds the object only when each
 * one is found.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class LayoutSetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgRedPoint;

  @NonNull
  public final QuaririaTextView tvContent;

  @NonNull
  public final QuaririaTextView tvContentStatus;

  @NonNull
  public final QuaririaTextView tvTitle;

  private LayoutSetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowRight, @NonNull AppCompatImageView imgRedPoint,
      @NonNull QuaririaTextView tvContent, @NonNull QuaririaTextView tvContentStatus,
      @NonNull QuaririaTextView tvTitle) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.imgRedPoint = imgRedPoint;
    this.tvContent = tvContent;
    this.tvContentStatus = tvContentStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root's layout attributes yield no layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards makes attached and detached use
    // inflate the same way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgArrowRight;
      // findChildViewById searches only below rootView, and its return type follows the target. A
      // view of another class under this id therefore fails at this assignment with a
      // ClassCastException; this child is a plain ImageView, while imgRedPoint needs an
      // AppCompatImageView.
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.imgRedPoint;
      AppCompatImageView imgRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRedPoint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      QuaririaTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentStatus;
      QuaririaTextView tvContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      QuaririaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSetItemBinding((ConstraintLayout) rootView, imgArrowRight, imgRedPoint,
          tvContent, tvContentStatus, tvTitle);
    }
    // Only reached by a break from the block; id still holds the lookup that failed, so the
    // message names the first missing child, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
