/*
 * Collects the views of the hazard lamp layout into typed, final references, through inflate or by
 * passing an existing root to bind. bind resolves three required children by id and throws on the
 * first missing one. RelativeLayoutForm is the root itself, so it and getRoot share one object.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormCarfinderHazardLampLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonRegister;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rootView and RelativeLayoutForm are given the same view by bind.
   */
  private FormCarfinderHazardLampLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonRegister, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull ImageView pageBack, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ButtonRegister = ButtonRegister;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.pageBack = pageBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCarfinderHazardLampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCarfinderHazardLampLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_carfinder_hazard_lamp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCarfinderHazardLampLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ButtonRegister is checked first, so a layout missing both it and page_back produces an
      // exception naming ButtonRegister.
      id = R.id.ButtonRegister;
      Button ButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegister == null) {
        break missingId;
      }

      // The root is aliased rather than searched for, because the child lookup never matches
      // rootView itself. A root of any other class fails this cast with ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as
      // RelativeLayoutForm.
      return new FormCarfinderHazardLampLayoutBinding((RelativeLayout) rootView, ButtonRegister,
          RelativeLayoutForm, pageBack, rlTitle);
    }
    // The id left by the failing check is turned into its resource name, such as
    // package:id/page_back, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
