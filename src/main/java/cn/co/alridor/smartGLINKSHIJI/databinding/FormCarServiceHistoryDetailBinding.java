/*
 * Collects the views of the service history detail layout into one object of typed, final
 * references: text views, image views, a RelativeLayout and a ScrollView under a LinearLayout
 * root. The layout is obtained either by inflating it through one of the two inflate methods or by
 * passing an existing root to bind. Both paths end in bind, which resolves every child by id in a
 * fixed order before calling the private constructor. A single missing child makes bind throw, so
 * a returned binding never holds a null field.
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
 * Holds 23 child views plus the root; all are final, so a binding always refers to the views of
 * one inflated tree.
 */
public final class FormCarServiceHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView imgServicedetailParts;

  @NonNull
  public final ImageView ivCarPhoto;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relativeServicedetailParts;

  /**
   * Only the ScrollView itself is bound here. Views nested inside it are still reachable by bind,
   * because each lookup descends through the whole subtree below the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView seekHelp;

  @NonNull
  public final TextView textMaintenncedetailCartype;

  @NonNull
  public final TextView textServicedetailLeft;

  @NonNull
  public final TextView textServicedetailRight;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewIncust;

  @NonNull
  public final TextView textViewStaff;

  @NonNull
  public final TextView tvToCompanyDate;

  @NonNull
  public final TextView tvToCompanyDealer;

  @NonNull
  public final TextView tvToCompanyKiloNums;

  @NonNull
  public final ImageView vehicleLicenseImgFront;

  /**
   * Private, so callers must go through bind and its null checks; the 24 arguments are stored
   * without change, in the same order bind passes them.
   */
  private FormCarServiceHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull ImageView authorizeOtherUsersSetting,
      @NonNull TextView cancelCodeSuccessText, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imgServicedetailParts,
      @NonNull ImageView ivCarPhoto, @NonNull ImageView pageBack,
      @NonNull RelativeLayout relativeServicedetailParts, @NonNull ScrollView scrollView,
      @NonNull ImageView seekHelp, @NonNull TextView textMaintenncedetailCartype,
      @NonNull TextView textServicedetailLeft, @NonNull TextView textServicedetailRight,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textViewIncust, @NonNull TextView textViewStaff,
      @NonNull TextView tvToCompanyDate, @NonNull TextView tvToCompanyDealer,
      @NonNull TextView tvToCompanyKiloNums, @NonNull ImageView vehicleLicenseImgFront) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.cancelCodeSuccessText = cancelCodeSuccessText;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgServicedetailParts = imgServicedetailParts;
    this.ivCarPhoto = ivCarPhoto;
    this.pageBack = pageBack;
    this.relativeServicedetailParts = relativeServicedetailParts;
    this.scrollView = scrollView;
    this.seekHelp = seekHelp;
    this.textMaintenncedetailCartype = textMaintenncedetailCartype;
    this.textServicedetailLeft = textServicedetailLeft;
    this.textServicedetailRight = textServicedetailRight;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewIncust = textViewIncust;
    this.textViewStaff = textViewStaff;
    this.tvToCompanyDate = tvToCompanyDate;
    this.tvToCompanyDealer = tvToCompanyDealer;
    this.tvToCompanyKiloNums = tvToCompanyKiloNums;
    this.vehicleLicenseImgFront = vehicleLicenseImgFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind or produced by inflate, so the caller can
    // place it on screen.
    return rootView;
  }

  @NonNull
  public static FormCarServiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached and its layout
    // attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCarServiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching happens only through
    // the addView call below.
    View root = inflater.inflate(R.layout.form_car_service_history_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, addView throws a
      // NullPointerException before any binding is attempted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCarServiceHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any lookup jump straight to the exception with id still holding the
    // id that failed. Because id is written before every null check, the message always names the
    // first absent view in this order, never a later one.
    missingId: {
      id = R.id.address_item_phone;
      // findChildViewById is generic and unchecked, so the declared local type decides the cast.
      // For example, a Button under address_item_phone would still be accepted, since Button
      // extends TextView, while an ImageView there would raise ClassCastException.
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

      id = R.id.img_servicedetail_parts;
      ImageView imgServicedetailParts = ViewBindings.findChildViewById(rootView, id);
      if (imgServicedetailParts == null) {
        break missingId;
      }

      id = R.id.iv_car_photo;
      ImageView ivCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPhoto == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.relative_servicedetail_parts;
      RelativeLayout relativeServicedetailParts = ViewBindings.findChildViewById(rootView, id);
      if (relativeServicedetailParts == null) {
        break missingId;
      }

      // The lookup starts below the root, so it finds this ScrollView wherever it sits in the
      // subtree, but it would not match the root itself.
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

      id = R.id.text_maintenncedetail_cartype;
      TextView textMaintenncedetailCartype = ViewBindings.findChildViewById(rootView, id);
      if (textMaintenncedetailCartype == null) {
        break missingId;
      }

      id = R.id.text_servicedetail_left;
      TextView textServicedetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (textServicedetailLeft == null) {
        break missingId;
      }

      id = R.id.text_servicedetail_right;
      TextView textServicedetailRight = ViewBindings.findChildViewById(rootView, id);
      if (textServicedetailRight == null) {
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

      id = R.id.textView_incust;
      TextView textViewIncust = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncust == null) {
        break missingId;
      }

      id = R.id.textView_staff;
      TextView textViewStaff = ViewBindings.findChildViewById(rootView, id);
      if (textViewStaff == null) {
        break missingId;
      }

      id = R.id.tv_to_company_date;
      TextView tvToCompanyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToCompanyDate == null) {
        break missingId;
      }

      id = R.id.tv_to_company_dealer;
      TextView tvToCompanyDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvToCompanyDealer == null) {
        break missingId;
      }

      id = R.id.tv_to_company_kilo_nums;
      TextView tvToCompanyKiloNums = ViewBindings.findChildViewById(rootView, id);
      if (tvToCompanyKiloNums == null) {
        break missingId;
      }

      id = R.id.vehicle_license_img_front;
      ImageView vehicleLicenseImgFront = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseImgFront == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast with
      // ClassCastException, after all 23 lookups have passed.
      return new FormCarServiceHistoryDetailBinding((LinearLayout) rootView, addressItemPhone,
          authorizeOtherUsersSetting, cancelCodeSuccessText, imageView5, imageView6,
          imgServicedetailParts, ivCarPhoto, pageBack, relativeServicedetailParts, scrollView,
          seekHelp, textMaintenncedetailCartype, textServicedetailLeft, textServicedetailRight,
          textView3, textView5, textView6, textViewIncust, textViewStaff, tvToCompanyDate,
          tvToCompanyDealer, tvToCompanyKiloNums, vehicleLicenseImgFront);
    }
    // getResourceName maps the failing id to text such as package:id/seek_help, and the exception
    // reports it. The NullPointerException keeps the @NonNull promise on every field rather than
    // letting a null slip through.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
