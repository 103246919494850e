/*
 * Gives typed access to the views of the activity_charging_record layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up six child views by ID and
 * passes them to the private constructor. If any of them is absent, bind stops at the first one
 * and throws with that view's resource name. The object holds only final references captured at
 * bind time.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityChargingRecordBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChargingrecordBack;

  @NonNull
  public final ListView listChargingrecord;

  @NonNull
  public final RelativeLayout relativeChargingrecord;

  @NonNull
  public final TextView textChargingrecordInvoice;

  @NonNull
  public final TextView textChargingrecordTitle;

  @NonNull
  public final TextView textChargingrecordType;

  /**
   * Reached only from bind, after every lookup has returned non-null, so the arguments are stored
   * without further checks.
   */
  private ActivityChargingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChargingrecordBack, @NonNull ListView listChargingrecord,
      @NonNull RelativeLayout relativeChargingrecord,
      @NonNull TextView textChargingrecordInvoice, @NonNull TextView textChargingrecordTitle,
      @NonNull TextView textChargingrecordType) {
    this.rootView = rootView;
    this.imgChargingrecordBack = imgChargingrecordBack;
    this.listChargingrecord = listChargingrecord;
    this.relativeChargingrecord = relativeChargingrecord;
    this.textChargingrecordInvoice = textChargingrecordInvoice;
    this.textChargingrecordTitle = textChargingrecordTitle;
    this.textChargingrecordType = textChargingrecordType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent. A non-null parent still supplies layout parameters. Attaching is done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charging_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the next ID into id before the lookup, so a break leaves id naming exactly
    // the view that was not found. The checks run in field order, so when several views are
    // missing only the first is reported.
    missingId: {
      id = R.id.img_chargingrecord_back;
      ImageView imgChargingrecordBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChargingrecordBack == null) {
        break missingId;
      }

      id = R.id.list_chargingrecord;
      ListView listChargingrecord = ViewBindings.findChildViewById(rootView, id);
      if (listChargingrecord == null) {
        break missingId;
      }

      id = R.id.relative_chargingrecord;
      RelativeLayout relativeChargingrecord = ViewBindings.findChildViewById(rootView, id);
      if (relativeChargingrecord == null) {
        break missingId;
      }

      id = R.id.text_chargingrecord_invoice;
      TextView textChargingrecordInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textChargingrecordInvoice == null) {
        break missingId;
      }

      id = R.id.text_chargingrecord_title;
      TextView textChargingrecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChargingrecordTitle == null) {
        break missingId;
      }

      id = R.id.text_chargingrecord_type;
      TextView textChargingrecordType = ViewBindings.findChildViewById(rootView, id);
      if (textChargingrecordType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityChargingRecordBinding((LinearLayout) rootView, imgChargingrecordBack,
          listChargingrecord, relativeChargingrecord, textChargingrecordInvoice,
          textChargingrecordTitle, textChargingrecordType);
    }
    // Reached only through a break; the integer ID is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
