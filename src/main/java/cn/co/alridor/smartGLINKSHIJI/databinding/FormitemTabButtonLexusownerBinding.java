/*
 * Maps the formitem_tab_button_lexusowner layout onto a holder with five typed buttons plus the
 * root LinearLayout. inflate creates the views and passes them to bind, and bind can also be
 * called on a view the caller inflated itself. Lookups run in the fixed order Lod, Menu,
 * MyCarInfo, MyDealer, Setting, and the resulting exception carries the resource name of the first
 * id that was not found.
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

public final class FormitemTabButtonLexusownerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button GLinkButtonLod;

  @NonNull
  public final Button GLinkButtonMenu;

  @NonNull
  public final Button GLinkButtonMyCarInfo;

  @NonNull
  public final Button GLinkButtonMyDealer;

  @NonNull
  public final Button GLinkButtonSetting;

  @NonNull
  public final LinearLayout LinearLayoutMenuBtnGLink;

  private FormitemTabButtonLexusownerBinding(@NonNull LinearLayout rootView,
      @NonNull Button GLinkButtonLod, @NonNull Button GLinkButtonMenu,
      @NonNull Button GLinkButtonMyCarInfo, @NonNull Button GLinkButtonMyDealer,
      @NonNull Button GLinkButtonSetting, @NonNull LinearLayout LinearLayoutMenuBtnGLink) {
    this.rootView = rootView;
    this.GLinkButtonLod = GLinkButtonLod;
    this.GLinkButtonMenu = GLinkButtonMenu;
    this.GLinkButtonMyCarInfo = GLinkButtonMyCarInfo;
    this.GLinkButtonMyDealer = GLinkButtonMyDealer;
    this.GLinkButtonSetting = GLinkButtonSetting;
    this.LinearLayoutMenuBtnGLink = LinearLayoutMenuBtnGLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, LayoutInflater ignores the
   * root's layout_ attributes, so the caller supplies layout parameters when it adds getRoot() to
   * a container.
   */
  @NonNull
  public static FormitemTabButtonLexusownerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemTabButtonLexusownerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formitem_tab_button_lexusowner, parent, false);
    // Attaching happens here rather than through the inflater's own flag, so the view is already
    // in the parent before bind runs. This dereferences parent, so a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemTabButtonLexusownerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.GLink_ButtonLod;
      // The Button type comes from the assignment target, so a view with this id that is not a
      // Button fails with ClassCastException rather than returning null.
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

      id = R.id.GLink_ButtonMyDealer;
      Button GLinkButtonMyDealer = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonMyDealer == null) {
        break missingId;
      }

      id = R.id.GLink_ButtonSetting;
      Button GLinkButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonSetting == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this field and getRoot() are one object; a
      // root of any other type throws ClassCastException at this cast.
      LinearLayout LinearLayoutMenuBtnGLink = (LinearLayout) rootView;

      return new FormitemTabButtonLexusownerBinding((LinearLayout) rootView, GLinkButtonLod,
          GLinkButtonMenu, GLinkButtonMyCarInfo, GLinkButtonMyDealer, GLinkButtonSetting,
          LinearLayoutMenuBtnGLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
