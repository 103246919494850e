/*
 * Gives typed access to the five required child views of a notice history row. Inflating
 * R.layout.formitem_mycar_notice_history_row always ends in bind, which fetches each view by id
 * and either constructs the binding or throws with the name of the first missing one.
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

public final class FormitemMycarNoticeHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewNext;

  @NonNull
  public final TextView TextViewDatetime;

  @NonNull
  public final LinearLayout assessmentlayout;

  @NonNull
  public final LinearLayout assessmentlayout1;

  @NonNull
  public final LinearLayout linearLayoutRow;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private FormitemMycarNoticeHistoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewNext, @NonNull TextView TextViewDatetime,
      @NonNull LinearLayout assessmentlayout, @NonNull LinearLayout assessmentlayout1,
      @NonNull LinearLayout linearLayoutRow) {
    this.rootView = rootView;
    this.ImageViewNext = ImageViewNext;
    this.TextViewDatetime = TextViewDatetime;
    this.assessmentlayout = assessmentlayout;
    this.assessmentlayout1 = assessmentlayout1;
    this.linearLayoutRow = linearLayoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemMycarNoticeHistoryRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the row is added with parent.addView after inflating, so parent
   * must then be non-null; when it is false, parent is only used for layout parameters.
   */
  @NonNull
  public static FormitemMycarNoticeHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formitem_mycar_notice_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemMycarNoticeHistoryRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each check stores its id first, so after a break id is the one that failed. If only
    // linearLayoutRow is absent, the four earlier lookups succeed and the message names
    // linearLayoutRow.
    missingId: {
      id = R.id.ImageViewNext;
      ImageView ImageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNext == null) {
        break missingId;
      }

      id = R.id.TextViewDatetime;
      TextView TextViewDatetime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDatetime == null) {
        break missingId;
      }

      id = R.id.assessmentlayout;
      LinearLayout assessmentlayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout == null) {
        break missingId;
      }

      id = R.id.assessmentlayout1;
      LinearLayout assessmentlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutRow;
      LinearLayout linearLayoutRow = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRow == null) {
        break missingId;
      }

      // All five views were found; the root itself must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FormitemMycarNoticeHistoryRowBinding((LinearLayout) rootView, ImageViewNext,
          TextViewDatetime, assessmentlayout, assessmentlayout1, linearLayoutRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
