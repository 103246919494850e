/*
 * Binds the layout_carservice1 tree, whose root must be a RelativeLayout, to thirty public view
 * references, twenty-nine of them found by id. The inflate overloads create the tree and pass it
 * to bind, which resolves each child in a fixed order and stops at the first absent one, throwing
 * a NullPointerException with that child's resource name. Only when all lookups succeed does it
 * call the private constructor, so every field of a returned instance is non-null.
 * RelativeLayoutForm is the root itself rather than a looked-up child.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.ProgressBarWithNodeView;

public final class LayoutCarservice1Binding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object as RelativeLayoutForm.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root view here, so changes made through this field
   * and through getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final ImageView authorizeOtherUsersSetting;

  @NonNull
  public final Button btnCarserviceMaintenanceprocess;

  @NonNull
  public final TextView cardNameNew;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCarserviceArrow;

  @NonNull
  public final ImageView imgCarserviceMaintenance;

  @NonNull
  public final ImageView imgCarserviceTop;

  /**
   * Typed RelativeLayout, so the element with id linear_carservice_serviceorder must be a
   * RelativeLayout or subclass, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearCarserviceServiceorder;

  @NonNull
  public final LinearLayout linearContainer2;

  /**
   * The layout must use the app's ProgressBarWithNodeView under this id; any other view class
   * fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ProgressBarWithNodeView progress;

  @NonNull
  public final RelativeLayout relativeCarserviceMaintenance;

  @NonNull
  public final RelativeLayout relativeCarserviceMaintenanceprocess;

  @NonNull
  public final RelativeLayout relativeCarserviceOnekeyhelp;

  @NonNull
  public final RelativeLayout relativeCarserviceQuick;

  @NonNull
  public final RelativeLayout relativeCarserviceServiceorder;

  @NonNull
  public final TextView textCarserviceInfonum;

  @NonNull
  public final TextView textCarserviceMaintenance;

  @NonNull
  public final TextView textCarserviceOrderinfo;

  @NonNull
  public final TextView textCarserviceProcessnum;

  @NonNull
  public final TextView textCarserviceReservation;

  @NonNull
  public final TextView textCarserviceReservationinfo;

  @NonNull
  public final TextView textCarserviceShopadd;

  @NonNull
  public final TextView textCarserviceShopname;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView vehicleLicenseImgFront;

  /**
   * Declared as plain View, so the layout may use any view class under view_line without affecting
   * bind; the same holds for viewLine1 and viewLine2.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, which passes the root twice, as rootView and as
   * RelativeLayoutForm.
   */
  private LayoutCarservice1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull ImageView authorizeOtherUsersSetting, @NonNull Button btnCarserviceMaintenanceprocess,
      @NonNull TextView cardNameNew, @NonNull ImageView imageView4,
      @NonNull ImageView imgCarserviceArrow, @NonNull ImageView imgCarserviceMaintenance,
      @NonNull ImageView imgCarserviceTop, @NonNull RelativeLayout linearCarserviceServiceorder,
      @NonNull LinearLayout linearContainer2, @NonNull ProgressBarWithNodeView progress,
      @NonNull RelativeLayout relativeCarserviceMaintenance,
      @NonNull RelativeLayout relativeCarserviceMaintenanceprocess,
      @NonNull RelativeLayout relativeCarserviceOnekeyhelp,
      @NonNull RelativeLayout relativeCarserviceQuick,
      @NonNull RelativeLayout relativeCarserviceServiceorder,
      @NonNull TextView textCarserviceInfonum, @NonNull TextView textCarserviceMaintenance,
      @NonNull TextView textCarserviceOrderinfo, @NonNull TextView textCarserviceProcessnum,
      @NonNull TextView textCarserviceReservation,
      @NonNull TextView textCarserviceReservationinfo,
      @NonNull TextView textCarserviceShopadd, @NonNull TextView textCarserviceShopname,
      @NonNull TextView textView7, @NonNull ImageView vehicleLicenseImgFront,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.btnCarserviceMaintenanceprocess = btnCarserviceMaintenanceprocess;
    this.cardNameNew = cardNameNew;
    this.imageView4 = imageView4;
    this.imgCarserviceArrow = imgCarserviceArrow;
    this.imgCarserviceMaintenance = imgCarserviceMaintenance;
    this.imgCarserviceTop = imgCarserviceTop;
    this.linearCarserviceServiceorder = linearCarserviceServiceorder;
    this.linearContainer2 = linearContainer2;
    this.progress = progress;
    this.relativeCarserviceMaintenance = relativeCarserviceMaintenance;
    this.relativeCarserviceMaintenanceprocess = relativeCarserviceMaintenanceprocess;
    this.relativeCarserviceOnekeyhelp = relativeCarserviceOnekeyhelp;
    this.relativeCarserviceQuick = relativeCarserviceQuick;
    this.relativeCarserviceServiceorder = relativeCarserviceServiceorder;
    this.textCarserviceInfonum = textCarserviceInfonum;
    this.textCarserviceMaintenance = textCarserviceMaintenance;
    this.textCarserviceOrderinfo = textCarserviceOrderinfo;
    this.textCarserviceProcessnum = textCarserviceProcessnum;
    this.textCarserviceReservation = textCarserviceReservation;
    this.textCarserviceReservationinfo = textCarserviceReservationinfo;
    this.textCarserviceShopadd = textCarserviceShopadd;
    this.textCarserviceShopname = textCarserviceShopname;
    this.textView7 = textView7;
    this.vehicleLicenseImgFront = vehicleLicenseImgFront;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarservice1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root gets no parent-specific layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarservice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated RelativeLayout itself,
    // which bind needs; with attaching it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_carservice1, parent, false);
    // Attachment happens here instead; parent must be non-null whenever attachToParent is true
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarservice1Binding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; after a break it still holds the id of the first
    // child that was not found, which the error message reports.
    int id;
    missingId: {
      // Assigned by casting before the labeled lookups, because findChildViewById searches only
      // below the given view and would not return the root; a root that is not a RelativeLayout
      // throws ClassCastException here, before any child is checked.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // First of twenty-nine lookups; each breaks out of the block on null, so the remaining ones
      // and the constructor are skipped.
      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
        break missingId;
      }

      id = R.id.btn_carservice_maintenanceprocess;
      // The assignment enforces Button, so a different widget class under
      // btn_carservice_maintenanceprocess fails with ClassCastException rather than a missing-view
      // error.
      Button btnCarserviceMaintenanceprocess = ViewBindings.findChildViewById(rootView, id);
      if (btnCarserviceMaintenanceprocess == null) {
        break missingId;
      }

      id = R.id.card_name_new;
      TextView cardNameNew = ViewBindings.findChildViewById(rootView, id);
      if (cardNameNew == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_carservice_arrow;
      ImageView imgCarserviceArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCarserviceArrow == null) {
        break missingId;
      }

      id = R.id.img_carservice_maintenance;
      ImageView imgCarserviceMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (imgCarserviceMaintenance == null) {
        break missingId;
      }

      id = R.id.img_carservice_top;
      ImageView imgCarserviceTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCarserviceTop == null) {
        break missingId;
      }

      id = R.id.linear_carservice_serviceorder;
      RelativeLayout linearCarserviceServiceorder = ViewBindings.findChildViewById(rootView, id);
      if (linearCarserviceServiceorder == null) {
        break missingId;
      }

      id = R.id.linear_container2;
      LinearLayout linearContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer2 == null) {
        break missingId;
      }

      // Lookups continue in field order; if, for example, both progress and view_line2 are
      // missing, the break here reports only progress.
      id = R.id.progress;
      ProgressBarWithNodeView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative_carservice_maintenance;
      RelativeLayout relativeCarserviceMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (relativeCarserviceMaintenance == null) {
        break missingId;
      }

      id = R.id.relative_carservice_maintenanceprocess;
      RelativeLayout relativeCarserviceMaintenanceprocess = ViewBindings.findChildViewById(rootView, id);
      if (relativeCarserviceMaintenanceprocess == null) {
        break missingId;
      }

      id = R.id.relative_carservice_onekeyhelp;
      RelativeLayout relativeCarserviceOnekeyhelp = ViewBindings.findChildViewById(rootView, id);
      if (relativeCarserviceOnekeyhelp == null) {
        break missingId;
      }

      id = R.id.relative_carservice_quick;
      RelativeLayout relativeCarserviceQuick = ViewBindings.findChildViewById(rootView, id);
      if (relativeCarserviceQuick == null) {
        break missingId;
      }

      id = R.id.relative_carservice_serviceorder;
      RelativeLayout relativeCarserviceServiceorder = ViewBindings.findChildViewById(rootView, id);
      if (relativeCarserviceServiceorder == null) {
        break missingId;
      }

      id = R.id.text_carservice_infonum;
      TextView textCarserviceInfonum = ViewBindings.findChildViewById(rootView, id);
      if (textCarserviceInfonum == null) {
        break missingId;
      }

      id = R.id.text_carservice_maintenance;
      TextView textCarserviceMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (textCarserviceMaintenance == null) {
        break missingId;
      }

      id = R.id.text_carservice_orderinfo;
      TextView textCarserviceOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (textCarserviceOrderinfo == null) {
        break missingId;
      }

      id = R.id.text_carservice_processnum;
      TextView textCarserviceProcessnum = ViewBindings.findChildViewById(rootView, id);
      if (textCarserviceProcessnum == null) {
        break missingId;
      }

      id = R.id.text_carservice_reservation;
      TextView textCarserviceReservation = ViewBindings.findChildViewById(rootView, id);
      if (textCarserviceReservation == null) {
        break missingId;
      }

      id = R.id.text_carservice_reservationinfo;
      TextView textCarserviceReservationinfo = ViewBindings.findChildViewById(rootView, id);
      if (textCarserviceReservationinfo == null) {
        break missingId;
      }

      id = R.id.text_carservice_shopadd;
      TextView textCarserviceShopadd = ViewBindings.findChildViewById(rootView, id);
      if (textCarserviceShopadd == null) {
        break missingId;
      }

      id = R.id.text_carservice_shopname;
      TextView textCarserviceShopname = ViewBindings.findChildViewById(rootView, id);
      if (textCarserviceShopname == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.vehicle_license_img_front;
      ImageView vehicleLicenseImgFront = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseImgFront == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-nine children exist.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is passed both as the root and,
      // already cast, as RelativeLayoutForm.
      return new LayoutCarservice1Binding((RelativeLayout) rootView, RelativeLayoutForm,
          authorizeOtherUsersDelete, authorizeOtherUsersSetting, btnCarserviceMaintenanceprocess,
          cardNameNew, imageView4, imgCarserviceArrow, imgCarserviceMaintenance, imgCarserviceTop,
          linearCarserviceServiceorder, linearContainer2, progress, relativeCarserviceMaintenance,
          relativeCarserviceMaintenanceprocess, relativeCarserviceOnekeyhelp,
          relativeCarserviceQuick, relativeCarserviceServiceorder, textCarserviceInfonum,
          textCarserviceMaintenance, textCarserviceOrderinfo, textCarserviceProcessnum,
          textCarserviceReservation, textCarserviceReservationinfo, textCarserviceShopadd,
          textCarserviceShopname, textView7, vehicleLicenseImgFront, viewLine, viewLine1, viewLine2);
    }
    // getResourceName converts the numeric id into its full name, such as one ending in
    // id/view_line1 when that lookup failed, so the message points at the layout element to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
