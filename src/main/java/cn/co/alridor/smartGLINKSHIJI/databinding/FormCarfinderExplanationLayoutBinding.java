/*
 * Collects the views of the car finder explanation layout into typed, final references, either
 * after inflating the layout or from an existing root passed to bind. bind checks each required
 * child in order and throws on the first absent one. RelativeLayoutForm is not a child: it is the
 * root view itself, so it and getRoot always return the same object.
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

public final class FormCarfinderExplanationLayoutBinding implements ViewBinding {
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

  /**
   * rootView and RelativeLayoutForm receive the same object from bind, so changes made through
   * either field affect one view.
   */
  private FormCarfinderExplanationLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FormCarfinderExplanationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCarfinderExplanationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_carfinder_explanation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCarfinderExplanationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is aliased here instead of looked up, because findChildViewById only searches
      // below rootView and would never return the root. No null check is needed, but a root that
      // is not a RelativeLayout raises ClassCastException here.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // This is the first write to id, and every break below follows such a write, so the
      // exception always names the id that failed.
      id = R.id.TextViewExplainText;
      TextView TextViewExplainText = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExplainText == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_list;
      // The ListView is only located here; no adapter or items are attached by this class.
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

      return new FormCarfinderExplanationLayoutBinding((RelativeLayout) rootView,
          RelativeLayoutForm, TextViewExplainText, lexusUserInfoList, pageBack, rlTitle);
    }
    // Converts the failing id to text such as package:id/rl_title and throws, so no partially
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
