/*
 * Gives typed access to the views of the activity_authorize_other_users layout. inflate builds the
 * view tree and passes its root to bind. bind looks up fourteen child views by id and hands them,
 * with the root cast to LinearLayout, to the private constructor. The resulting object never
 * changes, and every field points into the tree that getRoot returns. If any id is absent, bind
 * throws a NullPointerException naming that id's resource, so it never returns a partly filled
 * binding.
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

/**
 * Every field is final and is set once by the private constructor, so each newly inflated tree
 * needs its own binding instance.
 */
public final class ActivityAuthorizeOtherUsersBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind obtains it by casting its
   * argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearOwnershipPhone;

  @NonNull
  public final ImageView pageBackTransferOwnership;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView transferContralTitle;

  @NonNull
  public final RelativeLayout transferOwnershipButton;

  @NonNull
  public final LinearLayout transferOwnershipCodeSuccessLayout;

  @NonNull
  public final TextView transferOwnershipCodeSuccessText;

  @NonNull
  public final EditText transferOwnershipTelphone;

  @NonNull
  public final TextView transferOwnershipTextShow;

  @NonNull
  public final EditText transferOwnershipVerificationCode;

  @NonNull
  public final Button transferOwnershipVerificationCodeGet;

  @NonNull
  public final View viewSteps;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null, so none of
   * these fields can hold null.
   */
  private ActivityAuthorizeOtherUsersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearOwnershipPhone, @NonNull ImageView pageBackTransferOwnership,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView transferContralTitle, @NonNull RelativeLayout transferOwnershipButton,
      @NonNull LinearLayout transferOwnershipCodeSuccessLayout,
      @NonNull TextView transferOwnershipCodeSuccessText, @NonNull EditText transferOwnershipTelphone,
      @NonNull TextView transferOwnershipTextShow, @NonNull EditText transferOwnershipVerificationCode,
      @NonNull Button transferOwnershipVerificationCodeGet, @NonNull View viewSteps) {
    this.rootView = rootView;
    this.linearOwnershipPhone = linearOwnershipPhone;
    this.pageBackTransferOwnership = pageBackTransferOwnership;
    this.relativeLayout1 = relativeLayout1;
    this.text5 = text5;
    this.text6 = text6;
    this.transferContralTitle = transferContralTitle;
    this.transferOwnershipButton = transferOwnershipButton;
    this.transferOwnershipCodeSuccessLayout = transferOwnershipCodeSuccessLayout;
    this.transferOwnershipCodeSuccessText = transferOwnershipCodeSuccessText;
    this.transferOwnershipTelphone = transferOwnershipTelphone;
    this.transferOwnershipTextShow = transferOwnershipTextShow;
    this.transferOwnershipVerificationCode = transferOwnershipVerificationCode;
    this.transferOwnershipVerificationCodeGet = transferOwnershipVerificationCodeGet;
    this.viewSteps = viewSteps;
  }

  /**
   * Returns the very view that was passed to bind, typed as the layout's LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; with a null parent, the inflater gives the root
   * no layout params from a container.
   */
  @NonNull
  public static ActivityAuthorizeOtherUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeOtherUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it while still returning the root rather than the parent; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_authorize_other_users, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; the view is added before bind runs, so a missing child still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree built elsewhere, as long as it contains every id below and its root is a
   * LinearLayout; a root of another type fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityAuthorizeOtherUsersBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; id is
    // assigned before each lookup, so it still names the failing view once control reaches the
    // code after the block.
    missingId: {
      id = R.id.linear_ownership_phone;
      LinearLayout linearOwnershipPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearOwnershipPhone == null) {
        break missingId;
      }

      id = R.id.page_back_transfer_ownership;
      ImageView pageBackTransferOwnership = ViewBindings.findChildViewById(rootView, id);
      if (pageBackTransferOwnership == null) {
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

      id = R.id.transfer_contral_title;
      TextView transferContralTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferContralTitle == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_button;
      RelativeLayout transferOwnershipButton = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipButton == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_code_success_layout;
      LinearLayout transferOwnershipCodeSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipCodeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_code_success_text;
      TextView transferOwnershipCodeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipCodeSuccessText == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_telphone;
      EditText transferOwnershipTelphone = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipTelphone == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_text_show;
      TextView transferOwnershipTextShow = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipTextShow == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_verification_code;
      EditText transferOwnershipVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipVerificationCode == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_verification_code_get;
      Button transferOwnershipVerificationCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipVerificationCodeGet == null) {
        break missingId;
      }

      id = R.id.view_steps;
      View viewSteps = ViewBindings.findChildViewById(rootView, id);
      if (viewSteps == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityAuthorizeOtherUsersBinding((LinearLayout) rootView, linearOwnershipPhone,
          pageBackTransferOwnership, relativeLayout1, text5, text6, transferContralTitle,
          transferOwnershipButton, transferOwnershipCodeSuccessLayout,
          transferOwnershipCodeSuccessText, transferOwnershipTelphone, transferOwnershipTextShow,
          transferOwnershipVerificationCode, transferOwnershipVerificationCodeGet, viewSteps);
    }
    // Example: if only view_steps is absent, the thirteen earlier lookups pass, id still equals
    // R.id.view_steps, and the message ends with that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
