/*
 * Binds the my_address_item_layout view, whose root is a RelativeLayout, to thirteen typed
 * children: text views, a check box, image views and nested layouts. The two inflate overloads,
 * and direct calls on a view built elsewhere, all go through bind. bind finds each child by id in
 * field order and throws, naming the first id it cannot find; otherwise it passes all of them to
 * the private constructor. An instance therefore holds only non-null, final references, read
 * directly by callers.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Holds no state beyond the views; it neither changes them nor keeps listeners.
 */
public final class MyAddressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressItemAddress;

  @NonNull
  public final CheckBox addressItemDefault;

  @NonNull
  public final RelativeLayout addressItemDelete;

  @NonNull
  public final TextView addressItemName;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView myAddressAdd;

  @NonNull
  public final TextView notificationSelectall;

  @NonNull
  public final ImageView notificationSelectallImage;

  @NonNull
  public final TextView notificationSelectionallDelete;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ImageView vehicleLicenseImgBehind;

  @NonNull
  public final ImageView vehicleLicenseImgFront;

  /**
   * Private; bind checks every argument before calling it, so the constructor stores them without
   * checks.
   */
  private MyAddressItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressItemAddress, @NonNull CheckBox addressItemDefault,
      @NonNull RelativeLayout addressItemDelete, @NonNull TextView addressItemName,
      @NonNull TextView addressItemPhone, @NonNull LinearLayout linearLayout1,
      @NonNull TextView myAddressAdd, @NonNull TextView notificationSelectall,
      @NonNull ImageView notificationSelectallImage,
      @NonNull TextView notificationSelectionallDelete, @NonNull RelativeLayout relativeLayout1,
      @NonNull ImageView vehicleLicenseImgBehind, @NonNull ImageView vehicleLicenseImgFront) {
    this.rootView = rootView;
    this.addressItemAddress = addressItemAddress;
    this.addressItemDefault = addressItemDefault;
    this.addressItemDelete = addressItemDelete;
    this.addressItemName = addressItemName;
    this.addressItemPhone = addressItemPhone;
    this.linearLayout1 = linearLayout1;
    this.myAddressAdd = myAddressAdd;
    this.notificationSelectall = notificationSelectall;
    this.notificationSelectallImage = notificationSelectallImage;
    this.notificationSelectionallDelete = notificationSelectionallDelete;
    this.relativeLayout1 = relativeLayout1;
    this.vehicleLicenseImgBehind = vehicleLicenseImgBehind;
    this.vehicleLicenseImgFront = vehicleLicenseImgFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only. The root is added by the addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_address_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id left on the id just tried; success through all
    // thirteen lookups returns from within.
    missingId: {
      id = R.id.address_item_address;
      TextView addressItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressItemAddress == null) {
        break missingId;
      }

      id = R.id.address_item_default;
      // Assigning the generic result casts it, so a view with this id that is not a CheckBox
      // throws ClassCastException here instead of failing the null check.
      CheckBox addressItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (addressItemDefault == null) {
        break missingId;
      }

      id = R.id.address_item_delete;
      RelativeLayout addressItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (addressItemDelete == null) {
        break missingId;
      }

      id = R.id.address_item_name;
      TextView addressItemName = ViewBindings.findChildViewById(rootView, id);
      if (addressItemName == null) {
        break missingId;
      }

      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The same id is looked up in MyAddressLayoutBinding; each bind searches only under the root
      // it is given, so the two lookups do not clash.
      id = R.id.my_address_add;
      TextView myAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdd == null) {
        break missingId;
      }

      id = R.id.notification_selectall;
      TextView notificationSelectall = ViewBindings.findChildViewById(rootView, id);
      if (notificationSelectall == null) {
        break missingId;
      }

      id = R.id.notification_selectall_image;
      ImageView notificationSelectallImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationSelectallImage == null) {
        break missingId;
      }

      id = R.id.notification_selectionall_delete;
      TextView notificationSelectionallDelete = ViewBindings.findChildViewById(rootView, id);
      if (notificationSelectionallDelete == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.vehicle_license_img_behind;
      ImageView vehicleLicenseImgBehind = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseImgBehind == null) {
        break missingId;
      }

      // Last lookup; passing it means every child is present and typed as declared.
      id = R.id.vehicle_license_img_front;
      ImageView vehicleLicenseImgFront = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseImgFront == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails with ClassCastException only after
      // all children were found.
      return new MyAddressItemLayoutBinding((RelativeLayout) rootView, addressItemAddress,
          addressItemDefault, addressItemDelete, addressItemName, addressItemPhone, linearLayout1,
          myAddressAdd, notificationSelectall, notificationSelectallImage,
          notificationSelectionallDelete, relativeLayout1, vehicleLicenseImgBehind,
          vehicleLicenseImgFront);
    }
    // getResourceName yields package:type/entry, so a layout lacking the check box gives a message
    // ending in id/address_item_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
