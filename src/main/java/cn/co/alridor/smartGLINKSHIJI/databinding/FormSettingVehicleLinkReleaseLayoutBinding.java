/*
 * Turns an inflated layout whose root is a RelativeLayout into an object that holds eleven of its
 * descendant views: two buttons, five linear layouts, a scroll view, two text views and a
 * FormView. It also holds the root itself. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so every instance has all fields filled. bind looks each
 * child up by ID in a fixed order and throws on the first one it cannot find. A layout edit that
 * drops a required view therefore fails at bind time instead of later, when the field is used.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

/**
 * Holds no logic beyond the lookups. Every field is final and set once, so the view references
 * never change for the life of the binding.
 */
public final class FormSettingVehicleLinkReleaseLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root. bind passes the same object, cast to RelativeLayout, as both this
   * field and RelativeLayoutForm.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonElexusclubCheck;

  @NonNull
  public final Button ButtonSettingTop;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final LinearLayout LinearLayoutButtons;

  @NonNull
  public final LinearLayout LinearLayoutCaution;

  @NonNull
  public final LinearLayout LinearLayoutDetectionTimeTmt1;

  @NonNull
  public final LinearLayout LinearLayoutMyCarInfo;

  /**
   * Not a separate child view. bind assigns the root itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ScrollView ScrollViewMyCarInfo;

  @NonNull
  public final TextView defvehicle;

  @NonNull
  public final FormView formBodyVehicleSelect;

  @NonNull
  public final TextView novehicle;

  /**
   * Private and reached only from bind, after every lookup has succeeded. No argument is null when
   * it runs.
   */
  private FormSettingVehicleLinkReleaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonElexusclubCheck, @NonNull Button ButtonSettingTop,
      @NonNull LinearLayout LinearLayout01, @NonNull LinearLayout LinearLayoutButtons,
      @NonNull LinearLayout LinearLayoutCaution,
      @NonNull LinearLayout LinearLayoutDetectionTimeTmt1,
      @NonNull LinearLayout LinearLayoutMyCarInfo, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull ScrollView ScrollViewMyCarInfo, @NonNull TextView defvehicle,
      @NonNull FormView formBodyVehicleSelect, @NonNull TextView novehicle) {
    this.rootView = rootView;
    this.ButtonElexusclubCheck = ButtonElexusclubCheck;
    this.ButtonSettingTop = ButtonSettingTop;
    this.LinearLayout01 = LinearLayout01;
    this.LinearLayoutButtons = LinearLayoutButtons;
    this.LinearLayoutCaution = LinearLayoutCaution;
    this.LinearLayoutDetectionTimeTmt1 = LinearLayoutDetectionTimeTmt1;
    this.LinearLayoutMyCarInfo = LinearLayoutMyCarInfo;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ScrollViewMyCarInfo = ScrollViewMyCarInfo;
    this.defvehicle = defvehicle;
    this.formBodyVehicleSelect = formBodyVehicleSelect;
    this.novehicle = novehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingVehicleLinkReleaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to resolve against.
    // The caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingVehicleLinkReleaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attach is always false.
    // With attach true, inflate would return the parent, and bind would then search the wrong
    // root.
    View root = inflater.inflate(R.layout.form_setting_vehicle_link_release_layout, parent, false);
    // parent is @Nullable, but when attachToParent is true it must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingVehicleLinkReleaseLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, report its ID.
    int id;
    // Each step stores its ID in id before the lookup, so on a break id still names the missing
    // view. Example: if Button_elexusclub_check is found but ButtonSettingTop is not, the break
    // leaves id equal to R.id.ButtonSettingTop, and the message names that view.
    missingId: {
      id = R.id.Button_elexusclub_check;
      Button ButtonElexusclubCheck = ViewBindings.findChildViewById(rootView, id);
      if (ButtonElexusclubCheck == null) {
        break missingId;
      }

      id = R.id.ButtonSettingTop;
      Button ButtonSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSettingTop == null) {
        break missingId;
      }

      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutButtons;
      LinearLayout LinearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.LinearLayoutCaution;
      LinearLayout LinearLayoutCaution = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCaution == null) {
        break missingId;
      }

      id = R.id.LinearLayoutDetectionTimeTmt1;
      LinearLayout LinearLayoutDetectionTimeTmt1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDetectionTimeTmt1 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutMyCarInfo;
      LinearLayout LinearLayoutMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMyCarInfo == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it can never be reported missing. A
      // root that is not a RelativeLayout fails here with ClassCastException, before the scroll
      // view and later views are checked.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.ScrollViewMyCarInfo;
      ScrollView ScrollViewMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewMyCarInfo == null) {
        break missingId;
      }

      id = R.id.defvehicle;
      TextView defvehicle = ViewBindings.findChildViewById(rootView, id);
      if (defvehicle == null) {
        break missingId;
      }

      id = R.id.formBodyVehicleSelect;
      FormView formBodyVehicleSelect = ViewBindings.findChildViewById(rootView, id);
      if (formBodyVehicleSelect == null) {
        break missingId;
      }

      id = R.id.novehicle;
      TextView novehicle = ViewBindings.findChildViewById(rootView, id);
      if (novehicle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FormSettingVehicleLinkReleaseLayoutBinding((RelativeLayout) rootView,
          ButtonElexusclubCheck, ButtonSettingTop, LinearLayout01, LinearLayoutButtons,
          LinearLayoutCaution, LinearLayoutDetectionTimeTmt1, LinearLayoutMyCarInfo,
          RelativeLayoutForm, ScrollViewMyCarInfo, defvehicle, formBodyVehicleSelect, novehicle);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException that carries that name. bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
