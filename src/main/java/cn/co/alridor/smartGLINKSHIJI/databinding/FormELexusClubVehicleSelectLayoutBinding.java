/*
 * Holds the views of one inflated vehicle-select form layout as final fields, so callers need no
 * findViewById calls of their own. Both inflate overloads end in bind. bind looks up each required
 * id under the root in a fixed order, then either builds the binding or throws with the first id
 * it could not find. The root also fills RelativeLayoutForm, so that field and getRoot return the
 * same object. A built instance holds only view references and never changes.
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
 * The constructor is private, so instances come only from bind, and every view field is non-null
 * once built.
 */
public final class FormELexusClubVehicleSelectLayoutBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ScrollView ScrollViewMyCarInfo;

  @NonNull
  public final FormView formBodyVehicleSelect;

  /**
   * Only stores what bind found and checks nothing itself, so a new field also needs its own
   * lookup in bind.
   */
  private FormELexusClubVehicleSelectLayoutBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static FormELexusClubVehicleSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormELexusClubVehicleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. parent only supplies layout
    // params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.form_e_lexus_club_vehicle_select_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a RelativeLayout that holds all
   * eight looked-up ids.
   */
  @NonNull
  public static FormELexusClubVehicleSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If LinearLayoutCaution is absent, id stays
    // R.id.LinearLayoutCaution and the break skips the rest, so that name appears in the
    // exception.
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

      // No lookup here: the root is cast and reused. id keeps the previous value, and a root that
      // is not a RelativeLayout fails with ClassCastException instead of the missing-view message.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.ScrollViewMyCarInfo;
      ScrollView ScrollViewMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewMyCarInfo == null) {
        break missingId;
      }

      id = R.id.formBodyVehicleSelect;
      // The view with this id must be a FormView, because the generic result is cast on assignment
      // and a different type throws ClassCastException.
      FormView formBodyVehicleSelect = ViewBindings.findChildViewById(rootView, id);
      if (formBodyVehicleSelect == null) {
        break missingId;
      }

      return new FormELexusClubVehicleSelectLayoutBinding((RelativeLayout) rootView,
          ButtonElexusclubLogin, LinearLayout01, LinearLayoutButtons, LinearLayoutCaution,
          LinearLayoutDetectionTimeTmt1, LinearLayoutMyCarInfo, RelativeLayoutForm,
          ScrollViewMyCarInfo, formBodyVehicleSelect);
    }
    // Reached only by a break, so id holds the missing view's resource id, turned here into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
