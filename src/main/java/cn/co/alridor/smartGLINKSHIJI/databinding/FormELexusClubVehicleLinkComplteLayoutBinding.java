/*
 * Wraps the views of an inflated layout whose top view is a RelativeLayout: one button, one text
 * view and the top view itself under a second field name. inflate inflates the layout and passes
 * the top view to bind, which finds the two children by id, casts the top view and builds the
 * binding, throwing a NullPointerException naming the first missing child.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormELexusClubVehicleLinkComplteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonMune;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewVehicleLinkCompleteMsg;

  private FormELexusClubVehicleLinkComplteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonMune, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewVehicleLinkCompleteMsg) {
    this.rootView = rootView;
    this.ButtonMune = ButtonMune;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewVehicleLinkCompleteMsg = TextViewVehicleLinkCompleteMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormELexusClubVehicleLinkComplteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormELexusClubVehicleLinkComplteLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the RelativeLayout that bind casts; with attachToParent true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.form_e_lexus_club_vehicle_link_complte_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormELexusClubVehicleLinkComplteLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only two lookups can fail; if ButtonMune is absent the block breaks at once and the message
    // names ButtonMune even when the text view is also missing.
    missingId: {
      id = R.id.ButtonMune;
      Button ButtonMune = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMune == null) {
        break missingId;
      }

      // Cast of the top view, done only after ButtonMune was found; it is the same object as
      // rootView and throws ClassCastException if the top view is not a RelativeLayout.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewVehicleLinkCompleteMsg;
      TextView TextViewVehicleLinkCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVehicleLinkCompleteMsg == null) {
        break missingId;
      }

      return new FormELexusClubVehicleLinkComplteLayoutBinding((RelativeLayout) rootView, ButtonMune,
          RelativeLayoutForm, TextViewVehicleLinkCompleteMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
