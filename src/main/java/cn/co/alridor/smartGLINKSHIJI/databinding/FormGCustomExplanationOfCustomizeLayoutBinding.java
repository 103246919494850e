/*
 * Binds the form_g_custom_explanation_of_customize_layout resource into one object. Besides the
 * root, it holds six children found by id: a LinearLayout, two text views, a list view, a
 * RelativeLayout and an image view. Both inflate methods end in bind, which checks the children in
 * declaration order. bind either builds the instance or throws, naming the first child that is
 * absent. All fields are final and non-null once built.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCustomExplanationOfCustomizeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutItemExplain;

  /**
   * Refers to the root view itself; bind takes it by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewGroupNameText;

  /**
   * Requires a ListView at its id. findChildViewById casts without a type check, so a view of
   * another class there fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ListView lexusUserInfoList;

  @NonNull
  public final TextView listImageTitle;

  /**
   * Found by id among the root's descendants, so it is a RelativeLayout distinct from
   * RelativeLayoutForm.
   */
  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBack;

  private FormGCustomExplanationOfCustomizeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutItemExplain, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewGroupNameText, @NonNull ListView lexusUserInfoList,
      @NonNull TextView listImageTitle, @NonNull RelativeLayout listLayoutHead,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.LinearLayoutItemExplain = LinearLayoutItemExplain;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewGroupNameText = TextViewGroupNameText;
    this.lexusUserInfoList = lexusUserInfoList;
    this.listImageTitle = listImageTitle;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomExplanationOfCustomizeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomExplanationOfCustomizeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    // attachToRoot stays false so that addView does the attaching.
    View root = inflater.inflate(R.layout.form_g_custom_explanation_of_customize_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomExplanationOfCustomizeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.LinearLayoutItemExplain;
      LinearLayout LinearLayoutItemExplain = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutItemExplain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. No id is set for this step.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewGroupNameText;
      TextView TextViewGroupNameText = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGroupNameText == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_list;
      ListView lexusUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoList == null) {
        break missingId;
      }

      id = R.id.list_image_title;
      TextView listImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (listImageTitle == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      // Last of the six lookups. Reaching the constructor means every one of them returned a view.
      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      return new FormGCustomExplanationOfCustomizeLayoutBinding((RelativeLayout) rootView,
          LinearLayoutItemExplain, RelativeLayoutForm, TextViewGroupNameText, lexusUserInfoList,
          listImageTitle, listLayoutHead, pageBack);
    }
    // Example: if list_image_title is the first absent child, the three lookups before it succeed
    // and id holds R.id.list_image_title. The message names that view even when page_back is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
