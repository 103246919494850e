/*
 * Wraps an inflated formitem_elexus_vehicle_radio layout, a LinearLayout root with a label, a
 * radio button and a text view, and exposes the three children as final fields. Both inflate
 * overloads pass the new view tree to bind. Callers that already hold a root call bind directly.
 * bind returns the wrapper only when every child is found, and throws otherwise.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemElexusVehicleRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final RadioButton itemRadio;

  @NonNull
  public final TextView itemText;

  private FormitemElexusVehicleRadioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLabel, @NonNull RadioButton itemRadio, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemRadio = itemRadio;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemElexusVehicleRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemElexusVehicleRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets parent supply layout params without adding
    // the view twice; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.formitem_elexus_vehicle_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemElexusVehicleRadioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run itemLabel, itemRadio, itemText, so a root lacking both itemRadio and itemText
    // reports only itemRadio.
    missingId: {
      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.itemRadio;
      RadioButton itemRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemRadio == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Finding all three children is not enough: a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FormitemElexusVehicleRadioBinding((LinearLayout) rootView, itemLabel, itemRadio,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
