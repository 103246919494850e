/*
 * Wraps the formitem_tab_button_china_glink layout in an object with typed, final references to
 * its four buttons and its root LinearLayout. Both inflate overloads build the view tree and hand
 * it to bind, and a caller that already holds an inflated view can call bind directly. bind
 * fetches each button by id under the root, then either returns the filled holder or throws an
 * exception naming the first id it could not find.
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

public final class FormitemTabButtonChinaGlinkBinding implements ViewBinding {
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
  public final LinearLayout LinearLayoutMenuBtnGLink;

  private FormitemTabButtonChinaGlinkBinding(@NonNull LinearLayout rootView,
      @NonNull Button GLinkButtonLod, @NonNull Button GLinkButtonMenu,
      @NonNull Button GLinkButtonMyCarInfo, @NonNull Button GLinkButtonMyCarSet,
      @NonNull LinearLayout LinearLayoutMenuBtnGLink) {
    this.rootView = rootView;
    this.GLinkButtonLod = GLinkButtonLod;
    this.GLinkButtonMenu = GLinkButtonMenu;
    this.GLinkButtonMyCarInfo = GLinkButtonMyCarInfo;
    this.GLinkButtonMyCarSet = GLinkButtonMyCarSet;
    this.LinearLayoutMenuBtnGLink = LinearLayoutMenuBtnGLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemTabButtonChinaGlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, with parent used only to resolve layout parameters,
   * and is then added by hand; passing attachToParent true with a null parent throws
   * NullPointerException at parent.addView.
   */
  @NonNull
  public static FormitemTabButtonChinaGlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formitem_tab_button_china_glink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemTabButtonChinaGlinkBinding bind(@NonNull View rootView) {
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

      // This field is the root itself rather than a looked-up child, so it is the same object
      // getRoot() returns.
      LinearLayout LinearLayoutMenuBtnGLink = (LinearLayout) rootView;

      return new FormitemTabButtonChinaGlinkBinding((LinearLayout) rootView, GLinkButtonLod,
          GLinkButtonMenu, GLinkButtonMyCarInfo, GLinkButtonMyCarSet, LinearLayoutMenuBtnGLink);
    }
    // id still holds the id that failed. If GLink_ButtonMenu is absent, the message ends with its
    // resource name in the form package:id/GLink_ButtonMenu, and the two later buttons are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
