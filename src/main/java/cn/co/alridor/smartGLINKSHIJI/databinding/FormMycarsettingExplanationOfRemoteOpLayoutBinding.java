/*
 * Binds the remote-operation explanation layout and gives typed access to its explanation text,
 * list, back image and title bar. Both inflate overloads funnel into bind. bind looks up each
 * required child once, in a fixed order, and throws on the first missing one. The finished holder
 * is immutable, and its RelativeLayoutForm field is the root itself.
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

public final class FormMycarsettingExplanationOfRemoteOpLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also published as RelativeLayoutForm.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewExplainText;

  @NonNull
  public final ListView lexusUserInfoList;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout rlTitle;

  private FormMycarsettingExplanationOfRemoteOpLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewExplainText,
      @NonNull ListView lexusUserInfoList, @NonNull ImageView pageBack,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewExplainText = TextViewExplainText;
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
  public static FormMycarsettingExplanationOfRemoteOpLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingExplanationOfRemoteOpLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only on request, so bind always receives the
    // layout root. Requesting attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.form_mycarsetting_explanation_of_remote_op_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingExplanationOfRemoteOpLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast rather than looked up, because the form view is the root. A non-RelativeLayout root
      // fails here with ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewExplainText;
      TextView TextViewExplainText = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExplainText == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_list;
      ListView lexusUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoList == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // Last check; if every earlier view exists but the title bar does not, the error names this
      // id.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new FormMycarsettingExplanationOfRemoteOpLayoutBinding((RelativeLayout) rootView,
          RelativeLayoutForm, TextViewExplainText, lexusUserInfoList, pageBack, rlTitle);
    }
    // The break leaves id set to the failing lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
