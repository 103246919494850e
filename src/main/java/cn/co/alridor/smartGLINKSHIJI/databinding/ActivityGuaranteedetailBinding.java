/*
 * Gives typed, final references to the views of the activity_guaranteedetail layout, whose root
 * must be a LinearLayout. inflate builds the hierarchy from the layout resource and passes its
 * root to bind, and bind can also be called alone on a hierarchy that already exists. bind
 * resolves 23 child IDs in a fixed order. Only if all are found does it hand them to the private
 * constructor, so a finished binding never holds a null view.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding implementation for the {@code R.layout.activity_guaranteedetail} layout
 * To get an instance, call the static {@code inflate} method.
 * Or call {@code bind} to make an instance using an existing view hierarchy.
 */
public final class ActivityGuaranteedetailBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was given. Unlike the child fields it is never looked up by ID,
   * only cast, and it reaches callers through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the 13 TextView fields. bind requires the view under its ID to be a TextView, and the
   * same check by declared type applies to every field below.
   */
  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final ImageView authorizeOtherUsersSetting;

  @NonNull
  public final TextView cancelCodeSuccessText;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgGuaranteedetailBack;

  @NonNull
  public final ImageView imgGuaranteedetailCarphoto;

  @NonNull
  public final ImageView imgServicedetailParts;

  /**
   * The only RelativeLayout child bound here, and scrollView below is the only ScrollView. Both
   * are found as children of the root rather than being the root.
   */
  @NonNull
  public final RelativeLayout relativeGuaranteedetailParts;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView seekHelp;

  @NonNull
  public final TextView textGuaranteedetailCartype;

  @NonNull
  public final TextView textGuaranteedetailDealer;

  @NonNull
  public final TextView textGuaranteedetailEnterdate;

  @NonNull
  public final TextView textGuaranteedetailIncust;

  @NonNull
  public final TextView textGuaranteedetailKiloNums;

  @NonNull
  public final TextView textGuaranteedetailRight;

  @NonNull
  public final TextView textGuaranteedetailStaff;

  @NonNull
  public final TextView textServicedetailLeft;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView vehicleLicenseImgFront;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all 23
   * lookups have succeeded. There are 13 TextView and 8 ImageView parameters, so the argument
   * order in bind is the only thing tying each view to its field.
   */
  private ActivityGuaranteedetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull ImageView authorizeOtherUsersSetting,
      @NonNull TextView cancelCodeSuccessText, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imgGuaranteedetailBack,
      @NonNull ImageView imgGuaranteedetailCarphoto, @NonNull ImageView imgServicedetailParts,
      @NonNull RelativeLayout relativeGuaranteedetailParts, @NonNull ScrollView scrollView,
      @NonNull ImageView seekHelp, @NonNull TextView textGuaranteedetailCartype,
      @NonNull TextView textGuaranteedetailDealer, @NonNull TextView textGuaranteedetailEnterdate,
      @NonNull TextView textGuaranteedetailIncust, @NonNull TextView textGuaranteedetailKiloNums,
      @NonNull TextView textGuaranteedetailRight, @NonNull TextView textGuaranteedetailStaff,
      @NonNull TextView textServicedetailLeft, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull ImageView vehicleLicenseImgFront) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.cancelCodeSuccessText = cancelCodeSuccessText;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgGuaranteedetailBack = imgGuaranteedetailBack;
    this.imgGuaranteedetailCarphoto = imgGuaranteedetailCarphoto;
    this.imgServicedetailParts = imgServicedetailParts;
    this.relativeGuaranteedetailParts = relativeGuaranteedetailParts;
    this.scrollView = scrollView;
    this.seekHelp = seekHelp;
    this.textGuaranteedetailCartype = textGuaranteedetailCartype;
    this.textGuaranteedetailDealer = textGuaranteedetailDealer;
    this.textGuaranteedetailEnterdate = textGuaranteedetailEnterdate;
    this.textGuaranteedetailIncust = textGuaranteedetailIncust;
    this.textGuaranteedetailKiloNums = textGuaranteedetailKiloNums;
    this.textGuaranteedetailRight = textGuaranteedetailRight;
    this.textGuaranteedetailStaff = textGuaranteedetailStaff;
    this.textServicedetailLeft = textServicedetailLeft;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.vehicleLicenseImgFront = vehicleLicenseImgFront;
  }

  /**
   * Returns the root with its LinearLayout type, so LinearLayout-specific calls need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent: the root's XML layout params are then not applied until
   * some container adopts it.
   */
  @NonNull
  public static ActivityGuaranteedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit it.
   * attachToRoot stays false so the inflater returns the root instead of the parent. Attaching is
   * done afterwards by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityGuaranteedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guaranteedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the same binding results whether or not the root now
    // has a parent.
    return bind(root);
  }

  /**
   * Unlike a binding that casts its root first, this one casts the root to LinearLayout only when
   * building the result. A wrong root class therefore surfaces as ClassCastException only after
   * all children were found.
   */
  @NonNull
  public static ActivityGuaranteedetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the return and lands on the exception below. The
    // block can't be left any other way, because it ends in a return.
    missingId: {
      id = R.id.address_item_phone;
      // The assignment fixes the expected class. A view with this ID that is not a TextView throws
      // ClassCastException instead of breaking out.
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
        break missingId;
      }

      id = R.id.cancel_code_success_text;
      TextView cancelCodeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (cancelCodeSuccessText == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_guaranteedetail_back;
      ImageView imgGuaranteedetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgGuaranteedetailBack == null) {
        break missingId;
      }

      id = R.id.img_guaranteedetail_carphoto;
      ImageView imgGuaranteedetailCarphoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGuaranteedetailCarphoto == null) {
        break missingId;
      }

      id = R.id.img_servicedetail_parts;
      ImageView imgServicedetailParts = ViewBindings.findChildViewById(rootView, id);
      if (imgServicedetailParts == null) {
        break missingId;
      }

      id = R.id.relative_guaranteedetail_parts;
      RelativeLayout relativeGuaranteedetailParts = ViewBindings.findChildViewById(rootView, id);
      if (relativeGuaranteedetailParts == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_help;
      ImageView seekHelp = ViewBindings.findChildViewById(rootView, id);
      if (seekHelp == null) {
        break missingId;
      }

      id = R.id.text_guaranteedetail_cartype;
      TextView textGuaranteedetailCartype = ViewBindings.findChildViewById(rootView, id);
      if (textGuaranteedetailCartype == null) {
        break missingId;
      }

      id = R.id.text_guaranteedetail_dealer;
      TextView textGuaranteedetailDealer = ViewBindings.findChildViewById(rootView, id);
      if (textGuaranteedetailDealer == null) {
        break missingId;
      }

      id = R.id.text_guaranteedetail_enterdate;
      TextView textGuaranteedetailEnterdate = ViewBindings.findChildViewById(rootView, id);
      if (textGuaranteedetailEnterdate == null) {
        break missingId;
      }

      id = R.id.text_guaranteedetail_incust;
      TextView textGuaranteedetailIncust = ViewBindings.findChildViewById(rootView, id);
      if (textGuaranteedetailIncust == null) {
        break missingId;
      }

      id = R.id.text_guaranteedetail_kilo_nums;
      TextView textGuaranteedetailKiloNums = ViewBindings.findChildViewById(rootView, id);
      if (textGuaranteedetailKiloNums == null) {
        break missingId;
      }

      id = R.id.text_guaranteedetail_right;
      TextView textGuaranteedetailRight = ViewBindings.findChildViewById(rootView, id);
      if (textGuaranteedetailRight == null) {
        break missingId;
      }

      id = R.id.text_guaranteedetail_staff;
      TextView textGuaranteedetailStaff = ViewBindings.findChildViewById(rootView, id);
      if (textGuaranteedetailStaff == null) {
        break missingId;
      }

      id = R.id.text_servicedetail_left;
      TextView textServicedetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (textServicedetailLeft == null) {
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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.vehicle_license_img_front;
      ImageView vehicleLicenseImgFront = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseImgFront == null) {
        break missingId;
      }

      // The root is cast only here, after the last lookup. For example, a FrameLayout root holding
      // all 23 children passes every check and then throws ClassCastException.
      return new ActivityGuaranteedetailBinding((LinearLayout) rootView, addressItemPhone,
          authorizeOtherUsersSetting, cancelCodeSuccessText, imageView5, imageView6,
          imgGuaranteedetailBack, imgGuaranteedetailCarphoto, imgServicedetailParts,
          relativeGuaranteedetailParts, scrollView, seekHelp, textGuaranteedetailCartype,
          textGuaranteedetailDealer, textGuaranteedetailEnterdate, textGuaranteedetailIncust,
          textGuaranteedetailKiloNums, textGuaranteedetailRight, textGuaranteedetailStaff,
          textServicedetailLeft, textView3, textView5, textView6, vehicleLicenseImgFront);
    }
    // id is the ID of the lookup that failed, because each step sets it before searching. Only
    // that first gap is named, in the "package:type/entry" form, e.g.
    // "cn.co.alridor.smartGLINKSHIJI:id/address_item_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. A layout edit that drops or
    // renames one of these IDs turns into this failure when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
