/*
 * Binds the views of the transfer_control_layout resource to typed final fields, so callers reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child, then either passes all of them to the
 * private constructor or throws, naming the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it to one and getRoot returns it as one. Instances hold
 * nothing but these references, which never change once built.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class TransferControlLayoutBinding implements ViewBinding {
  /**
   * The object bind received, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and never null, because only bind calls the private
   * constructor, and only after each lookup succeeded.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView nearbyDealearCity;

  @NonNull
  public final ImageView pageBackTransferControl;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView transferContralTitle;

  @NonNull
  public final TextView transferControlButtonText;

  @NonNull
  public final RelativeLayout transferControlPersonButton;

  @NonNull
  public final LinearLayout transferControlPersonCodeSuccessLayout;

  @NonNull
  public final TextView transferControlPersonCodeSuccessText;

  @NonNull
  public final EditText transferControlPersonName;

  @NonNull
  public final EditText transferControlPersonTelphone;

  @NonNull
  public final EditText transferControlPersonVerificationCode;

  @NonNull
  public final Button transferControlPersonVerificationCodeGet;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself just stores the references.
   */
  private TransferControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull TextView nearbyDealearCity,
      @NonNull ImageView pageBackTransferControl, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView transferContralTitle, @NonNull TextView transferControlButtonText,
      @NonNull RelativeLayout transferControlPersonButton,
      @NonNull LinearLayout transferControlPersonCodeSuccessLayout,
      @NonNull TextView transferControlPersonCodeSuccessText,
      @NonNull EditText transferControlPersonName,
      @NonNull EditText transferControlPersonTelphone,
      @NonNull EditText transferControlPersonVerificationCode,
      @NonNull Button transferControlPersonVerificationCodeGet) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.nearbyDealearCity = nearbyDealearCity;
    this.pageBackTransferControl = pageBackTransferControl;
    this.relativeLayout1 = relativeLayout1;
    this.transferContralTitle = transferContralTitle;
    this.transferControlButtonText = transferControlButtonText;
    this.transferControlPersonButton = transferControlPersonButton;
    this.transferControlPersonCodeSuccessLayout = transferControlPersonCodeSuccessLayout;
    this.transferControlPersonCodeSuccessText = transferControlPersonCodeSuccessText;
    this.transferControlPersonName = transferControlPersonName;
    this.transferControlPersonTelphone = transferControlPersonTelphone;
    this.transferControlPersonVerificationCode = transferControlPersonVerificationCode;
    this.transferControlPersonVerificationCodeGet = transferControlPersonVerificationCodeGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater drops the root's layout_* attributes and attaches nothing, so the
   * caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static TransferControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // false so the call returns the new root rather than the parent, and bind gets that same
    // object in both branches.
    View root = inflater.inflate(R.layout.transfer_control_layout, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing, so it also works on a tree already inflated from this layout elsewhere.
   * Lookups search below rootView, and all thirteen views are required.
   */
  @NonNull
  public static TransferControlLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and drop to the shared
    // error path. id is reassigned before each lookup, so after a break it holds the id that just
    // failed. Example: if linearLayout1 and nearby_dealear_city are found but
    // page_back_transfer_control is not, id equals R.id.page_back_transfer_control, the remaining
    // ten lookups never run, and the message names that id.
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_city;
      TextView nearbyDealearCity = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearCity == null) {
        break missingId;
      }

      id = R.id.page_back_transfer_control;
      ImageView pageBackTransferControl = ViewBindings.findChildViewById(rootView, id);
      if (pageBackTransferControl == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.transfer_contral_title;
      TextView transferContralTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferContralTitle == null) {
        break missingId;
      }

      id = R.id.transfer_control_button_text;
      TextView transferControlButtonText = ViewBindings.findChildViewById(rootView, id);
      if (transferControlButtonText == null) {
        break missingId;
      }

      id = R.id.transfer_control_person_button;
      RelativeLayout transferControlPersonButton = ViewBindings.findChildViewById(rootView, id);
      if (transferControlPersonButton == null) {
        break missingId;
      }

      id = R.id.transfer_control_person_code_success_layout;
      LinearLayout transferControlPersonCodeSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferControlPersonCodeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.transfer_control_person_code_success_text;
      TextView transferControlPersonCodeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (transferControlPersonCodeSuccessText == null) {
        break missingId;
      }

      id = R.id.transfer_control_person_name;
      EditText transferControlPersonName = ViewBindings.findChildViewById(rootView, id);
      if (transferControlPersonName == null) {
        break missingId;
      }

      id = R.id.transfer_control_person_telphone;
      EditText transferControlPersonTelphone = ViewBindings.findChildViewById(rootView, id);
      if (transferControlPersonTelphone == null) {
        break missingId;
      }

      id = R.id.transfer_control_person_verification_code;
      EditText transferControlPersonVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (transferControlPersonVerificationCode == null) {
        break missingId;
      }

      id = R.id.transfer_control_person_verification_code_get;
      Button transferControlPersonVerificationCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (transferControlPersonVerificationCodeGet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if rootView is not a RelativeLayout, the cast
      // throws ClassCastException here, after all children were found.
      return new TransferControlLayoutBinding((RelativeLayout) rootView, linearLayout1,
          nearbyDealearCity, pageBackTransferControl, relativeLayout1, transferContralTitle,
          transferControlButtonText, transferControlPersonButton,
          transferControlPersonCodeSuccessLayout, transferControlPersonCodeSuccessText,
          transferControlPersonName, transferControlPersonTelphone,
          transferControlPersonVerificationCode, transferControlPersonVerificationCodeGet);
    }
    // Gives the full name, e.g. "cn.co.alridor.smartGLINKSHIJI:id/linearLayout1". Throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local variable share the name missingId, which Java allows because labels
    // have their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
