/*
 * Gives typed, non-null references to the views of the fragment_health_behavior_month layout, so
 * callers reach each child without repeated lookups. Callers obtain an instance either from
 * inflate, which inflates that layout and passes its root to bind, or by calling bind directly on
 * a view already inflated from it. bind resolves all 32 children by id and calls the private
 * constructor only when every lookup succeeded, so every public field is set once an instance
 * exists. A missing child ends bind with a NullPointerException naming the resource, and no
 * instance is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Holds references only; getRoot is its one behavior. All fields are final, so a binding stays
 * tied to the one view tree it was built from, and a fresh binding is needed whenever the layout
 * is inflated again.
 */
public final class FragmentHealthBehaviorMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AirConditioning;

  @NonNull
  public final ImageView AirConditioningBlue;

  @NonNull
  public final TextView AverageSpeed;

  @NonNull
  public final TextView AverageSpeedValue;

  @NonNull
  public final ImageView CombinationLine;

  @NonNull
  public final ImageView ConductBGCenter;

  @NonNull
  public final ImageView ConductBlueIcon;

  @NonNull
  public final ImageView ConductGrayBg;

  @NonNull
  public final TextView ConductUpdateTitle;

  /**
   * Each field name matches its layout id name exactly, spelling included, so renaming an id in
   * the layout also means renaming the lookup and the field here.
   */
  @NonNull
  public final LinearLayout DataShowWeb;

  @NonNull
  public final LinearLayout DataWeb;

  @NonNull
  public final LinearLayout DataWebBg;

  @NonNull
  public final TextView DaysNumber;

  @NonNull
  public final ImageView DaysNumberBlue;

  @NonNull
  public final TextView DrivingKm;

  @NonNull
  public final TextView DrivingNumber;

  @NonNull
  public final TextView DrivingText;

  @NonNull
  public final TextView MaxSpeed;

  @NonNull
  public final TextView MaxSpeedValue;

  @NonNull
  public final TextView Mileage;

  @NonNull
  public final ImageView MileageBlue;

  @NonNull
  public final TextView Speed;

  @NonNull
  public final ImageView SpeedBlue;

  @NonNull
  public final TextView TravaDay;

  @NonNull
  public final TextView TravaDayVAlue;

  @NonNull
  public final TextView TravelNumber;

  @NonNull
  public final TextView TravelNumberValue;

  @NonNull
  public final TextView TravelTime;

  @NonNull
  public final TextView TravelTimeValue;

  @NonNull
  public final ImageView VerticalLeftLine;

  @NonNull
  public final ImageView VerticalRightLine;

  /**
   * The only field whose name differs from its id: it is found under
   * recycler_health_behavior_month.
   */
  @NonNull
  public final RecyclerView recyclerHealthBehaviorMonth;

  private FragmentHealthBehaviorMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AirConditioning, @NonNull ImageView AirConditioningBlue,
      @NonNull TextView AverageSpeed, @NonNull TextView AverageSpeedValue,
      @NonNull ImageView CombinationLine, @NonNull ImageView ConductBGCenter,
      @NonNull ImageView ConductBlueIcon, @NonNull ImageView ConductGrayBg,
      @NonNull TextView ConductUpdateTitle, @NonNull LinearLayout DataShowWeb,
      @NonNull LinearLayout DataWeb, @NonNull LinearLayout DataWebBg,
      @NonNull TextView DaysNumber, @NonNull ImageView DaysNumberBlue,
      @NonNull TextView DrivingKm, @NonNull TextView DrivingNumber, @NonNull TextView DrivingText,
      @NonNull TextView MaxSpeed, @NonNull TextView MaxSpeedValue, @NonNull TextView Mileage,
      @NonNull ImageView MileageBlue, @NonNull TextView Speed, @NonNull ImageView SpeedBlue,
      @NonNull TextView TravaDay, @NonNull TextView TravaDayVAlue, @NonNull TextView TravelNumber,
      @NonNull TextView TravelNumberValue, @NonNull TextView TravelTime,
      @NonNull TextView TravelTimeValue, @NonNull ImageView VerticalLeftLine,
      @NonNull ImageView VerticalRightLine, @NonNull RecyclerView recyclerHealthBehaviorMonth) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.AirConditioning = AirConditioning;
    this.AirConditioningBlue = AirConditioningBlue;
    this.AverageSpeed = AverageSpeed;
    this.AverageSpeedValue = AverageSpeedValue;
    this.CombinationLine = CombinationLine;
    this.ConductBGCenter = ConductBGCenter;
    this.ConductBlueIcon = ConductBlueIcon;
    this.ConductGrayBg = ConductGrayBg;
    this.ConductUpdateTitle = ConductUpdateTitle;
    this.DataShowWeb = DataShowWeb;
    this.DataWeb = DataWeb;
    this.DataWebBg = DataWebBg;
    this.DaysNumber = DaysNumber;
    this.DaysNumberBlue = DaysNumberBlue;
    this.DrivingKm = DrivingKm;
    this.DrivingNumber = DrivingNumber;
    this.DrivingText = DrivingText;
    this.MaxSpeed = MaxSpeed;
    this.MaxSpeedValue = MaxSpeedValue;
    this.Mileage = Mileage;
    this.MileageBlue = MileageBlue;
    this.Speed = Speed;
    this.SpeedBlue = SpeedBlue;
    this.TravaDay = TravaDay;
    this.TravaDayVAlue = TravaDayVAlue;
    this.TravelNumber = TravelNumber;
    this.TravelNumberValue = TravelNumberValue;
    this.TravelTime = TravelTime;
    this.TravelTimeValue = TravelTimeValue;
    this.VerticalLeftLine = VerticalLeftLine;
    this.VerticalRightLine = VerticalRightLine;
    this.recyclerHealthBehaviorMonth = recyclerHealthBehaviorMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentHealthBehaviorMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and gets no layout params from a
    // parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBehaviorMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, because with
    // true the inflater returns the parent rather than the layout root, and bind needs the root
    // itself. The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_health_behavior_month, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the @Nullable; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the root is
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBehaviorMonthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A break leaves the labelled block and skips the return, landing on the error path; because
    // id is overwritten before each lookup, it then holds the id of the child that was not found.
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both
      // AirConditioning and Speed are absent, only AirConditioning is named, since the first
      // failure stops the search.
      id = R.id.AirConditioning;
      // The view is cast to the declared type on assignment, so a child that has the right id but
      // a different view class fails with ClassCastException here instead of the missing-view
      // message.
      TextView AirConditioning = ViewBindings.findChildViewById(rootView, id);
      if (AirConditioning == null) {
        break missingId;
      }

      id = R.id.AirConditioningBlue;
      ImageView AirConditioningBlue = ViewBindings.findChildViewById(rootView, id);
      if (AirConditioningBlue == null) {
        break missingId;
      }

      id = R.id.AverageSpeed;
      TextView AverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (AverageSpeed == null) {
        break missingId;
      }

      id = R.id.AverageSpeedValue;
      TextView AverageSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (AverageSpeedValue == null) {
        break missingId;
      }

      id = R.id.CombinationLine;
      ImageView CombinationLine = ViewBindings.findChildViewById(rootView, id);
      if (CombinationLine == null) {
        break missingId;
      }

      id = R.id.ConductBGCenter;
      ImageView ConductBGCenter = ViewBindings.findChildViewById(rootView, id);
      if (ConductBGCenter == null) {
        break missingId;
      }

      id = R.id.ConductBlueIcon;
      ImageView ConductBlueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ConductBlueIcon == null) {
        break missingId;
      }

      id = R.id.ConductGrayBg;
      ImageView ConductGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (ConductGrayBg == null) {
        break missingId;
      }

      id = R.id.ConductUpdateTitle;
      TextView ConductUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (ConductUpdateTitle == null) {
        break missingId;
      }

      id = R.id.DataShowWeb;
      // The three LinearLayout children are looked up the same way; a container of another class
      // under these ids fails on the cast as above.
      LinearLayout DataShowWeb = ViewBindings.findChildViewById(rootView, id);
      if (DataShowWeb == null) {
        break missingId;
      }

      id = R.id.DataWeb;
      LinearLayout DataWeb = ViewBindings.findChildViewById(rootView, id);
      if (DataWeb == null) {
        break missingId;
      }

      id = R.id.DataWebBg;
      LinearLayout DataWebBg = ViewBindings.findChildViewById(rootView, id);
      if (DataWebBg == null) {
        break missingId;
      }

      id = R.id.DaysNumber;
      TextView DaysNumber = ViewBindings.findChildViewById(rootView, id);
      if (DaysNumber == null) {
        break missingId;
      }

      id = R.id.DaysNumberBlue;
      ImageView DaysNumberBlue = ViewBindings.findChildViewById(rootView, id);
      if (DaysNumberBlue == null) {
        break missingId;
      }

      id = R.id.DrivingKm;
      TextView DrivingKm = ViewBindings.findChildViewById(rootView, id);
      if (DrivingKm == null) {
        break missingId;
      }

      id = R.id.DrivingNumber;
      TextView DrivingNumber = ViewBindings.findChildViewById(rootView, id);
      if (DrivingNumber == null) {
        break missingId;
      }

      id = R.id.DrivingText;
      TextView DrivingText = ViewBindings.findChildViewById(rootView, id);
      if (DrivingText == null) {
        break missingId;
      }

      id = R.id.MaxSpeed;
      TextView MaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (MaxSpeed == null) {
        break missingId;
      }

      id = R.id.MaxSpeedValue;
      TextView MaxSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (MaxSpeedValue == null) {
        break missingId;
      }

      id = R.id.Mileage;
      TextView Mileage = ViewBindings.findChildViewById(rootView, id);
      if (Mileage == null) {
        break missingId;
      }

      id = R.id.MileageBlue;
      ImageView MileageBlue = ViewBindings.findChildViewById(rootView, id);
      if (MileageBlue == null) {
        break missingId;
      }

      id = R.id.Speed;
      TextView Speed = ViewBindings.findChildViewById(rootView, id);
      if (Speed == null) {
        break missingId;
      }

      id = R.id.SpeedBlue;
      ImageView SpeedBlue = ViewBindings.findChildViewById(rootView, id);
      if (SpeedBlue == null) {
        break missingId;
      }

      id = R.id.TravaDay;
      TextView TravaDay = ViewBindings.findChildViewById(rootView, id);
      if (TravaDay == null) {
        break missingId;
      }

      id = R.id.TravaDayVAlue;
      TextView TravaDayVAlue = ViewBindings.findChildViewById(rootView, id);
      if (TravaDayVAlue == null) {
        break missingId;
      }

      id = R.id.TravelNumber;
      TextView TravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (TravelNumber == null) {
        break missingId;
      }

      id = R.id.TravelNumberValue;
      TextView TravelNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (TravelNumberValue == null) {
        break missingId;
      }

      id = R.id.TravelTime;
      TextView TravelTime = ViewBindings.findChildViewById(rootView, id);
      if (TravelTime == null) {
        break missingId;
      }

      id = R.id.TravelTimeValue;
      TextView TravelTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (TravelTimeValue == null) {
        break missingId;
      }

      id = R.id.VerticalLeftLine;
      ImageView VerticalLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (VerticalLeftLine == null) {
        break missingId;
      }

      id = R.id.VerticalRightLine;
      ImageView VerticalRightLine = ViewBindings.findChildViewById(rootView, id);
      if (VerticalRightLine == null) {
        break missingId;
      }

      id = R.id.recycler_health_behavior_month;
      // Last lookup; passing this check means every field of the binding can be filled.
      RecyclerView recyclerHealthBehaviorMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHealthBehaviorMonth == null) {
        break missingId;
      }

      // Reached only when all 32 locals are non-null; the one cast here is of the root, which was
      // never checked against the layout's type.
      return new FragmentHealthBehaviorMonthBinding((ConstraintLayout) rootView, AirConditioning,
          AirConditioningBlue, AverageSpeed, AverageSpeedValue, CombinationLine, ConductBGCenter,
          ConductBlueIcon, ConductGrayBg, ConductUpdateTitle, DataShowWeb, DataWeb, DataWebBg,
          DaysNumber, DaysNumberBlue, DrivingKm, DrivingNumber, DrivingText, MaxSpeed,
          MaxSpeedValue, Mileage, MileageBlue, Speed, SpeedBlue, TravaDay, TravaDayVAlue,
          TravelNumber, TravelNumberValue, TravelTime, TravelTimeValue, VerticalLeftLine,
          VerticalRightLine, recyclerHealthBehaviorMonth);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so a
    // missing DataWeb would be reported by a name ending in id/DataWeb rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so callers either get every view or no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
