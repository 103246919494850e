/*
 * Wraps an inflated form_secrecy_agreements_layout, whose root is a RelativeLayout, and exposes
 * five required child views as public final fields. Both inflate overloads inflate the layout
 * resource and pass the result to bind, the only caller of the private constructor. bind looks up
 * each child id in a fixed order. It either returns a binding in which every view is non-null or
 * throws, naming the first id it could not find. The root is kept privately and handed out by
 * getRoot.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

@SuppressLint("NonConstantResourceId")
public final class FormSecrecyAgreementsLayoutBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; getRoot returns it unchanged on every
   * call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final WebView lexusUserInfoYinList;

  @NonNull
  public final Button secrecyAgree;

  @NonNull
  public final Button secrecyRefuse;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view before
   * calling here.
   */
  private FormSecrecyAgreementsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull WebView lexusUserInfoYinList,
      @NonNull Button secrecyAgree, @NonNull Button secrecyRefuse,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.lexusUserInfoYinList = lexusUserInfoYinList;
    this.secrecyAgree = secrecyAgree;
    this.secrecyRefuse = secrecyRefuse;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSecrecyAgreementsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSecrecyAgreementsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; attaching happens below instead. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.form_secrecy_agreements_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSecrecyAgreementsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks straight to the throw below with id still holding the
    // missing view's id, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.button_layout;
      // ViewBindings.findChildViewById searches the root's children and their descendants, but not
      // the root itself, and returns the first match or null.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_yin_list;
      WebView lexusUserInfoYinList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoYinList == null) {
        break missingId;
      }

      id = R.id.secrecy_agree;
      Button secrecyAgree = ViewBindings.findChildViewById(rootView, id);
      if (secrecyAgree == null) {
        break missingId;
      }

      id = R.id.secrecy_refuse;
      Button secrecyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (secrecyRefuse == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FormSecrecyAgreementsLayoutBinding((RelativeLayout) rootView, buttonLayout,
          lexusUserInfoYinList, secrecyAgree, secrecyRefuse, titleLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing secrecy_refuse button
    // produces a message ending in ":id/secrecy_refuse".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
