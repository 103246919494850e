/*
 * Binds the remote-operation cancel explanation layout, exposing its explanation text, list, back
 * image and title bar through final fields. Callers either inflate the layout, which then
 * delegates to bind, or call bind on a tree they already have. bind stops at the first child it
 * cannot find and reports its resource name. The root view is stored twice, as the private root
 * and as RelativeLayoutForm.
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

public final class FormMycarsettingExplanationOfRemoteOpCancelLayoutBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; RelativeLayoutForm points at the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewCancelExplainText;

  @NonNull
  public final ListView lexusUserInfoList;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout rlTitle;

  private FormMycarsettingExplanationOfRemoteOpCancelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewCancelExplainText,
      @NonNull ListView lexusUserInfoList, @NonNull ImageView pageBack,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewCancelExplainText = TextViewCancelExplainText;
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
  public static FormMycarsettingExplanationOfRemoteOpCancelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which yields a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingExplanationOfRemoteOpCancelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params but leaves the add to
    // the explicit call below. Callers asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.form_mycarsetting_explanation_of_remote_op_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingExplanationOfRemoteOpCancelLayoutBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root by cast instead of a child search, since the form layout is the root.
      // A different root class throws ClassCastException before any lookup.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewCancelExplainText;
      TextView TextViewCancelExplainText = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCancelExplainText == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_list;
      // Each assignment narrows the found view to the declared type; a mismatched class throws
      // ClassCastException instead of counting as missing.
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

      // Builds the holder only after all four lookups have succeeded, in the order text, list,
      // back image, title bar.
      return new FormMycarsettingExplanationOfRemoteOpCancelLayoutBinding((RelativeLayout) rootView,
          RelativeLayoutForm, TextViewCancelExplainText, lexusUserInfoList, pageBack, rlTitle);
    }
    // id keeps the value of the lookup that broke out, so the exception names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
