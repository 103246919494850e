/*
 * Holds typed references to the views of the health_diagnosis_report layout so callers can reach
 * them without doing their own id lookups. Callers get an instance in one of three ways: either
 * inflate method builds the view tree from that layout, and bind takes a tree that already exists.
 * Both inflate paths end in bind. bind looks up each required view under the root by its R.id
 * value and stops at the first one that is absent, throwing a NullPointerException that names that
 * id's resource name. When every lookup succeeds, bind passes the root and all the views to the
 * private constructor, which stores them in final fields, so a built binding never holds a null
 * view and never changes its references afterward.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot without
 * knowing the concrete layout. The public view fields make up the rest of its surface, and callers
 * read them directly.
 */
public final class HealthDiagnosisReportBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. bind obtains it by
   * casting the view it was given, so it is the same object as HealthCL.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is bound to the view whose R.id has the same name, with two
   * exceptions: linearHealth, whose id is linear_health, and HealthCL, which is the root itself
   * rather than a looked-up child. Each field type must match the view class the layout declares
   * under that id, because bind assigns each lookup to a variable of that type.
   */
  @NonNull
  public final TextView AirConditioning;

  @NonNull
  public final ImageView AirConditioningBlee;

  @NonNull
  public final TextView AverageSpeed;

  @NonNull
  public final TextView AverageSpeedValue;

  @NonNull
  public final ImageView BackButton;

  @NonNull
  public final TextView BehaviorTextView;

  /**
   * Brake, Glass, Oil and Tire are the only ImageButton fields. Each one heads a set of views that
   * share its name as a prefix (Text, FailureText, GoTo, Image, StateImage, StateText). Brake,
   * Glass and Tire also carry a Line view, which Oil does not.
   */
  @NonNull
  public final ImageButton Brake;

  @NonNull
  public final TextView BrakeFailureText;

  @NonNull
  public final ImageView BrakeGoTo;

  @NonNull
  public final ImageView BrakeImage;

  @NonNull
  public final ImageView BrakeLine;

  @NonNull
  public final ImageView BrakeStateImage;

  @NonNull
  public final TextView BrakeStateText;

  @NonNull
  public final TextView BrakeText;

  @NonNull
  public final ImageView Check;

  @NonNull
  public final TextView CheckText;

  @NonNull
  public final ImageView Choose;

  @NonNull
  public final ImageView CombinationLine;

  @NonNull
  public final ImageView ConductBG;

  @NonNull
  public final ImageView ConductBGCenter;

  @NonNull
  public final ImageView ConductBlueIcon;

  @NonNull
  public final ImageView ConductGrayBg;

  @NonNull
  public final TextView ConductUpdateTitle;

  @NonNull
  public final TextView ConductZeroMonth;

  /**
   * DataShowWeb, DataViewShow, DataWeb, DataWebBg, FaultWarningLY, LinearLayoutXW and linearHealth
   * are the LinearLayout fields. Like the other ViewGroup fields (FaultWarning, HealthCL,
   * OptionCL, RelativeLayoutBY), they can have child views added or removed at run time, which the
   * TextView and ImageView fields cannot.
   */
  @NonNull
  public final LinearLayout DataShowWeb;

  @NonNull
  public final LinearLayout DataViewShow;

  @NonNull
  public final LinearLayout DataWeb;

  @NonNull
  public final LinearLayout DataWebBg;

  @NonNull
  public final ImageView DataWebBgCenter;

  @NonNull
  public final TextView DaysNumber;

  @NonNull
  public final ImageView DaysNumberBlue;

  @NonNull
  public final TextView DiagnosisTextView;

  @NonNull
  public final TextView DrivingKm;

  @NonNull
  public final TextView DrivingNumber;

  @NonNull
  public final TextView DrivingText;

  @NonNull
  public final ImageView Fault;

  @NonNull
  public final TextView FaultText;

  @NonNull
  public final ImageView FaultTitle;

  /**
   * The only ScrollView field. bind requires only that a ScrollView with this id exist at some
   * depth under the root, not that it sit at a particular place in the tree.
   */
  @NonNull
  public final ScrollView FaultWarning;

  @NonNull
  public final LinearLayout FaultWarningLY;

  @NonNull
  public final ImageButton Glass;

  @NonNull
  public final TextView GlassFailureText;

  @NonNull
  public final ImageView GlassGoTo;

  @NonNull
  public final ImageView GlassImage;

  @NonNull
  public final ImageView GlassLine;

  @NonNull
  public final ImageView GlassStateImage;

  @NonNull
  public final TextView GlassStateText;

  @NonNull
  public final TextView GlassText;

  @NonNull
  public final ImageView Ground;

  /**
   * Refers to the same object as rootView and as getRoot's result, because bind sets it by casting
   * the root rather than by an id lookup. Any change made through one of these references applies
   * to that single view.
   */
  @NonNull
  public final ConstraintLayout HealthCL;

  @NonNull
  public final LinearLayout LinearLayoutXW;

  @NonNull
  public final ImageView Maintenance;

  @NonNull
  public final TextView MaintenanceText;

  @NonNull
  public final ImageView MaintenanceTitle;

  @NonNull
  public final TextView MaxSpeed;

  @NonNull
  public final TextView MaxSpeedValue;

  @NonNull
  public final ImageView MenuBarbackground;

  @NonNull
  public final TextView Mileage;

  @NonNull
  public final ImageView MileageBlue;

  @NonNull
  public final ImageButton Oil;

  @NonNull
  public final TextView OilFailureText;

  @NonNull
  public final ImageView OilGoTo;

  @NonNull
  public final ImageView OilImage;

  @NonNull
  public final ImageView OilStateImage;

  @NonNull
  public final TextView OilStateText;

  @NonNull
  public final TextView OilText;

  @NonNull
  public final ImageView Option;

  @NonNull
  public final ImageView Option1;

  /**
   * A ConstraintLayout like the root, but found by id, so it must be a descendant of the root and
   * is always a different object from HealthCL.
   */
  @NonNull
  public final ConstraintLayout OptionCL;

  @NonNull
  public final ImageView Prompt;

  @NonNull
  public final RelativeLayout RelativeLayoutBY;

  @NonNull
  public final TextView Speed;

  @NonNull
  public final ImageView SpeedBlue;

  @NonNull
  public final ImageButton Tire;

  @NonNull
  public final TextView TireFailureText;

  @NonNull
  public final ImageView TireGoTo;

  @NonNull
  public final ImageView TireImage;

  @NonNull
  public final ImageView TireLine;

  @NonNull
  public final ImageView TireStateImage;

  @NonNull
  public final TextView TireStateText;

  @NonNull
  public final TextView TireText;

  @NonNull
  public final ImageView TransparentGradient;

  /**
   * TravaDay and TravaDayVAlue keep these exact spellings in both field and id, including the
   * uppercase A in the second. Code and layout that refer to them must match these spellings.
   */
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
  public final TextView conductTwoMonth;

  /**
   * Bound to the id linear_health. The field name differs from the id, so searching the layout for
   * the field name will not find the view.
   */
  @NonNull
  public final LinearLayout linearHealth;

  private HealthDiagnosisReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AirConditioning, @NonNull ImageView AirConditioningBlee,
      @NonNull TextView AverageSpeed, @NonNull TextView AverageSpeedValue,
      @NonNull ImageView BackButton, @NonNull TextView BehaviorTextView,
      @NonNull ImageButton Brake, @NonNull TextView BrakeFailureText,
      @NonNull ImageView BrakeGoTo, @NonNull ImageView BrakeImage, @NonNull ImageView BrakeLine,
      @NonNull ImageView BrakeStateImage, @NonNull TextView BrakeStateText,
      @NonNull TextView BrakeText, @NonNull ImageView Check, @NonNull TextView CheckText,
      @NonNull ImageView Choose, @NonNull ImageView CombinationLine, @NonNull ImageView ConductBG,
      @NonNull ImageView ConductBGCenter, @NonNull ImageView ConductBlueIcon,
      @NonNull ImageView ConductGrayBg, @NonNull TextView ConductUpdateTitle,
      @NonNull TextView ConductZeroMonth, @NonNull LinearLayout DataShowWeb,
      @NonNull LinearLayout DataViewShow, @NonNull LinearLayout DataWeb,
      @NonNull LinearLayout DataWebBg, @NonNull ImageView DataWebBgCenter,
      @NonNull TextView DaysNumber, @NonNull ImageView DaysNumberBlue,
      @NonNull TextView DiagnosisTextView, @NonNull TextView DrivingKm,
      @NonNull TextView DrivingNumber, @NonNull TextView DrivingText, @NonNull ImageView Fault,
      @NonNull TextView FaultText, @NonNull ImageView FaultTitle,
      @NonNull ScrollView FaultWarning, @NonNull LinearLayout FaultWarningLY,
      @NonNull ImageButton Glass, @NonNull TextView GlassFailureText, @NonNull ImageView GlassGoTo,
      @NonNull ImageView GlassImage, @NonNull ImageView GlassLine,
      @NonNull ImageView GlassStateImage, @NonNull TextView GlassStateText,
      @NonNull TextView GlassText, @NonNull ImageView Ground,
      @NonNull ConstraintLayout HealthCL, @NonNull LinearLayout LinearLayoutXW,
      @NonNull ImageView Maintenance, @NonNull TextView MaintenanceText,
      @NonNull ImageView MaintenanceTitle, @NonNull TextView MaxSpeed,
      @NonNull TextView MaxSpeedValue, @NonNull ImageView MenuBarbackground,
      @NonNull TextView Mileage, @NonNull ImageView MileageBlue, @NonNull ImageButton Oil,
      @NonNull TextView OilFailureText, @NonNull ImageView OilGoTo, @NonNull ImageView OilImage,
      @NonNull ImageView OilStateImage, @NonNull TextView OilStateText, @NonNull TextView OilText,
      @NonNull ImageView Option, @NonNull ImageView Option1,
      @NonNull ConstraintLayout OptionCL, @NonNull ImageView Prompt,
      @NonNull RelativeLayout RelativeLayoutBY, @NonNull TextView Speed,
      @NonNull ImageView SpeedBlue, @NonNull ImageButton Tire,
      @NonNull TextView TireFailureText, @NonNull ImageView TireGoTo, @NonNull ImageView TireImage,
      @NonNull ImageView TireLine, @NonNull ImageView TireStateImage,
      @NonNull TextView TireStateText, @NonNull TextView TireText,
      @NonNull ImageView TransparentGradient, @NonNull TextView TravaDay,
      @NonNull TextView TravaDayVAlue, @NonNull TextView TravelNumber,
      @NonNull TextView TravelNumberValue, @NonNull TextView TravelTime,
      @NonNull TextView TravelTimeValue, @NonNull ImageView VerticalLeftLine,
      @NonNull ImageView VerticalRightLine, @NonNull TextView conductFiveMonth,
      @NonNull TextView conductFourMonth, @NonNull TextView conductOneMonth,
      @NonNull TextView conductSevenMonth, @NonNull TextView conductSixMonth,
      @NonNull TextView conductTwoMonth, @NonNull LinearLayout linearHealth) {
    // Stores the root first. What follows is a one-to-one copy of each argument into the field of
    // the same name, with no checks or transforms.
    this.rootView = rootView;
    this.AirConditioning = AirConditioning;
    this.AirConditioningBlee = AirConditioningBlee;
    this.AverageSpeed = AverageSpeed;
    this.AverageSpeedValue = AverageSpeedValue;
    this.BackButton = BackButton;
    this.BehaviorTextView = BehaviorTextView;
    this.Brake = Brake;
    this.BrakeFailureText = BrakeFailureText;
    this.BrakeGoTo = BrakeGoTo;
    this.BrakeImage = BrakeImage;
    this.BrakeLine = BrakeLine;
    this.BrakeStateImage = BrakeStateImage;
    this.BrakeStateText = BrakeStateText;
    this.BrakeText = BrakeText;
    this.Check = Check;
    this.CheckText = CheckText;
    this.Choose = Choose;
    this.CombinationLine = CombinationLine;
    this.ConductBG = ConductBG;
    this.ConductBGCenter = ConductBGCenter;
    this.ConductBlueIcon = ConductBlueIcon;
    this.ConductGrayBg = ConductGrayBg;
    this.ConductUpdateTitle = ConductUpdateTitle;
    this.ConductZeroMonth = ConductZeroMonth;
    this.DataShowWeb = DataShowWeb;
    this.DataViewShow = DataViewShow;
    this.DataWeb = DataWeb;
    this.DataWebBg = DataWebBg;
    this.DataWebBgCenter = DataWebBgCenter;
    this.DaysNumber = DaysNumber;
    this.DaysNumberBlue = DaysNumberBlue;
    this.DiagnosisTextView = DiagnosisTextView;
    this.DrivingKm = DrivingKm;
    this.DrivingNumber = DrivingNumber;
    this.DrivingText = DrivingText;
    this.Fault = Fault;
    this.FaultText = FaultText;
    this.FaultTitle = FaultTitle;
    this.FaultWarning = FaultWarning;
    this.FaultWarningLY = FaultWarningLY;
    this.Glass = Glass;
    this.GlassFailureText = GlassFailureText;
    this.GlassGoTo = GlassGoTo;
    this.GlassImage = GlassImage;
    this.GlassLine = GlassLine;
    this.GlassStateImage = GlassStateImage;
    this.GlassStateText = GlassStateText;
    this.GlassText = GlassText;
    this.Ground = Ground;
    this.HealthCL = HealthCL;
    this.LinearLayoutXW = LinearLayoutXW;
    this.Maintenance = Maintenance;
    this.MaintenanceText = MaintenanceText;
    this.MaintenanceTitle = MaintenanceTitle;
    this.MaxSpeed = MaxSpeed;
    this.MaxSpeedValue = MaxSpeedValue;
    this.MenuBarbackground = MenuBarbackground;
    this.Mileage = Mileage;
    this.MileageBlue = MileageBlue;
    this.Oil = Oil;
    this.OilFailureText = OilFailureText;
    this.OilGoTo = OilGoTo;
    this.OilImage = OilImage;
    this.OilStateImage = OilStateImage;
    this.OilStateText = OilStateText;
    this.OilText = OilText;
    this.Option = Option;
    this.Option1 = Option1;
    this.OptionCL = OptionCL;
    this.Prompt = Prompt;
    this.RelativeLayoutBY = RelativeLayoutBY;
    this.Speed = Speed;
    this.SpeedBlue = SpeedBlue;
    this.Tire = Tire;
    this.TireFailureText = TireFailureText;
    this.TireGoTo = TireGoTo;
    this.TireImage = TireImage;
    this.TireLine = TireLine;
    this.TireStateImage = TireStateImage;
    this.TireStateText = TireStateText;
    this.TireText = TireText;
    this.TransparentGradient = TransparentGradient;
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
    this.conductTwoMonth = conductTwoMonth;
    this.linearHealth = linearHealth;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout through a covariant override, so
   * callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must put it on screen, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static HealthDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The false is required, because true would make the
    // three-argument form call addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build layout params for the root that suit the parent's
   * type, even when attachToParent is false. When attachToParent is true, parent must be non-null,
   * because the root is then added with parent.addView.
   */
  @NonNull
  public static HealthDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // bind needs that root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.health_diagnosis_report, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params that were built from the
      // parent during inflation.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is absent the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout with every required id somewhere below it.
   * Otherwise it throws ClassCastException for a wrong root type or a wrong view class, or
   * NullPointerException for the first absent id. It also works on trees inflated elsewhere, such
   * as by an activity or an adapter, as long as they carry the same ids and view types.
   */
  @NonNull
  public static HealthDiagnosisReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block acts as a single failure exit. Each break skips all later lookups and the
    // constructor call, landing just after the block with id still holding the value that failed.
    // Only the first missing view is reported, so a layout missing Check, Oil and Tire fails on
    // Check first, then on Oil once Check is restored, then on Tire.
    missingId: {
      id = R.id.AirConditioning;
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id cannot be found this way. Its return type is generic, so assigning to TextView inserts
      // a cast: a view with this id but another class fails here with ClassCastException, not with
      // the null check below.
      TextView AirConditioning = ViewBindings.findChildViewById(rootView, id);
      if (AirConditioning == null) {
        break missingId;
      }

      id = R.id.AirConditioningBlee;
      ImageView AirConditioningBlee = ViewBindings.findChildViewById(rootView, id);
      if (AirConditioningBlee == null) {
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

      id = R.id.BackButton;
      ImageView BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.BehaviorTextView;
      TextView BehaviorTextView = ViewBindings.findChildViewById(rootView, id);
      if (BehaviorTextView == null) {
        break missingId;
      }

      id = R.id.Brake;
      // ImageButton extends ImageView, so an ImageView field would accept an ImageButton from the
      // layout. An ImageButton field such as this one fails its cast if the layout declares a
      // plain ImageView under the id.
      ImageButton Brake = ViewBindings.findChildViewById(rootView, id);
      if (Brake == null) {
        break missingId;
      }

      id = R.id.BrakeFailureText;
      TextView BrakeFailureText = ViewBindings.findChildViewById(rootView, id);
      if (BrakeFailureText == null) {
        break missingId;
      }

      id = R.id.BrakeGoTo;
      ImageView BrakeGoTo = ViewBindings.findChildViewById(rootView, id);
      if (BrakeGoTo == null) {
        break missingId;
      }

      id = R.id.BrakeImage;
      ImageView BrakeImage = ViewBindings.findChildViewById(rootView, id);
      if (BrakeImage == null) {
        break missingId;
      }

      id = R.id.BrakeLine;
      ImageView BrakeLine = ViewBindings.findChildViewById(rootView, id);
      if (BrakeLine == null) {
        break missingId;
      }

      id = R.id.BrakeStateImage;
      ImageView BrakeStateImage = ViewBindings.findChildViewById(rootView, id);
      if (BrakeStateImage == null) {
        break missingId;
      }

      id = R.id.BrakeStateText;
      TextView BrakeStateText = ViewBindings.findChildViewById(rootView, id);
      if (BrakeStateText == null) {
        break missingId;
      }

      id = R.id.BrakeText;
      TextView BrakeText = ViewBindings.findChildViewById(rootView, id);
      if (BrakeText == null) {
        break missingId;
      }

      id = R.id.Check;
      ImageView Check = ViewBindings.findChildViewById(rootView, id);
      if (Check == null) {
        break missingId;
      }

      id = R.id.CheckText;
      TextView CheckText = ViewBindings.findChildViewById(rootView, id);
      if (CheckText == null) {
        break missingId;
      }

      id = R.id.Choose;
      ImageView Choose = ViewBindings.findChildViewById(rootView, id);
      if (Choose == null) {
        break missingId;
      }

      id = R.id.CombinationLine;
      ImageView CombinationLine = ViewBindings.findChildViewById(rootView, id);
      if (CombinationLine == null) {
        break missingId;
      }

      id = R.id.ConductBG;
      ImageView ConductBG = ViewBindings.findChildViewById(rootView, id);
      if (ConductBG == null) {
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

      id = R.id.ConductZeroMonth;
      TextView ConductZeroMonth = ViewBindings.findChildViewById(rootView, id);
      if (ConductZeroMonth == null) {
        break missingId;
      }

      id = R.id.DataShowWeb;
      LinearLayout DataShowWeb = ViewBindings.findChildViewById(rootView, id);
      if (DataShowWeb == null) {
        break missingId;
      }

      id = R.id.DataViewShow;
      LinearLayout DataViewShow = ViewBindings.findChildViewById(rootView, id);
      if (DataViewShow == null) {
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

      id = R.id.DataWebBgCenter;
      ImageView DataWebBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (DataWebBgCenter == null) {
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

      id = R.id.DiagnosisTextView;
      TextView DiagnosisTextView = ViewBindings.findChildViewById(rootView, id);
      if (DiagnosisTextView == null) {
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

      id = R.id.Fault;
      ImageView Fault = ViewBindings.findChildViewById(rootView, id);
      if (Fault == null) {
        break missingId;
      }

      id = R.id.FaultText;
      TextView FaultText = ViewBindings.findChildViewById(rootView, id);
      if (FaultText == null) {
        break missingId;
      }

      id = R.id.FaultTitle;
      ImageView FaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (FaultTitle == null) {
        break missingId;
      }

      id = R.id.FaultWarning;
      // The search recurses through nested view groups, so moving the ScrollView deeper in the
      // layout keeps this lookup working, as long as no earlier sibling subtree holds a view with
      // the same id.
      ScrollView FaultWarning = ViewBindings.findChildViewById(rootView, id);
      if (FaultWarning == null) {
        break missingId;
      }

      id = R.id.FaultWarningLY;
      LinearLayout FaultWarningLY = ViewBindings.findChildViewById(rootView, id);
      if (FaultWarningLY == null) {
        break missingId;
      }

      id = R.id.Glass;
      ImageButton Glass = ViewBindings.findChildViewById(rootView, id);
      if (Glass == null) {
        break missingId;
      }

      id = R.id.GlassFailureText;
      TextView GlassFailureText = ViewBindings.findChildViewById(rootView, id);
      if (GlassFailureText == null) {
        break missingId;
      }

      id = R.id.GlassGoTo;
      ImageView GlassGoTo = ViewBindings.findChildViewById(rootView, id);
      if (GlassGoTo == null) {
        break missingId;
      }

      id = R.id.GlassImage;
      ImageView GlassImage = ViewBindings.findChildViewById(rootView, id);
      if (GlassImage == null) {
        break missingId;
      }

      id = R.id.GlassLine;
      ImageView GlassLine = ViewBindings.findChildViewById(rootView, id);
      if (GlassLine == null) {
        break missingId;
      }

      id = R.id.GlassStateImage;
      ImageView GlassStateImage = ViewBindings.findChildViewById(rootView, id);
      if (GlassStateImage == null) {
        break missingId;
      }

      id = R.id.GlassStateText;
      TextView GlassStateText = ViewBindings.findChildViewById(rootView, id);
      if (GlassStateText == null) {
        break missingId;
      }

      id = R.id.GlassText;
      TextView GlassText = ViewBindings.findChildViewById(rootView, id);
      if (GlassText == null) {
        break missingId;
      }

      id = R.id.Ground;
      ImageView Ground = ViewBindings.findChildViewById(rootView, id);
      if (Ground == null) {
        break missingId;
      }

      // No null check follows because the root was passed in, not searched for. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. It runs only after all earlier
      // lookups have succeeded, so for a wrong root that is also missing Brake, the Brake
      // NullPointerException is what the caller sees.
      ConstraintLayout HealthCL = (ConstraintLayout) rootView;

      id = R.id.LinearLayoutXW;
      LinearLayout LinearLayoutXW = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutXW == null) {
        break missingId;
      }

      id = R.id.Maintenance;
      ImageView Maintenance = ViewBindings.findChildViewById(rootView, id);
      if (Maintenance == null) {
        break missingId;
      }

      id = R.id.MaintenanceText;
      TextView MaintenanceText = ViewBindings.findChildViewById(rootView, id);
      if (MaintenanceText == null) {
        break missingId;
      }

      id = R.id.MaintenanceTitle;
      ImageView MaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (MaintenanceTitle == null) {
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

      id = R.id.MenuBarbackground;
      ImageView MenuBarbackground = ViewBindings.findChildViewById(rootView, id);
      if (MenuBarbackground == null) {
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

      id = R.id.Oil;
      ImageButton Oil = ViewBindings.findChildViewById(rootView, id);
      if (Oil == null) {
        break missingId;
      }

      id = R.id.OilFailureText;
      TextView OilFailureText = ViewBindings.findChildViewById(rootView, id);
      if (OilFailureText == null) {
        break missingId;
      }

      id = R.id.OilGoTo;
      ImageView OilGoTo = ViewBindings.findChildViewById(rootView, id);
      if (OilGoTo == null) {
        break missingId;
      }

      id = R.id.OilImage;
      ImageView OilImage = ViewBindings.findChildViewById(rootView, id);
      if (OilImage == null) {
        break missingId;
      }

      id = R.id.OilStateImage;
      ImageView OilStateImage = ViewBindings.findChildViewById(rootView, id);
      if (OilStateImage == null) {
        break missingId;
      }

      id = R.id.OilStateText;
      TextView OilStateText = ViewBindings.findChildViewById(rootView, id);
      if (OilStateText == null) {
        break missingId;
      }

      id = R.id.OilText;
      TextView OilText = ViewBindings.findChildViewById(rootView, id);
      if (OilText == null) {
        break missingId;
      }

      id = R.id.Option;
      ImageView Option = ViewBindings.findChildViewById(rootView, id);
      if (Option == null) {
        break missingId;
      }

      id = R.id.Option1;
      ImageView Option1 = ViewBindings.findChildViewById(rootView, id);
      if (Option1 == null) {
        break missingId;
      }

      id = R.id.OptionCL;
      // Found by id like the other children, so this must be a ConstraintLayout nested below the
      // root. The root itself never matches here.
      ConstraintLayout OptionCL = ViewBindings.findChildViewById(rootView, id);
      if (OptionCL == null) {
        break missingId;
      }

      id = R.id.Prompt;
      ImageView Prompt = ViewBindings.findChildViewById(rootView, id);
      if (Prompt == null) {
        break missingId;
      }

      id = R.id.RelativeLayoutBY;
      RelativeLayout RelativeLayoutBY = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutBY == null) {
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

      id = R.id.Tire;
      ImageButton Tire = ViewBindings.findChildViewById(rootView, id);
      if (Tire == null) {
        break missingId;
      }

      id = R.id.TireFailureText;
      TextView TireFailureText = ViewBindings.findChildViewById(rootView, id);
      if (TireFailureText == null) {
        break missingId;
      }

      id = R.id.TireGoTo;
      ImageView TireGoTo = ViewBindings.findChildViewById(rootView, id);
      if (TireGoTo == null) {
        break missingId;
      }

      id = R.id.TireImage;
      ImageView TireImage = ViewBindings.findChildViewById(rootView, id);
      if (TireImage == null) {
        break missingId;
      }

      id = R.id.TireLine;
      ImageView TireLine = ViewBindings.findChildViewById(rootView, id);
      if (TireLine == null) {
        break missingId;
      }

      id = R.id.TireStateImage;
      ImageView TireStateImage = ViewBindings.findChildViewById(rootView, id);
      if (TireStateImage == null) {
        break missingId;
      }

      id = R.id.TireStateText;
      TextView TireStateText = ViewBindings.findChildViewById(rootView, id);
      if (TireStateText == null) {
        break missingId;
      }

      id = R.id.TireText;
      TextView TireText = ViewBindings.findChildViewById(rootView, id);
      if (TireText == null) {
        break missingId;
      }

      id = R.id.TransparentGradient;
      ImageView TransparentGradient = ViewBindings.findChildViewById(rootView, id);
      if (TransparentGradient == null) {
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

      // The conduct month views are looked up in the same name order as the rest. Lookup order
      // affects only which missing id is reported first, never the result when every id is
      // present.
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

      id = R.id.conductTwoMonth;
      TextView conductTwoMonth = ViewBindings.findChildViewById(rootView, id);
      if (conductTwoMonth == null) {
        break missingId;
      }

      // The id here is linear_health while the local variable and field are linearHealth. Renaming
      // the id in the layout changes the R.id constant this line refers to, so the line must
      // change with it.
      id = R.id.linear_health;
      LinearLayout linearHealth = ViewBindings.findChildViewById(rootView, id);
      if (linearHealth == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument is non-null. The root is cast again
      // here, but HealthCL was already cast from the same object, so this cast cannot fail at this
      // point. Arguments must follow the constructor's parameter order; HealthCL sits between
      // Ground and LinearLayoutXW.
      return new HealthDiagnosisReportBinding((ConstraintLayout) rootView, AirConditioning,
          AirConditioningBlee, AverageSpeed, AverageSpeedValue, BackButton, BehaviorTextView, Brake,
          BrakeFailureText, BrakeGoTo, BrakeImage, BrakeLine, BrakeStateImage, BrakeStateText,
          BrakeText, Check, CheckText, Choose, CombinationLine, ConductBG, ConductBGCenter,
          ConductBlueIcon, ConductGrayBg, ConductUpdateTitle, ConductZeroMonth, DataShowWeb,
          DataViewShow, DataWeb, DataWebBg, DataWebBgCenter, DaysNumber, DaysNumberBlue,
          DiagnosisTextView, DrivingKm, DrivingNumber, DrivingText, Fault, FaultText, FaultTitle,
          FaultWarning, FaultWarningLY, Glass, GlassFailureText, GlassGoTo, GlassImage, GlassLine,
          GlassStateImage, GlassStateText, GlassText, Ground, HealthCL, LinearLayoutXW, Maintenance,
          MaintenanceText, MaintenanceTitle, MaxSpeed, MaxSpeedValue, MenuBarbackground, Mileage,
          MileageBlue, Oil, OilFailureText, OilGoTo, OilImage, OilStateImage, OilStateText, OilText,
          Option, Option1, OptionCL, Prompt, RelativeLayoutBY, Speed, SpeedBlue, Tire,
          TireFailureText, TireGoTo, TireImage, TireLine, TireStateImage, TireStateText, TireText,
          TransparentGradient, TravaDay, TravaDayVAlue, TravelNumber, TravelNumberValue, TravelTime,
          TravelTimeValue, VerticalLeftLine, VerticalRightLine, conductFiveMonth, conductFourMonth,
          conductOneMonth, conductSevenMonth, conductSixMonth, conductTwoMonth, linearHealth);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // in the form package:id/entry, which is easier to match against the layout than the raw
    // number. It throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind and both inflate methods never return null. The
    // message is the fixed prefix followed by the resource name, ending in id/Brake when the Brake
    // lookup was the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
