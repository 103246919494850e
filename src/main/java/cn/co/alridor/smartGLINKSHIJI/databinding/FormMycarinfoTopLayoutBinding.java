/*
 * Holds typed references to the views of the R.layout.form_mycarinfo_top_layout layout, so callers
 * can use them without looking them up by id. An instance is created in one of two ways: inflate
 * inflates the layout and passes its root to bind, or a caller passes an already inflated view to
 * bind. bind looks up every required child under the root and then either builds the instance or
 * throws a NullPointerException that names the first id it could not find. The constructor is
 * private, so bind is the only way to create an instance, and every field is final once set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * An instance exists only after every looked-up child has been found, so none of the public view
 * fields below can hold null.
 */
public final class FormMycarinfoTopLayoutBinding implements ViewBinding {
  /**
   * This is the same object as RelativeLayoutForm, because bind passes the root, cast to
   * RelativeLayout, for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonDetailedInfo;

  @NonNull
  public final Button ButtonInsurancePointHelp;

  @NonNull
  public final Button ButtonMyCarSetup;

  @NonNull
  public final Button ButtonRemoteCheck;

  @NonNull
  public final Button ButtonUpdate;

  @NonNull
  public final Button ButtonWarningNotice;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  @NonNull
  public final LinearLayout LinearLayoutButtons;

  @NonNull
  public final LinearLayout LinearLayoutCaution;

  @NonNull
  public final LinearLayout LinearLayoutDetectionTimeTmt1;

  @NonNull
  public final LinearLayout LinearLayoutDetectionTimeTmt2;

  @NonNull
  public final LinearLayout LinearLayoutDrivingMonitorInfo;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  @NonNull
  public final LinearLayout LinearLayoutInsurancePoint;

  @NonNull
  public final LinearLayout LinearLayoutInsurancePointTitle;

  @NonNull
  public final LinearLayout LinearLayoutMyCarInfo;

  /**
   * This is not a child view: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ScrollView ScrollViewMyCarInfo;

  @NonNull
  public final TextView TextViewDetectionTimeTmt1;

  @NonNull
  public final TextView TextViewDetectionTimeTmt2;

  /**
   * The three FormView fields use the project's own view type; bind gets them the same way as the
   * platform widgets, and the cast to FormView happens when the lookup result is assigned.
   */
  @NonNull
  public final FormView formBody;

  @NonNull
  public final FormView formBodyInsurancePoint;

  @NonNull
  public final FormView formBodyRemoteCheck;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView imageViewMyCarpicture;

  @NonNull
  public final ProgressBar progressBarMyCarpicture;

