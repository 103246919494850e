/*
 * Binds the views of the form_mydealer_maintenace_datetimepicker layout to typed fields, among
 * them a DatePicker and a NumberPicker taken from the app's own numberpicker package. The inflate
 * overloads create the tree and pass it to bind, which looks up each required child by id, in
 * order. bind throws with the name of the first id it cannot find, so an instance exists only when
 * every view is present.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.numberpicker.NumberPicker;

/**
 * Only bind creates instances, because the constructor is private, so each field refers to a view
 * found in the bound tree.
 */
public final class FormMydealerMaintenaceDatetimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assessmentlayout;

  @NonNull
  public final LinearLayout assessmentlayout1;

  @NonNull
  public final DatePicker datePickerDate;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutDate;

  @NonNull
  public final LinearLayout linearLayoutTime;

  @NonNull
  public final LinearLayout linearLayoutTime1;

  /**
   * The type comes from the app's numberpicker package rather than android.widget, so the layout
   * element with this id must be of that class for the typed lookup to fit.
   */
  @NonNull
  public final NumberPicker numberPickerHour;

  @NonNull
  public final TextView textViewHour;

  private FormMydealerMaintenaceDatetimepickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assessmentlayout, @NonNull LinearLayout assessmentlayout1,
      @NonNull DatePicker datePickerDate, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayoutDate, @NonNull LinearLayout linearLayoutTime,
      @NonNull LinearLayout linearLayoutTime1, @NonNull NumberPicker numberPickerHour,
      @NonNull TextView textViewHour) {
    this.rootView = rootView;
    this.assessmentlayout = assessmentlayout;
    this.assessmentlayout1 = assessmentlayout1;
    this.datePickerDate = datePickerDate;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutDate = linearLayoutDate;
    this.linearLayoutTime = linearLayoutTime;
    this.linearLayoutTime1 = linearLayoutTime1;
    this.numberPickerHour = numberPickerHour;
    this.textViewHour = textViewHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent by passing null and false to the overload below.
   */
  @NonNull
  public static FormMydealerMaintenaceDatetimepickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerMaintenaceDatetimepickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so root is the layout's own top view. When
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.form_mydealer_maintenace_datetimepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout at the top of this layout. Lookups run in field order, and the
   * first id that is not found ends the block with that id kept.
   */
  @NonNull
  public static FormMydealerMaintenaceDatetimepickerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Updating id before each lookup is what lets the error below name the exact view that is
      // missing, for example assessmentlayout1 when only the first layout is present.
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

      id = R.id.datePickerDate;
      DatePicker datePickerDate = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDate == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDate;
      LinearLayout linearLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDate == null) {
        break missingId;
      }

      id = R.id.linearLayoutTime;
      LinearLayout linearLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTime == null) {
        break missingId;
      }

      id = R.id.linearLayoutTime1;
      LinearLayout linearLayoutTime1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTime1 == null) {
        break missingId;
      }

      id = R.id.numberPickerHour;
      NumberPicker numberPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.textViewHour;
      TextView textViewHour = ViewBindings.findChildViewById(rootView, id);
      if (textViewHour == null) {
        break missingId;
      }

      // This is reached only when all lookups have succeeded; the cast throws ClassCastException
      // if the top element is not a LinearLayout.
      return new FormMydealerMaintenaceDatetimepickerBinding((LinearLayout) rootView,
          assessmentlayout, assessmentlayout1, datePickerDate, linearLayout3, linearLayoutDate,
          linearLayoutTime, linearLayoutTime1, numberPickerHour, textViewHour);
    }
    // This is reached only through a break. id still holds the failing lookup, and it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
