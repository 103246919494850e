/*
 * Wraps the item_key_record_use layout so callers reach its nineteen child views through typed
 * final fields instead of separate id lookups. A caller either inflates through one of the two
 * inflate methods or passes an already inflated view to bind. In both cases bind looks up every
 * required child by id in a fixed order and hands the results to the private constructor. The
 * fields are set once and never reassigned, so a binding stays tied to the one view tree it was
 * built from. If any child is absent, bind throws rather than returning a partly filled binding.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class ItemKeyRecordUseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the passed view to ConstraintLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final QuaririaTextView endTime;

  @NonNull
  public final View endTimePoint;

  @NonNull
  public final QuaririaTextView keyStatus;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout shareTime;

  @NonNull
  public final QuaririaTextView startTime;

  @NonNull
  public final View startTimePoint;

  /**
   * Days, hours and minutes each have separate value and unit views, so a number and its label can
   * be set independently.
   */
  @NonNull
  public final QuaririaTextView tvDayUnit;

  @NonNull
  public final QuaririaTextView tvDayValue;

  @NonNull
  public final QuaririaTextView tvHourUnit;

  @NonNull
  public final QuaririaTextView tvHourValue;

  @NonNull
  public final QuaririaTextView tvMinUnit;

  @NonNull
  public final QuaririaTextView tvMinValue;

  @NonNull
  public final QuaririaTextView tvRevoke;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final QuaririaTextView userName;

  @NonNull
  public final ImageView vehicleIcon;

  @NonNull
  public final QuaririaTextView vehicleName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ItemKeyRecordUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull QuaririaTextView endTime,
      @NonNull View endTimePoint, @NonNull QuaririaTextView keyStatus, @NonNull View line,
      @NonNull LinearLayout shareTime, @NonNull QuaririaTextView startTime,
      @NonNull View startTimePoint, @NonNull QuaririaTextView tvDayUnit,
      @NonNull QuaririaTextView tvDayValue, @NonNull QuaririaTextView tvHourUnit,
      @NonNull QuaririaTextView tvHourValue, @NonNull QuaririaTextView tvMinUnit,
      @NonNull QuaririaTextView tvMinValue, @NonNull QuaririaTextView tvRevoke,
      @NonNull ImageView userAvatar, @NonNull QuaririaTextView userName,
      @NonNull ImageView vehicleIcon, @NonNull QuaririaTextView vehicleName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.endTime = endTime;
    this.endTimePoint = endTimePoint;
    this.keyStatus = keyStatus;
    this.line = line;
    this.shareTime = shareTime;
    this.startTime = startTime;
    this.startTimePoint = startTimePoint;
    this.tvDayUnit = tvDayUnit;
    this.tvDayValue = tvDayValue;
    this.tvHourUnit = tvHourUnit;
    this.tvHourValue = tvHourValue;
    this.tvMinUnit = tvMinUnit;
    this.tvMinValue = tvMinValue;
    this.tvRevoke = tvRevoke;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vehicleIcon = vehicleIcon;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ItemKeyRecordUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyRecordUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand when asked, while parent
    // still supplies layout params for the root. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_key_record_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyRecordUseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the first child that was not
    // found, and the error message below reports it.
    int id;
    // Labeled block: each lookup breaks out on null, which skips the constructor and falls through
    // to the throw. Example: if endTime is missing, id equals R.id.endTime when control leaves the
    // block, even though contentLayout was found.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches the views under rootView and returns null when nothing matches.
      // Its generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.endTime;
      QuaririaTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimePoint;
      View endTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (endTimePoint == null) {
        break missingId;
      }

      id = R.id.keyStatus;
      QuaririaTextView keyStatus = ViewBindings.findChildViewById(rootView, id);
      if (keyStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.shareTime;
      LinearLayout shareTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      QuaririaTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimePoint;
      View startTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (startTimePoint == null) {
        break missingId;
      }

      id = R.id.tvDayUnit;
      QuaririaTextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tvDayValue;
      QuaririaTextView tvDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tvHourUnit;
      QuaririaTextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tvHourValue;
      QuaririaTextView tvHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tvMinUnit;
      QuaririaTextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tvMinValue;
      QuaririaTextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tvRevoke;
      QuaririaTextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      QuaririaTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vehicleIcon;
      ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      QuaririaTextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemKeyRecordUseBinding((ConstraintLayout) rootView, contentLayout, endTime,
          endTimePoint, keyStatus, line, shareTime, startTime, startTimePoint, tvDayUnit,
          tvDayValue, tvHourUnit, tvHourValue, tvMinUnit, tvMinValue, tvRevoke, userAvatar,
          userName, vehicleIcon, vehicleName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
