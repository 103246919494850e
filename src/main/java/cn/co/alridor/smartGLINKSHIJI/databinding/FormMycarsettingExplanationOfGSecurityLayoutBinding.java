/*
 * Binds the G-security explanation layout and exposes its explanation text, list, back image and
 * title bar as typed fields. inflate creates the view tree and calls bind, and bind can also wrap
 * an existing tree. bind resolves children in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. RelativeLayoutForm and the private root refer to the same
 * view.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMycarsettingExplanationOfGSecurityLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot; it is the same object as RelativeLayoutForm.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewGSecuriyExplainText;

  @NonNull
  public final ListView lexusUserInfoList;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout rlTitle;

  private FormMycarsettingExplanationOfGSecurityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewGSecuriyExplainText, @NonNull ListView lexusUserInfoList,
      @NonNull ImageView pageBack, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewGSecuriyExplainText = TextViewGSecuriyExplainText;
    this.lexusUserInfoList = lexusUserInfoList;
    this.pageBack = pageBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarsettingExplanationOfGSecurityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingExplanationOfGSecurityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout's root. A non-null
    // parent still shapes its layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.form_mycarsetting_explanation_of_g_security_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingExplanationOfGSecurityLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is reported.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewGSecuriyExplainText;
      TextView TextViewGSecuriyExplainText = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGSecuriyExplainText == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_list;
      // The list is only located and stored; no adapter or items are set in this class.
      ListView lexusUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoList == null) {
        break missingId;
      }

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

      // All five views are non-null at this point, which is what the @NonNull fields promise.
      return new FormMycarsettingExplanationOfGSecurityLayoutBinding((RelativeLayout) rootView,
          RelativeLayoutForm, TextViewGSecuriyExplainText, lexusUserInfoList, pageBack, rlTitle);
    }
    // Reached only through a break. id then holds the failed child's id, which becomes a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
