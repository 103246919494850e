/*
 * Binds a layout holding a DatePicker, a nested ConstraintLayout, a Guideline and five text views,
 * rooted at a ConstraintLayout. inflate hands the new root to bind, which looks up eight ids in
 * field order and only then calls the private constructor, so a binding never holds a null view. A
 * missing id stops the scan and raises a NullPointerException carrying that id's resource name.
 * Later ids are not checked.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.picker.DatePicker;
import com.quariria.nokey.widget.QuaririaTextView;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePickerCustom;

  @NonNull
  public final ConstraintLayout datePickerStartTime;

  @NonNull
  public final QuaririaTextView datePickerSubTitle;

  @NonNull
  public final QuaririaTextView datePickerTitle;

  /**
   * A Guideline is a view too, so it is looked up and required like the others even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final QuaririaTextView pickerTimeStartTimeText;

  @NonNull
  public final QuaririaTextView tvCancel;

  @NonNull
  public final QuaririaTextView tvSure;

  /**
   * Takes views that are already resolved. It is reachable only from bind, which guarantees none
   * of them is null.
   */
  private PickerviewCustomOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker datePickerCustom, @NonNull ConstraintLayout datePickerStartTime,
      @NonNull QuaririaTextView datePickerSubTitle, @NonNull QuaririaTextView datePickerTitle,
      @NonNull Guideline guideline2, @NonNull QuaririaTextView pickerTimeStartTimeText,
      @NonNull QuaririaTextView tvCancel, @NonNull QuaririaTextView tvSure) {
    this.rootView = rootView;
    this.datePickerCustom = datePickerCustom;
    this.datePickerStartTime = datePickerStartTime;
    this.datePickerSubTitle = datePickerSubTitle;
    this.datePickerTitle = datePickerTitle;
    this.guideline2 = guideline2;
    this.pickerTimeStartTimeText = pickerTimeStartTimeText;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: callers get a detached root and add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If guideline2 and tv_sure are both missing, only guideline2 is
    // reported, because its break happens first.
    missingId: {
      id = R.id.date_picker_custom;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here instead of returning null.
      DatePicker datePickerCustom = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCustom == null) {
        break missingId;
      }

      id = R.id.date_picker_start_time;
      ConstraintLayout datePickerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (datePickerStartTime == null) {
        break missingId;
      }

      id = R.id.date_picker_sub_title;
      QuaririaTextView datePickerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerSubTitle == null) {
        break missingId;
      }

      id = R.id.date_picker_title;
      QuaririaTextView datePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTitle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.picker_time_start_time_text;
      QuaririaTextView pickerTimeStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimeStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      QuaririaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      QuaririaTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a ConstraintLayout.
      return new PickerviewCustomOptionsBinding((ConstraintLayout) rootView, datePickerCustom,
          datePickerStartTime, datePickerSubTitle, datePickerTitle, guideline2,
          pickerTimeStartTimeText, tvCancel, tvSure);
    }
    // Reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
