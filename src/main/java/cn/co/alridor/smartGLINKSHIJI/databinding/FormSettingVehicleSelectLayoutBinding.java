/*
 * Binds a layout whose root is a RelativeLayout to eight of its descendant views: one button, five
 * linear layouts, a scroll view and a FormView. It also exposes the root itself. inflate creates
 * the view tree and hands it to bind, which finds each child by ID in declaration order and calls
 * the private constructor only when every one is present. The first missing ID stops the search
 * and is reported by name in a NullPointerException.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

/**
 * Its fields are final and public and are assigned once in the constructor. Callers read the views
 * directly, with no further lookups.
 */
public final class FormSettingVehicleSelectLayoutBinding implements ViewBinding {
  /**
   * The layout root. bind also passes the same object as RelativeLayoutForm.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonElexusclubLogin;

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
   * Aliases the root. bind fills it with rootView cast to RelativeLayout, not with a child lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ScrollView ScrollViewMyCarInfo;

  @NonNull
  public final FormView formBodyVehicleSelect;

  /**
   * Only bind calls this, and only after all eight lookups have succeeded.
   */
  private FormSettingVehicleSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonElexusclubLogin, @NonNull LinearLayout LinearLayout01,
      @NonNull LinearLayout LinearLayoutButtons, @NonNull LinearLayout LinearLayoutCaution,
      @NonNull LinearLayout LinearLayoutDetectionTimeTmt1,
      @NonNull LinearLayout LinearLayoutMyCarInfo, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull ScrollView ScrollViewMyCarInfo, @NonNull FormView formBodyVehicleSelect) {
    this.rootView = rootView;
    this.ButtonElexusclubLogin = ButtonElexusclubLogin;
    this.LinearLayout01 = LinearLayout01;
    this.LinearLayoutButtons = LinearLayoutButtons;
    this.LinearLayoutCaution = LinearLayoutCaution;
    this.LinearLayoutDetectionTimeTmt1 = LinearLayoutDetectionTimeTmt1;
    this.LinearLayoutMyCarInfo = LinearLayoutMyCarInfo;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ScrollViewMyCarInfo = ScrollViewMyCarInfo;
    this.formBodyVehicleSelect = formBodyVehicleSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingVehicleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingVehicleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and parent only
    // shapes its layout params. Attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.form_setting_vehicle_select_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingVehicleSelectLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, report its ID.
    int id;
    // id is updated before each lookup, so a break out of this block leaves id set to the view
    // that was not found. Example: if LinearLayoutCaution is absent, id ends as
    // R.id.LinearLayoutCaution.
    missingId: {
      id = R.id.Button_elexusclub_Login;
      Button ButtonElexusclubLogin = ViewBindings.findChildViewById(rootView, id);
      if (ButtonElexusclubLogin == null) {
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

      // Reading the root by cast means this view is never reported missing. A non-RelativeLayout
      // root throws here, before ScrollViewMyCarInfo is checked.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.ScrollViewMyCarInfo;
      ScrollView ScrollViewMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewMyCarInfo == null) {
        break missingId;
      }

      id = R.id.formBodyVehicleSelect;
      FormView formBodyVehicleSelect = ViewBindings.findChildViewById(rootView, id);
      if (formBodyVehicleSelect == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FormSettingVehicleSelectLayoutBinding((RelativeLayout) rootView,
          ButtonElexusclubLogin, LinearLayout01, LinearLayoutButtons, LinearLayoutCaution,
          LinearLayoutDetectionTimeTmt1, LinearLayoutMyCarInfo, RelativeLayoutForm,
          ScrollViewMyCarInfo, formBodyVehicleSelect);
    }
    // getResourceName turns the ID into a package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
