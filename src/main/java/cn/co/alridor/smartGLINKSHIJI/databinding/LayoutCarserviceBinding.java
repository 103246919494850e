/*
 * Gives typed, ready-made references to the views of the layout_carservice layout, so callers
 * avoid repeated id lookups. A binding comes either from inflate, which builds the layout and
 * passes its root on, or from bind on a root that already exists; both paths end in bind. bind
 * casts the root to RelativeLayout and looks up nineteen child views by id in a fixed order. It
 * builds the object only when every one is found, and otherwise throws an exception naming the
 * first absent id. Every field is final and set once in the constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutCarserviceBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() refer to
   * the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final ImageView authorizeOtherUsersSetting;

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

  @NonNull
  public final RelativeLayout relativeCarserviceMaintenance;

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
  public final TextView textCarserviceReservation;

  @NonNull
  public final TextView textCarserviceShopadd;

  @NonNull
  public final TextView textCarserviceShopname;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView vehicleLicenseImgFront;

  /**
   * Private so that bind, after checking every lookup, is the only way to build a binding; when
   * called from bind, no argument here is ever null.
   */
  private LayoutCarserviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull ImageView authorizeOtherUsersSetting, @NonNull TextView cardNameNew,
      @NonNull ImageView imageView4, @NonNull ImageView imgCarserviceArrow,
      @NonNull ImageView imgCarserviceMaintenance, @NonNull ImageView imgCarserviceTop,
      @NonNull RelativeLayout relativeCarserviceMaintenance,
      @NonNull RelativeLayout relativeCarserviceOnekeyhelp,
      @NonNull RelativeLayout relativeCarserviceQuick,
      @NonNull RelativeLayout relativeCarserviceServiceorder,
      @NonNull TextView textCarserviceInfonum, @NonNull TextView textCarserviceMaintenance,
      @NonNull TextView textCarserviceOrderinfo, @NonNull TextView textCarserviceReservation,
      @NonNull TextView textCarserviceShopadd, @NonNull TextView textCarserviceShopname,
      @NonNull TextView textView7, @NonNull ImageView vehicleLicenseImgFront) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.cardNameNew = cardNameNew;
    this.imageView4 = imageView4;
    this.imgCarserviceArrow = imgCarserviceArrow;
    this.imgCarserviceMaintenance = imgCarserviceMaintenance;
    this.imgCarserviceTop = imgCarserviceTop;
    this.relativeCarserviceMaintenance = relativeCarserviceMaintenance;
    this.relativeCarserviceOnekeyhelp = relativeCarserviceOnekeyhelp;
    this.relativeCarserviceQuick = relativeCarserviceQuick;
    this.relativeCarserviceServiceorder = relativeCarserviceServiceorder;
    this.textCarserviceInfonum = textCarserviceInfonum;
    this.textCarserviceMaintenance = textCarserviceMaintenance;
    this.textCarserviceOrderinfo = textCarserviceOrderinfo;
    this.textCarserviceReservation = textCarserviceReservation;
    this.textCarserviceShopadd = textCarserviceShopadd;
    this.textCarserviceShopname = textCarserviceShopname;
    this.textView7 = textView7;
    this.vehicleLicenseImgFront = vehicleLicenseImgFront;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached copy: with no parent, the root's layout params from the XML are not
   * applied, and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutCarserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params; attachToParent true requires a non-null parent, since the
   * root is then added with parent.addView.
   */
  @NonNull
  public static LayoutCarserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent, while parent still supplies the layout params for it.
    View root = inflater.inflate(R.layout.layout_carservice, parent, false);
    // Attaching after inflation keeps root pointing at the layout's root, which bind needs to cast
    // and search.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the lookups on the new root; if a view is missing it throws here, after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from layout_carservice; the root must be a RelativeLayout, or the
   * cast at the start throws ClassCastException.
   */
  @NonNull
  public static LayoutCarserviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, skipping the constructor and falling through to the throw below.
    missingId: {
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // id is set before each lookup, so the order here decides which id is reported when several
      // are absent: with both the delete and setting views gone, only authorize_other_users_delete
      // is named.
      id = R.id.authorize_other_users_delete;
      // findChildViewById returns null when no view with this id is found under rootView; its
      // result is typed by the assignment, so a view of another class at this id throws
      // ClassCastException.
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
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

      id = R.id.relative_carservice_maintenance;
      RelativeLayout relativeCarserviceMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (relativeCarserviceMaintenance == null) {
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

      id = R.id.text_carservice_reservation;
      TextView textCarserviceReservation = ViewBindings.findChildViewById(rootView, id);
      if (textCarserviceReservation == null) {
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

      // Reached only after all nineteen lookups succeeded; the root is passed twice, once as
      // rootView and once as RelativeLayoutForm.
      return new LayoutCarserviceBinding((RelativeLayout) rootView, RelativeLayoutForm,
          authorizeOtherUsersDelete, authorizeOtherUsersSetting, cardNameNew, imageView4,
          imgCarserviceArrow, imgCarserviceMaintenance, imgCarserviceTop,
          relativeCarserviceMaintenance, relativeCarserviceOnekeyhelp, relativeCarserviceQuick,
          relativeCarserviceServiceorder, textCarserviceInfonum, textCarserviceMaintenance,
          textCarserviceOrderinfo, textCarserviceReservation, textCarserviceShopadd,
          textCarserviceShopname, textView7, vehicleLicenseImgFront);
    }
    // Turns the numeric id into its resource name, of the form package:id/img_carservice_top, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a partly filled binding, so callers never meet a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
