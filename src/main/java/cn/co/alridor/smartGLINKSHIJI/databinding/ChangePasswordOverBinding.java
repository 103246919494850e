/*
 * Binds the change_password_over resource to three typed views, a Button, a TextView and a
 * RelativeLayout, under a RelativeLayout root. inflate builds the tree and calls bind, which looks
 * up change_password_over_sure, nearby_dealear_city and relativeLayout1 in that order and throws
 * on the first one absent. Only bind reaches the private constructor, so each instance has all
 * three fields non-null.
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

public final class ChangePasswordOverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changePasswordOverSure;

  @NonNull
  public final TextView nearbyDealearCity;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Private so that instances come only from bind, after the three lookups succeed.
   */
  private ChangePasswordOverBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changePasswordOverSure, @NonNull TextView nearbyDealearCity,
      @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.changePasswordOverSure = changePasswordOverSure;
    this.nearbyDealearCity = nearbyDealearCity;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attaching it; attachment happens below
    // only when asked.
    View root = inflater.inflate(R.layout.change_password_over, parent, false);
    if (attachToParent) {
      // parent must not be null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordOverBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // On a failed lookup, the break leaves id at that lookup's value; for example, if only
    // relativeLayout1 is absent, the first two lookups pass and the exception names
    // relativeLayout1.
    missingId: {
      id = R.id.change_password_over_sure;
      Button changePasswordOverSure = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOverSure == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_city;
      TextView nearbyDealearCity = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearCity == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout, or it throws ClassCastException.
      return new ChangePasswordOverBinding((RelativeLayout) rootView, changePasswordOverSure,
          nearbyDealearCity, relativeLayout1);
    }
    // getResourceName gives the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
