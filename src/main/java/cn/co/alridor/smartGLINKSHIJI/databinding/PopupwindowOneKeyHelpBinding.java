/*
 * Binds the popupwindow_one_key_help layout, a LinearLayout root with three image views, three
 * RelativeLayout containers and three text views. Callers get an instance from one of the inflate
 * overloads or from bind on a view they already inflated; the inflate paths hand their result to
 * bind. bind looks up all nine children in turn and builds the binding only when every one exists,
 * otherwise it throws naming the missing id. getRoot returns the LinearLayout that was passed to
 * bind.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PopupwindowOneKeyHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accidentRisk;

  @NonNull
  public final RelativeLayout accidentRiskLayout;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final ImageView emergencyRescue;

  @NonNull
  public final RelativeLayout emergencyRescueLayout;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final ImageView serviceDesk;

  @NonNull
  public final RelativeLayout serviceDeskLayout;

  @NonNull
  public final TextView textView3;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, which
   * guarantees that none of the nine fields is null.
   */
  private PopupwindowOneKeyHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accidentRisk, @NonNull RelativeLayout accidentRiskLayout,
      @NonNull TextView addressItemPhone, @NonNull ImageView emergencyRescue,
      @NonNull RelativeLayout emergencyRescueLayout, @NonNull TextView myAppraiseInterdealer,
      @NonNull ImageView serviceDesk, @NonNull RelativeLayout serviceDeskLayout,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.accidentRisk = accidentRisk;
    this.accidentRiskLayout = accidentRiskLayout;
    this.addressItemPhone = addressItemPhone;
    this.emergencyRescue = emergencyRescue;
    this.emergencyRescueLayout = emergencyRescueLayout;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.serviceDesk = serviceDesk;
    this.serviceDeskLayout = serviceDeskLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowOneKeyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowOneKeyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate is always false; when attachToParent is true the view is
    // attached afterwards through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.popupwindow_one_key_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowOneKeyHelpBinding bind(@NonNull View rootView) {
    // Each lookup writes its id before searching, so after a failed search id still refers to that
    // view; lookups after the failing one never run.
    int id;
    missingId: {
      id = R.id.accident_risk;
      ImageView accidentRisk = ViewBindings.findChildViewById(rootView, id);
      if (accidentRisk == null) {
        break missingId;
      }

      id = R.id.accident_risk_layout;
      RelativeLayout accidentRiskLayout = ViewBindings.findChildViewById(rootView, id);
      if (accidentRiskLayout == null) {
        break missingId;
      }

      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.emergency_rescue;
      ImageView emergencyRescue = ViewBindings.findChildViewById(rootView, id);
      if (emergencyRescue == null) {
        break missingId;
      }

      id = R.id.emergency_rescue_layout;
      RelativeLayout emergencyRescueLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyRescueLayout == null) {
        break missingId;
      }

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.service_desk;
      ImageView serviceDesk = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesk == null) {
        break missingId;
      }

      id = R.id.service_desk_layout;
      RelativeLayout serviceDeskLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceDeskLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown after all nine lookups succeeded.
      return new PopupwindowOneKeyHelpBinding((LinearLayout) rootView, accidentRisk,
          accidentRiskLayout, addressItemPhone, emergencyRescue, emergencyRescueLayout,
          myAppraiseInterdealer, serviceDesk, serviceDeskLayout, textView3);
    }
    // For example, if accident_risk and accident_risk_layout are found but address_item_phone is
    // not, the message ends with a name of the form package:id/address_item_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
