/*
 * Holds typed references to the views of R.layout.activity_payment_details, with a LinearLayout
 * root: one image, a back image and eleven text views. inflate builds the layout and passes it to
 * bind. bind looks up all thirteen children by ID in declaration order and hands them to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming that
 * ID, so a returned instance always has every field set. Callers fill or read the text views
 * directly through the public final fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityPaymentDetailsBinding implements ViewBinding {
  /**
   * The LinearLayout root, reachable through getRoot(). bind never looks it up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView reference only; no image is loaded by this class.
   */
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView getCarAddress;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyDetails;

  @NonNull
  public final ImageView pageBackAccount;

  @NonNull
  public final TextView recordtitle;

  @NonNull
  public final TextView returnCarAddress;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stopTime;

  @NonNull
  public final TextView topayTv;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so every instance is produced by bind after its null checks.
   */
  private ActivityPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView carImage, @NonNull TextView carNum, @NonNull TextView getCarAddress,
      @NonNull TextView money, @NonNull TextView moneyDetails, @NonNull ImageView pageBackAccount,
      @NonNull TextView recordtitle, @NonNull TextView returnCarAddress,
      @NonNull TextView serviceType, @NonNull TextView startTime, @NonNull TextView stopTime,
      @NonNull TextView topayTv, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.carNum = carNum;
    this.getCarAddress = getCarAddress;
    this.money = money;
    this.moneyDetails = moneyDetails;
    this.pageBackAccount = pageBackAccount;
    this.recordtitle = recordtitle;
    this.returnCarAddress = returnCarAddress;
    this.serviceType = serviceType;
    this.startTime = startTime;
    this.stopTime = stopTime;
    this.topayTv = topayTv;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the optional parent contributes only layout
    // params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labelled block used as an early exit: a break skips the return and keeps the failing ID in
    // id for the error message.
    missingId: {
      // Lookups follow this fixed order, and the first absent view wins. For example, if carImage
      // and userPhone are both absent, only carImage is reported.
      id = R.id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carNum;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.getCarAddress;
      TextView getCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (getCarAddress == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyDetails;
      TextView moneyDetails = ViewBindings.findChildViewById(rootView, id);
      if (moneyDetails == null) {
        break missingId;
      }

      id = R.id.page_back_account;
      ImageView pageBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAccount == null) {
        break missingId;
      }

      id = R.id.recordtitle;
      TextView recordtitle = ViewBindings.findChildViewById(rootView, id);
      if (recordtitle == null) {
        break missingId;
      }

      id = R.id.returnCarAddress;
      TextView returnCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (returnCarAddress == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stopTime;
      TextView stopTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTime == null) {
        break missingId;
      }

      // XML IDs are matched exactly as written. The field names convert underscores to camel case,
      // so ID topay_tv becomes field topayTv and page_back_account becomes pageBackAccount.
      id = R.id.topay_tv;
      TextView topayTv = ViewBindings.findChildViewById(rootView, id);
      if (topayTv == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is cast here, so a
      // non-LinearLayout root throws ClassCastException at this point.
      return new ActivityPaymentDetailsBinding((LinearLayout) rootView, carImage, carNum,
          getCarAddress, money, moneyDetails, pageBackAccount, recordtitle, returnCarAddress,
          serviceType, startTime, stopTime, topayTv, userPhone);
    }
    // Resolves the numeric ID to its package:id/entry form. For example, an absent money view
    // yields a message ending in id/money.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; binding never returns a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
