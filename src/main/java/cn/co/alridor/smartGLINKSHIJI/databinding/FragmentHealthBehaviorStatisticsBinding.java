/*
 * Wraps the view tree of the layout fragment_health_behavior_statistics in an object that holds
 * typed references to its ConstraintLayout root and forty named children: twenty-five TextViews,
 * ten ImageViews, four LinearLayouts and one RecyclerView. Both inflate overloads build the tree
 * from the layout and pass it to bind. bind finds each child by id in a fixed order and creates
 * the holder only when all of them exist. If any child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial object, so
 * callers never see a null field.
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
 * Instances are immutable because every field is final and set once. The constructor is private,
 * so bind is the only way to get one. Implementing ViewBinding lets code that knows only that
 * interface reach the root through getRoot.
 */
public final class FragmentHealthBehaviorStatisticsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, kept as a ConstraintLayout. It is private and exposed only
   * through getRoot, while the children below are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field refers to a view inside rootView whose id has the same spelling,
   * except the RecyclerView. Callers read these fields directly. They always hold non-null views
   * because bind refuses to build the holder otherwise.
   */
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
  public final LinearLayout LinearLayoutXW;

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
   * The seven TextViews from conductFiveMonth to conductTwoMonth are looked up in alphabetical
   * order of their ids: Five, Four, One, Seven, Six, Three, Two. With both conductOneMonth and
   * conductFourMonth missing, the error names conductFourMonth.
   */
  @NonNull
  public final TextView conductFiveMonth;

  @NonNull
  public final TextView conductFourMonth;

  @NonNull
  public final TextView conductOneMonth;

  @NonNull
  public final TextView conductSevenMonth;

  @NonNull
  public final TextView conductSixMonth;

  @NonNull
  public final TextView conductThreeMonth;

  @NonNull
  public final TextView conductTwoMonth;

  /**
   * Its id is recycler_health_behavior_month, written with underscores. Every other field in this
   * class has an id that matches its field name exactly.
   */
  @NonNull
  public final RecyclerView recyclerHealthBehaviorMonth;

  /**
   * Takes the root, then the forty children in the same order as the fields. Many neighbouring
   * parameters share a type, so swapping two TextView arguments in the call from bind would still
   * compile and would silently bind the wrong views.
   */
  private FragmentHealthBehaviorStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AirConditioning, @NonNull ImageView AirConditioningBlue,
      @NonNull TextView AverageSpeed, @NonNull TextView AverageSpeedValue,
      @NonNull ImageView CombinationLine, @NonNull ImageView ConductBGCenter,
      @NonNull ImageView ConductBlueIcon, @NonNull ImageView ConductGrayBg,
      @NonNull TextView ConductUpdateTitle, @NonNull LinearLayout DataShowWeb,
      @NonNull LinearLayout DataWeb, @NonNull LinearLayout DataWebBg, @NonNull TextView DaysNumber,
      @NonNull ImageView DaysNumberBlue, @NonNull TextView DrivingKm,
      @NonNull TextView DrivingNumber, @NonNull TextView DrivingText,
      @NonNull LinearLayout LinearLayoutXW, @NonNull TextView MaxSpeed,
      @NonNull TextView MaxSpeedValue, @NonNull TextView Mileage, @NonNull ImageView MileageBlue,
      @NonNull TextView Speed, @NonNull ImageView SpeedBlue, @NonNull TextView TravaDay,
      @NonNull TextView TravaDayVAlue, @NonNull TextView TravelNumber,
      @NonNull TextView TravelNumberValue, @NonNull TextView TravelTime,
      @NonNull TextView TravelTimeValue, @NonNull ImageView VerticalLeftLine,
      @NonNull ImageView VerticalRightLine, @NonNull TextView conductFiveMonth,
      @NonNull TextView conductFourMonth, @NonNull TextView conductOneMonth,
      @NonNull TextView conductSevenMonth, @NonNull TextView conductSixMonth,
      @NonNull TextView conductThreeMonth, @NonNull TextView conductTwoMonth,
      @NonNull RecyclerView recyclerHealthBehaviorMonth) {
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
    this.LinearLayoutXW = LinearLayoutXW;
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
    this.conductFiveMonth = conductFiveMonth;
    this.conductFourMonth = conductFourMonth;
    this.conductOneMonth = conductOneMonth;
    this.conductSevenMonth = conductSevenMonth;
    this.conductSixMonth = conductSixMonth;
    this.conductThreeMonth = conductThreeMonth;
    this.conductTwoMonth = conductTwoMonth;
    this.recyclerHealthBehaviorMonth = recyclerHealthBehaviorMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are therefore not
   * turned into LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentHealthBehaviorStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When given, parent supplies the
   * LayoutParams for the inflated root even if the view is not attached.
   */
  @NonNull
  public static FragmentHealthBehaviorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater would return parent instead
    // of the inflated view, and bind would then receive and cast parent rather than the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_health_behavior_statistics, parent, false);
    // Attaching is done by hand here, after inflation. A true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been added. If a required child is missing, the exception is
    // thrown with the new view already inside parent.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated by any means. It searches rootView's children by id, and rootView
   * itself must be a ConstraintLayout. The result holds nothing but the view references, so
   * calling bind twice on one tree gives two holders with the same views.
   */
  @NonNull
  public static FragmentHealthBehaviorStatisticsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; leaves the block with the id of the first one missing.
    int id;
    // Each step stores the id before searching. When a lookup returns null and breaks out, id
    // still names the view that failed. The return at the end of the block is reached only if all
    // forty lookups succeed.
    missingId: {
      // Lookups run in field order and stop at the first null, so one error reports one id even
      // when several views are missing. Reordering these steps changes which id is reported, not
      // whether bind fails.
      id = R.id.AirConditioning;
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

      id = R.id.LinearLayoutXW;
      LinearLayout LinearLayoutXW = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutXW == null) {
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

      id = R.id.conductFiveMonth;
      TextView conductFiveMonth = ViewBindings.findChildViewById(rootView, id);
      if (conductFiveMonth == null) {
        break missingId;
      }

      id = R.id.conductFourMonth;
      TextView conductFourMonth = ViewBindings.findChildViewById(rootView, id);
      if (conductFourMonth == null) {
        break missingId;
      }

      id = R.id.conductOneMonth;
      TextView conductOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (conductOneMonth == null) {
        break missingId;
      }

      id = R.id.conductSevenMonth;
      TextView conductSevenMonth = ViewBindings.findChildViewById(rootView, id);
      if (conductSevenMonth == null) {
        break missingId;
      }

      id = R.id.conductSixMonth;
      TextView conductSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (conductSixMonth == null) {
        break missingId;
      }

      id = R.id.conductThreeMonth;
      TextView conductThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (conductThreeMonth == null) {
        break missingId;
      }

      id = R.id.conductTwoMonth;
      TextView conductTwoMonth = ViewBindings.findChildViewById(rootView, id);
      if (conductTwoMonth == null) {
        break missingId;
      }

      // This reference to R.id.recycler_health_behavior_month must change together with the id in
      // the layout. A renamed id no longer exists in R, and the class then stops compiling.
      id = R.id.recycler_health_behavior_month;
      RecyclerView recyclerHealthBehaviorMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHealthBehaviorMonth == null) {
        break missingId;
      }

      // The cast is checked only here, after every child has been found. A root of another type
      // gives a ClassCastException, not the missing-view message.
      return new FragmentHealthBehaviorStatisticsBinding((ConstraintLayout) rootView,
          AirConditioning, AirConditioningBlue, AverageSpeed, AverageSpeedValue, CombinationLine,
          ConductBGCenter, ConductBlueIcon, ConductGrayBg, ConductUpdateTitle, DataShowWeb, DataWeb,
          DataWebBg, DaysNumber, DaysNumberBlue, DrivingKm, DrivingNumber, DrivingText,
          LinearLayoutXW, MaxSpeed, MaxSpeedValue, Mileage, MileageBlue, Speed, SpeedBlue, TravaDay,
          TravaDayVAlue, TravelNumber, TravelNumberValue, TravelTime, TravelTimeValue,
          VerticalLeftLine, VerticalRightLine, conductFiveMonth, conductFourMonth, conductOneMonth,
          conductSevenMonth, conductSixMonth, conductThreeMonth, conductTwoMonth,
          recyclerHealthBehaviorMonth);
    }
    // getResourceName returns the full name in package:type/entry form. A missing DataWeb, for
    // example, yields a message ending in :id/DataWeb.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and both inflate overloads need no
    // throws clause or try block to compile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
