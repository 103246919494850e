/*
 * Binds the activity_chargingstation_appraise layout, whose root is a LinearLayout holding an
 * ImageView, a ListView and a TextView. inflate builds the tree and delegates to bind. bind
 * resolves the three IDs in order and throws NullPointerException naming the first one absent;
 * otherwise it returns a binding whose fields point at those views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityChargingstationAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChargingstationBack;

  @NonNull
  public final ListView listChargingstation;

  @NonNull
  public final TextView textChargingstationTitle;

  private ActivityChargingstationAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChargingstationBack, @NonNull ListView listChargingstation,
      @NonNull TextView textChargingstationTitle) {
    this.rootView = rootView;
    this.imgChargingstationBack = imgChargingstationBack;
    this.listChargingstation = listChargingstation;
    this.textChargingstationTitle = textChargingstationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingstationAppraiseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingstationAppraiseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not the parent, comes back. With
    // attachToParent true, it is added to the parent by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_chargingstation_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingstationAppraiseBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID. The code after the
    // block turns that ID into the error message.
    missingId: {
      id = R.id.img_chargingstation_back;
      ImageView imgChargingstationBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChargingstationBack == null) {
        break missingId;
      }

      id = R.id.list_chargingstation;
      ListView listChargingstation = ViewBindings.findChildViewById(rootView, id);
      if (listChargingstation == null) {
        break missingId;
      }

      id = R.id.text_chargingstation_title;
      TextView textChargingstationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChargingstationTitle == null) {
        break missingId;
      }

      // Assumes the given root is a LinearLayout; a root of another type throws ClassCastException
      // here after all lookups succeed.
      return new ActivityChargingstationAppraiseBinding((LinearLayout) rootView,
          imgChargingstationBack, listChargingstation, textChargingstationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
