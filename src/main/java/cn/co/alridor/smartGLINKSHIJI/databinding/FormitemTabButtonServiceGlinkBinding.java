/*
 * Holds typed references to the five buttons and the root LinearLayout of
 * formitem_tab_button_service_glink. Views are created by either inflate overload and handed to
 * bind, or passed to bind directly by a caller that inflated them elsewhere. bind resolves Lod,
 * Menu, MyCarInfo, MyCarSet and Setting in that order. The fields are final and set at
 * construction, so replacing a child view later leaves the old reference in place.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemTabButtonServiceGlinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button GLinkButtonLod;

  @NonNull
  public final Button GLinkButtonMenu;

  @NonNull
  public final Button GLinkButtonMyCarInfo;

  @NonNull
  public final Button GLinkButtonMyCarSet;

  @NonNull
  public final Button GLinkButtonSetting;

  @NonNull
  public final LinearLayout LinearLayoutMenuBtnGLink;

  /**
   * Private and reached only from bind once all five lookups have succeeded, so no field is null.
   */
  private FormitemTabButtonServiceGlinkBinding(@NonNull LinearLayout rootView,
      @NonNull Button GLinkButtonLod, @NonNull Button GLinkButtonMenu,
      @NonNull Button GLinkButtonMyCarInfo, @NonNull Button GLinkButtonMyCarSet,
      @NonNull Button GLinkButtonSetting, @NonNull LinearLayout LinearLayoutMenuBtnGLink) {
    this.rootView = rootView;
    this.GLinkButtonLod = GLinkButtonLod;
    this.GLinkButtonMenu = GLinkButtonMenu;
    this.GLinkButtonMyCarInfo = GLinkButtonMyCarInfo;
    this.GLinkButtonMyCarSet = GLinkButtonMyCarSet;
    this.GLinkButtonSetting = GLinkButtonSetting;
    this.LinearLayoutMenuBtnGLink = LinearLayoutMenuBtnGLink;
  }

  /**
   * Returns the same LinearLayout object as LinearLayoutMenuBtnGLink, because bind passes the root
   * for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemTabButtonServiceGlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemTabButtonServiceGlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only supplies layout parameters, and
    // attaching is done below so bind sees the final tree. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.formitem_tab_button_service_glink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemTabButtonServiceGlinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.GLink_ButtonLod;
      Button GLinkButtonLod = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonLod == null) {
        break missingId;
      }

      id = R.id.GLink_ButtonMenu;
      Button GLinkButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonMenu == null) {
        break missingId;
      }

      id = R.id.GLink_ButtonMyCarInfo;
      Button GLinkButtonMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonMyCarInfo == null) {
        break missingId;
      }

      id = R.id.GLink_ButtonMyCarSet;
      Button GLinkButtonMyCarSet = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonMyCarSet == null) {
        break missingId;
      }

      // The last button checked; a missing Setting view is reported only after the four earlier
      // ids have resolved.
      id = R.id.GLink_ButtonSetting;
      Button GLinkButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonSetting == null) {
        break missingId;
      }

      LinearLayout LinearLayoutMenuBtnGLink = (LinearLayout) rootView;

      return new FormitemTabButtonServiceGlinkBinding((LinearLayout) rootView, GLinkButtonLod,
          GLinkButtonMenu, GLinkButtonMyCarInfo, GLinkButtonMyCarSet, GLinkButtonSetting,
          LinearLayoutMenuBtnGLink);
    }
    // Turns the failing numeric id into its resource name, for example
    // package:id/GLink_ButtonMyCarSet, so the exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
