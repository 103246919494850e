/*
 * Binds the layout holding three buttons and gives typed references to each. The inflate overloads
 * create the view and pass it to bind, which finds the buttons in a fixed order under the root.
 * bind builds the instance only when all three buttons exist and otherwise throws with the first
 * missing id's resource name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormOpsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is never null.
   */
  @NonNull
  public final Button ButtonOPSCarNavi;

  @NonNull
  public final Button ButtonOPSReceives;

  @NonNull
  public final Button ButtonOPSSmartPhoneNavi;

  private FormOpsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonOPSCarNavi, @NonNull Button ButtonOPSReceives,
      @NonNull Button ButtonOPSSmartPhoneNavi) {
    this.rootView = rootView;
    this.ButtonOPSCarNavi = ButtonOPSCarNavi;
    this.ButtonOPSReceives = ButtonOPSReceives;
    this.ButtonOPSSmartPhoneNavi = ButtonOPSSmartPhoneNavi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is returned; addView below attaches it when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.form_ops_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOpsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // When several buttons are missing, this order decides which one is named. For example, if
      // ButtonOPSReceives and ButtonOPSSmartPhoneNavi are both absent, only ButtonOPSReceives
      // appears in the message.
      id = R.id.ButtonOPSCarNavi;
      Button ButtonOPSCarNavi = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOPSCarNavi == null) {
        break missingId;
      }

      id = R.id.ButtonOPSReceives;
      Button ButtonOPSReceives = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOPSReceives == null) {
        break missingId;
      }

      id = R.id.ButtonOPSSmartPhoneNavi;
      Button ButtonOPSSmartPhoneNavi = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOPSSmartPhoneNavi == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new FormOpsLayoutBinding((RelativeLayout) rootView, ButtonOPSCarNavi, ButtonOPSReceives,
          ButtonOPSSmartPhoneNavi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
