/*
 * Wraps the add authorized user layout, whose root is a LinearLayout, by holding typed references
 * to thirteen of its views. Both inflate overloads end in bind. bind looks up each view by id in a
 * fixed order and either builds the binding from all thirteen or throws on the first one not
 * found. Callers read the public fields once inflate or bind has returned; no field is reassigned
 * after construction.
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

public final class AddAuthorizedUserLayoutBinding implements ViewBinding {
  /**
   * Also the value of getRoot; bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAuthorizeCodeSuccessText;

  @NonNull
  public final TextView addAuthorizeContralTitle;

  @NonNull
  public final EditText addAuthorizeUserCode;

  @NonNull
  public final Button addAuthorizeUserCodeGet;

  @NonNull
  public final LinearLayout addAuthorizeUserCodeSuccessLayout;

  @NonNull
  public final EditText addAuthorizeUserPhonenumber;

  @NonNull
  public final RelativeLayout addAuthorizeUserSureButton;

  @NonNull
  public final LinearLayout linearOwnershipPhone;

  @NonNull
  public final ImageView pageBackAddAuthorize;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View viewSteps;

  private AddAuthorizedUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAuthorizeCodeSuccessText, @NonNull TextView addAuthorizeContralTitle,
      @NonNull EditText addAuthorizeUserCode, @NonNull Button addAuthorizeUserCodeGet,
      @NonNull LinearLayout addAuthorizeUserCodeSuccessLayout,
      @NonNull EditText addAuthorizeUserPhonenumber,
      @NonNull RelativeLayout addAuthorizeUserSureButton,
      @NonNull LinearLayout linearOwnershipPhone, @NonNull ImageView pageBackAddAuthorize,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull View viewSteps) {
    // Stores references only; text, listeners and visibility are left to callers.
    this.rootView = rootView;
    this.addAuthorizeCodeSuccessText = addAuthorizeCodeSuccessText;
    this.addAuthorizeContralTitle = addAuthorizeContralTitle;
    this.addAuthorizeUserCode = addAuthorizeUserCode;
    this.addAuthorizeUserCodeGet = addAuthorizeUserCodeGet;
    this.addAuthorizeUserCodeSuccessLayout = addAuthorizeUserCodeSuccessLayout;
    this.addAuthorizeUserPhonenumber = addAuthorizeUserPhonenumber;
    this.addAuthorizeUserSureButton = addAuthorizeUserSureButton;
    this.linearOwnershipPhone = linearOwnershipPhone;
    this.pageBackAddAuthorize = pageBackAddAuthorize;
    this.relativeLayout1 = relativeLayout1;
    this.text5 = text5;
    this.text6 = text6;
    this.viewSteps = viewSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAuthorizedUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAuthorizedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout parameters, and the view is
    // added afterward so the binding's root is the inflated view, not the parent. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_authorized_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAuthorizedUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes id before testing the lookup, so after a break id holds exactly the id of
    // the view that was missing.
    missingId: {
      id = R.id.add_authorize_code_success_text;
      // Lookups run in the order the fields are declared; the order only decides which id is
      // reported when several views are absent.
      TextView addAuthorizeCodeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (addAuthorizeCodeSuccessText == null) {
        break missingId;
      }

      id = R.id.add_authorize_contral_title;
      TextView addAuthorizeContralTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAuthorizeContralTitle == null) {
        break missingId;
      }

      id = R.id.add_authorize_user_code;
      EditText addAuthorizeUserCode = ViewBindings.findChildViewById(rootView, id);
      if (addAuthorizeUserCode == null) {
        break missingId;
      }

      id = R.id.add_authorize_user_code_get;
      Button addAuthorizeUserCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (addAuthorizeUserCodeGet == null) {
        break missingId;
      }

      id = R.id.add_authorize_user_code_success_layout;
      LinearLayout addAuthorizeUserCodeSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAuthorizeUserCodeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.add_authorize_user_phonenumber;
      EditText addAuthorizeUserPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (addAuthorizeUserPhonenumber == null) {
        break missingId;
      }

      id = R.id.add_authorize_user_sure_button;
      RelativeLayout addAuthorizeUserSureButton = ViewBindings.findChildViewById(rootView, id);
      if (addAuthorizeUserSureButton == null) {
        break missingId;
      }

      id = R.id.linear_ownership_phone;
      LinearLayout linearOwnershipPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearOwnershipPhone == null) {
        break missingId;
      }

      id = R.id.page_back_add_authorize;
      ImageView pageBackAddAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAddAuthorize == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.view_steps;
      View viewSteps = ViewBindings.findChildViewById(rootView, id);
      if (viewSteps == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new AddAuthorizedUserLayoutBinding((LinearLayout) rootView,
          addAuthorizeCodeSuccessText, addAuthorizeContralTitle, addAuthorizeUserCode,
          addAuthorizeUserCodeGet, addAuthorizeUserCodeSuccessLayout, addAuthorizeUserPhonenumber,
          addAuthorizeUserSureButton, linearOwnershipPhone, pageBackAddAuthorize, relativeLayout1,
          text5, text6, viewSteps);
    }
    // Example: if the first ten views are found but text5 is not, the break leaves id equal to
    // R.id.text5. The message then ends with that id's full resource name, whose entry part is
    // text5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
