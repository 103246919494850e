/*
 * Maps the views of the vehicle-information layout to typed final fields, so screen code can reach
 * them directly. inflate builds the tree from R.layout.my_vehicle_information_top_layout and
 * passes it to bind, which can also be called on a tree built elsewhere. bind searches for each
 * required id in a fixed order. It creates the binding through the private constructor only when
 * every view was found, and otherwise throws an exception naming the first missing id. Each field
 * is assigned once, and the class keeps no other state.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Holding an instance means every field below is present, because bind is the only caller of the
 * constructor and it rejects any tree lacking a required id.
 */
public final class MyVehicleInformationTopLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView entire;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout inspectionDateLayout;

  @NonNull
  public final TextView inspectionDateText;

  @NonNull
  public final LinearLayout insuranceDateLayout;

  @NonNull
  public final TextView insuranceDateText;

  @NonNull
  public final RelativeLayout licenseNumberLayout;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final TextView myVihicleInformationSave;

  @NonNull
  public final ImageView pageBackVehicleInformation;

  @NonNull
  public final ScrollView scollviewVehicleInformation;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView vehicleBuyCarDate;

  @NonNull
  public final ImageView vehicleCarImage;

  @NonNull
  public final TextView vehicleChassisNumber;

  @NonNull
  public final TextView vehicleInspectionDate;

  @NonNull
  public final TextView vehicleInsuranceDate;

  @NonNull
  public final RelativeLayout vehicleMaintenanceInterestsLayout;

  @NonNull
  public final TextView vehicleModels;

  /**
   * The only view in this binding declared as EditText; the dates, models and chassis number are
   * TextView fields. If the layout uses a different widget class under this id, the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText vehiclePlateNumber;

  @NonNull
  public final RelativeLayout vehicleWarrantyInterestsLayout;

  /**
   * Reachable only from bind, so every argument has already been found. Arguments are stored in
   * declaration order without further checks.
   */
  private MyVehicleInformationTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView entire, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull LinearLayout inspectionDateLayout, @NonNull TextView inspectionDateText,
      @NonNull LinearLayout insuranceDateLayout, @NonNull TextView insuranceDateText,
      @NonNull RelativeLayout licenseNumberLayout, @NonNull RelativeLayout listLayoutHead,
      @NonNull TextView myVihicleInformationSave, @NonNull ImageView pageBackVehicleInformation,
      @NonNull ScrollView scollviewVehicleInformation, @NonNull TextView textView10,
      @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView9, @NonNull TextView vehicleBuyCarDate,
      @NonNull ImageView vehicleCarImage, @NonNull TextView vehicleChassisNumber,
      @NonNull TextView vehicleInspectionDate, @NonNull TextView vehicleInsuranceDate,
      @NonNull RelativeLayout vehicleMaintenanceInterestsLayout, @NonNull TextView vehicleModels,
      @NonNull EditText vehiclePlateNumber, @NonNull RelativeLayout vehicleWarrantyInterestsLayout) {
    this.rootView = rootView;
    this.entire = entire;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.inspectionDateLayout = inspectionDateLayout;
    this.inspectionDateText = inspectionDateText;
    this.insuranceDateLayout = insuranceDateLayout;
    this.insuranceDateText = insuranceDateText;
    this.licenseNumberLayout = licenseNumberLayout;
    this.listLayoutHead = listLayoutHead;
    this.myVihicleInformationSave = myVihicleInformationSave;
    this.pageBackVehicleInformation = pageBackVehicleInformation;
    this.scollviewVehicleInformation = scollviewVehicleInformation;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.vehicleBuyCarDate = vehicleBuyCarDate;
    this.vehicleCarImage = vehicleCarImage;
    this.vehicleChassisNumber = vehicleChassisNumber;
    this.vehicleInspectionDate = vehicleInspectionDate;
    this.vehicleInsuranceDate = vehicleInsuranceDate;
    this.vehicleMaintenanceInterestsLayout = vehicleMaintenanceInterestsLayout;
    this.vehicleModels = vehicleModels;
    this.vehiclePlateNumber = vehiclePlateNumber;
    this.vehicleWarrantyInterestsLayout = vehicleWarrantyInterestsLayout;
  }

  /**
   * Covariant override: ViewBinding declares View, and this returns the concrete RelativeLayout,
   * so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no container. The result is not attached anywhere, and the caller decides where
   * the root goes, for example through setContentView.
   */
  @NonNull
  public static MyVehicleInformationTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVehicleInformationTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when the caller asks for it. LayoutInflater returns the
    // parent rather than the new root when attaching, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.my_vehicle_information_top_layout, parent, false);
    // The parent must be non-null if attachToParent is true; otherwise addView throws
    // NullPointerException once the tree has been built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout missing any required id fails inside
    // inflate, not later at first field access.
    return bind(root);
  }

  /**
   * Accepts a tree inflated by other means, as long as its root is a RelativeLayout. Each id is
   * searched among rootView's descendants, and the tree itself is left unchanged.
   */
  @NonNull
  public static MyVehicleInformationTopLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing id, so the lines
    // after the block form the single error path.
    missingId: {
      id = R.id.entire;
      TextView entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.inspection_date_layout;
      LinearLayout inspectionDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionDateLayout == null) {
        break missingId;
      }

      id = R.id.inspection_date_text;
      TextView inspectionDateText = ViewBindings.findChildViewById(rootView, id);
      if (inspectionDateText == null) {
        break missingId;
      }

      id = R.id.insurance_date_layout;
      LinearLayout insuranceDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDateLayout == null) {
        break missingId;
      }

      id = R.id.insurance_date_text;
      TextView insuranceDateText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDateText == null) {
        break missingId;
      }

      id = R.id.license_number_layout;
      RelativeLayout licenseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberLayout == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.my_vihicle_information_save;
      TextView myVihicleInformationSave = ViewBindings.findChildViewById(rootView, id);
      if (myVihicleInformationSave == null) {
        break missingId;
      }

      id = R.id.page_back_vehicle_information;
      ImageView pageBackVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (pageBackVehicleInformation == null) {
        break missingId;
      }

      id = R.id.scollview_vehicle_information;
      ScrollView scollviewVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (scollviewVehicleInformation == null) {
        break missingId;
      }

      // In this sequence textView10, textView13 and textView15 are checked before textView3. If
      // textView10 and textView3 were both missing, the message would name textView10.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.vehicle_buy_car_date;
      TextView vehicleBuyCarDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBuyCarDate == null) {
        break missingId;
      }

      id = R.id.vehicle_car_image;
      ImageView vehicleCarImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCarImage == null) {
        break missingId;
      }

      id = R.id.vehicle_chassis_number;
      TextView vehicleChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleChassisNumber == null) {
        break missingId;
      }

      id = R.id.vehicle_inspection_date;
      TextView vehicleInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspectionDate == null) {
        break missingId;
      }

      id = R.id.vehicle_insurance_date;
      TextView vehicleInsuranceDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInsuranceDate == null) {
        break missingId;
      }

      id = R.id.vehicle_maintenance_interests_layout;
      RelativeLayout vehicleMaintenanceInterestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMaintenanceInterestsLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_models;
      TextView vehicleModels = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModels == null) {
        break missingId;
      }

      id = R.id.vehicle_plate_number;
      EditText vehiclePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlateNumber == null) {
        break missingId;
      }

      id = R.id.vehicle_warranty_interests_layout;
      RelativeLayout vehicleWarrantyInterestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleWarrantyInterestsLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all the lookups. A root of another type
      // therefore passes every id check and only then throws ClassCastException.
      return new MyVehicleInformationTopLayoutBinding((RelativeLayout) rootView, entire, imageView4,
          imageView5, inspectionDateLayout, inspectionDateText, insuranceDateLayout,
          insuranceDateText, licenseNumberLayout, listLayoutHead, myVihicleInformationSave,
          pageBackVehicleInformation, scollviewVehicleInformation, textView10, textView13, textView15,
          textView3, textView5, textView9, vehicleBuyCarDate, vehicleCarImage, vehicleChassisNumber,
          vehicleInspectionDate, vehicleInsuranceDate, vehicleMaintenanceInterestsLayout, vehicleModels,
          vehiclePlateNumber, vehicleWarrantyInterestsLayout);
    }
    // getResourceName yields the full name, of the form package:id/entry. For a missing
    // vehicle_models, the message would end in id/vehicle_models.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise. Callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