  /**
   * Only bind calls this, after each argument has been found non-null; the constructor stores the
   * arguments without any checks of its own.
   */
  private FormMycarinfoTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonDetailedInfo, @NonNull Button ButtonInsurancePointHelp,
      @NonNull Button ButtonMyCarSetup, @NonNull Button ButtonRemoteCheck,
      @NonNull Button ButtonUpdate, @NonNull Button ButtonWarningNotice,
      @NonNull LinearLayout LinearLayout01, @NonNull LinearLayout LinearLayoutBody,
      @NonNull LinearLayout LinearLayoutButtons, @NonNull LinearLayout LinearLayoutCaution,
      @NonNull LinearLayout LinearLayoutDetectionTimeTmt1,
      @NonNull LinearLayout LinearLayoutDetectionTimeTmt2,
      @NonNull LinearLayout LinearLayoutDrivingMonitorInfo,
      @NonNull LinearLayout LinearLayoutHeader, @NonNull LinearLayout LinearLayoutInsurancePoint,
      @NonNull LinearLayout LinearLayoutInsurancePointTitle,
      @NonNull LinearLayout LinearLayoutMyCarInfo, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull ScrollView ScrollViewMyCarInfo, @NonNull TextView TextViewDetectionTimeTmt1,
      @NonNull TextView TextViewDetectionTimeTmt2, @NonNull FormView formBody,
      @NonNull FormView formBodyInsurancePoint, @NonNull FormView formBodyRemoteCheck,
      @NonNull FrameLayout frameLayout1, @NonNull ImageView imageViewMyCarpicture,
      @NonNull ProgressBar progressBarMyCarpicture) {
    this.rootView = rootView;
    this.ButtonDetailedInfo = ButtonDetailedInfo;
    this.ButtonInsurancePointHelp = ButtonInsurancePointHelp;
    this.ButtonMyCarSetup = ButtonMyCarSetup;
    this.ButtonRemoteCheck = ButtonRemoteCheck;
    this.ButtonUpdate = ButtonUpdate;
    this.ButtonWarningNotice = ButtonWarningNotice;
    this.LinearLayout01 = LinearLayout01;
    this.LinearLayoutBody = LinearLayoutBody;
    this.LinearLayoutButtons = LinearLayoutButtons;
    this.LinearLayoutCaution = LinearLayoutCaution;
    this.LinearLayoutDetectionTimeTmt1 = LinearLayoutDetectionTimeTmt1;
    this.LinearLayoutDetectionTimeTmt2 = LinearLayoutDetectionTimeTmt2;
    this.LinearLayoutDrivingMonitorInfo = LinearLayoutDrivingMonitorInfo;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.LinearLayoutInsurancePoint = LinearLayoutInsurancePoint;
    this.LinearLayoutInsurancePointTitle = LinearLayoutInsurancePointTitle;
    this.LinearLayoutMyCarInfo = LinearLayoutMyCarInfo;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ScrollViewMyCarInfo = ScrollViewMyCarInfo;
    this.TextViewDetectionTimeTmt1 = TextViewDetectionTimeTmt1;
    this.TextViewDetectionTimeTmt2 = TextViewDetectionTimeTmt2;
    this.formBody = formBody;
    this.formBodyInsurancePoint = formBodyInsurancePoint;
    this.formBodyRemoteCheck = formBodyRemoteCheck;
    this.frameLayout1 = frameLayout1;
    this.imageViewMyCarpicture = imageViewMyCarpicture;
    this.progressBarMyCarpicture = progressBarMyCarpicture;
  }

  /**
   * Returns the view passed to bind, which is the inflated layout's root when the binding was
   * reached through inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * for; the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FormMycarinfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whatever attachToParent says, the layout is inflated with attachToRoot false, so the inflater
   * returns the layout's own root rather than parent; parent is still passed so the root's layout
   * params are built for that container.
   */
  @NonNull
  public static FormMycarinfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_mycarinfo_top_layout, parent, false);
    // Attaching after inflation adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups, so a layout that lacks a required id makes inflate fail here
    // with a NullPointerException.
    return bind(root);
  }

  /**
   * bind also accepts a view inflated elsewhere, as long as its hierarchy carries every required
   * id; rootView must be a RelativeLayout, or the casts below throw a ClassCastException.
   */
  @NonNull
  public static FormMycarinfoTopLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup leaves this labelled block through break, and id still holds that lookup's
    // resource id, which the code after the block turns into a name. Only a full set of successful
    // lookups reaches the return inside the block. The checks run in the order written, so if both
    // ButtonUpdate and formBody are missing, the message names ButtonUpdate.
    missingId: {
      id = R.id.ButtonDetailedInfo;
      // findChildViewById returns null when no view under rootView has this id. If a view has the
      // id but is of another type, this assignment throws a ClassCastException instead of taking
      // the break.
      Button ButtonDetailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDetailedInfo == null) {
        break missingId;
      }

      id = R.id.ButtonInsurancePointHelp;
      Button ButtonInsurancePointHelp = ViewBindings.findChildViewById(rootView, id);
      if (ButtonInsurancePointHelp == null) {
        break missingId;
      }

      id = R.id.ButtonMyCarSetup;
      Button ButtonMyCarSetup = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMyCarSetup == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteCheck;
      Button ButtonRemoteCheck = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteCheck == null) {
        break missingId;
      }

      id = R.id.ButtonUpdate;
      Button ButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonUpdate == null) {
        break missingId;
      }

      id = R.id.ButtonWarningNotice;
      Button ButtonWarningNotice = ViewBindings.findChildViewById(rootView, id);
      if (ButtonWarningNotice == null) {
        break missingId;
      }

      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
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

      id = R.id.LinearLayoutDetectionTimeTmt2;
      LinearLayout LinearLayoutDetectionTimeTmt2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDetectionTimeTmt2 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutDrivingMonitorInfo;
      LinearLayout LinearLayoutDrivingMonitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDrivingMonitorInfo == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.LinearLayoutInsurancePoint;
      LinearLayout LinearLayoutInsurancePoint = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutInsurancePoint == null) {
        break missingId;
      }

      id = R.id.LinearLayoutInsurancePointTitle;
      LinearLayout LinearLayoutInsurancePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutInsurancePointTitle == null) {
        break missingId;
      }

      id = R.id.LinearLayoutMyCarInfo;
      LinearLayout LinearLayoutMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMyCarInfo == null) {
        break missingId;
      }

      // The root itself serves as RelativeLayoutForm, so it needs no lookup and no null check. If
      // rootView is not a RelativeLayout, this cast throws, but only after the seventeen lookups
      // above have passed.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.ScrollViewMyCarInfo;
      ScrollView ScrollViewMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewMyCarInfo == null) {
        break missingId;
      }

      id = R.id.TextViewDetectionTimeTmt1;
      TextView TextViewDetectionTimeTmt1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDetectionTimeTmt1 == null) {
        break missingId;
      }

      id = R.id.TextViewDetectionTimeTmt2;
      TextView TextViewDetectionTimeTmt2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDetectionTimeTmt2 == null) {
        break missingId;
      }

      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.formBodyInsurancePoint;
      FormView formBodyInsurancePoint = ViewBindings.findChildViewById(rootView, id);
      if (formBodyInsurancePoint == null) {
        break missingId;
      }

      id = R.id.formBodyRemoteCheck;
      FormView formBodyRemoteCheck = ViewBindings.findChildViewById(rootView, id);
      if (formBodyRemoteCheck == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.imageViewMyCarpicture;
      ImageView imageViewMyCarpicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMyCarpicture == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every constructor argument below is non-null.
      id = R.id.progressBarMyCarpicture;
      ProgressBar progressBarMyCarpicture = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyCarpicture == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list: many arguments share a
      // type, so swapping two Buttons or two LinearLayouts would still compile but bind the wrong
      // views.
      return new FormMycarinfoTopLayoutBinding((RelativeLayout) rootView, ButtonDetailedInfo,
          ButtonInsurancePointHelp, ButtonMyCarSetup, ButtonRemoteCheck, ButtonUpdate,
          ButtonWarningNotice, LinearLayout01, LinearLayoutBody, LinearLayoutButtons,
          LinearLayoutCaution, LinearLayoutDetectionTimeTmt1, LinearLayoutDetectionTimeTmt2,
          LinearLayoutDrivingMonitorInfo, LinearLayoutHeader, LinearLayoutInsurancePoint,
          LinearLayoutInsurancePointTitle, LinearLayoutMyCarInfo, RelativeLayoutForm,
          ScrollViewMyCarInfo, TextViewDetectionTimeTmt1, TextViewDetectionTimeTmt2, formBody,
          formBodyInsurancePoint, formBodyRemoteCheck, frameLayout1, imageViewMyCarpicture,
          progressBarMyCarpicture);
    }
    // getResourceName returns the failing id's full name in package:type/entry form, so a missing
    // ButtonUpdate is reported as cn.co.alridor.smartGLINKSHIJI:id/ButtonUpdate instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception reaches callers of both inflate methods as well as direct callers of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
