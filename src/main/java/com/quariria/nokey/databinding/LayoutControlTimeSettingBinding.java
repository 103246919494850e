/*
 * Holds typed references to the views of the layout_control_time_setting layout so callers need no
 * repeated lookups. The inflate overloads build the view tree and hand it to bind, which finds
 * each required child by id and only then calls the private constructor. The root RelativeLayout
 * is stored twice: as rootView for getRoot and as the public layout_3 field. An instance exists
 * only after bind has found every view, so no public field is null once construction returns.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class LayoutControlTimeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout layout_3;

  @NonNull
  public final QuaririaTextView tvLabel;

  @NonNull
  public final QuaririaTextView tvTime;

  @NonNull
  public final QuaririaTextView tvUnit;

  private LayoutControlTimeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout_3, @NonNull QuaririaTextView tvLabel,
      @NonNull QuaririaTextView tvTime, @NonNull QuaririaTextView tvUnit) {
    this.rootView = rootView;
    this.layout_3 = layout_3;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that
    // parent. Attaching is done separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_control_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlTimeSettingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves the missing view's id for the error
    // message. For example, if tv_label and tv_time are found but tv_unit is not, the exception
    // names tv_unit's resource.
    missingId: {
      // This cast throws ClassCastException if the root is not a RelativeLayout, before any child
      // lookup runs.
      RelativeLayout layout_3 = (RelativeLayout) rootView;
      id = R.id.tv_label;
      QuaririaTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      QuaririaTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      QuaririaTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutControlTimeSettingBinding((RelativeLayout) rootView, layout_3, tvLabel,
          tvTime, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
