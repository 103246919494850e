/*
 * Binds the layout_car_service_history_detail_foot tree, rooted at a LinearLayout, to five typed
 * child references. Both inflate overloads funnel into bind, which resolves every child by id
 * before the private constructor runs, so a returned instance has no null fields.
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

public final class LayoutCarServiceHistoryDetailFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final ImageView authorizeOtherUsersSetting;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewAdvise;

  @NonNull
  public final TextView textViewInspect;

  private LayoutCarServiceHistoryDetailFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull ImageView authorizeOtherUsersSetting,
      @NonNull TextView textView3, @NonNull TextView textViewAdvise,
      @NonNull TextView textViewInspect) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.textView3 = textView3;
    this.textViewAdvise = textViewAdvise;
    this.textViewInspect = textViewInspect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarServiceHistoryDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarServiceHistoryDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the returned root is the inflated LinearLayout, not
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_service_history_detail_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarServiceHistoryDetailFootBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address_item_phone, authorize_other_users_setting, textView3,
    // textView_advise, textView_inspect; the first null breaks out with id still set to that
    // lookup.
    missingId: {
      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      // The assignment enforces ImageView, so the element with this id must be an ImageView or
      // subclass, otherwise ClassCastException is thrown.
      ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_advise;
      TextView textViewAdvise = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdvise == null) {
        break missingId;
      }

      id = R.id.textView_inspect;
      TextView textViewInspect = ViewBindings.findChildViewById(rootView, id);
      if (textViewInspect == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast fails if the layout's root is
      // not a LinearLayout.
      return new LayoutCarServiceHistoryDetailFootBinding((LinearLayout) rootView, addressItemPhone,
          authorizeOtherUsersSetting, textView3, textViewAdvise, textViewInspect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, for example one ending in
    // id/textView_inspect if only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
