/*
 * Exposes the present-setting detail layout as typed fields: group and item name labels, a
 * FormView body inside a scroll view, and a header with a back image. Either inflate overload
 * creates the view tree and passes its root to bind. bind resolves seven children by id, reuses
 * the root as RelativeLayoutForm, and hands everything to the private constructor. Every field is
 * final and set once, so an instance stays bound to the same views for its lifetime.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormGCustomPresentSettingDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewGroupName;

  @NonNull
  public final TextView TextViewItemName;

  /**
   * Typed as FormView; this binding only locates it, and callers configure it through this field.
   */
  @NonNull
  public final FormView formBody;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ScrollView scrollviewDetail;

  /**
   * Parameter order follows the field order, with RelativeLayoutForm receiving the same object as
   * rootView.
   */
  private FormGCustomPresentSettingDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutBody, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewGroupName, @NonNull TextView TextViewItemName,
      @NonNull FormView formBody, @NonNull RelativeLayout listLayoutHead,
      @NonNull ImageView pageBack, @NonNull ScrollView scrollviewDetail) {
    this.rootView = rootView;
    this.LinearLayoutBody = LinearLayoutBody;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewGroupName = TextViewGroupName;
    this.TextViewItemName = TextViewItemName;
    this.formBody = formBody;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
    this.scrollviewDetail = scrollviewDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomPresentSettingDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the resulting root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomPresentSettingDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines so that bind receives the inflated root rather than
    // the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.form_g_custom_present_setting_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomPresentSettingDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run top to bottom and leave at the first missing child, so later lookups never run
    // once one has failed.
    missingId: {
      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
        break missingId;
      }

      // The root is reused here rather than searched for; a root of another class throws
      // ClassCastException instead of reaching the missing-id path.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewGroupName;
      TextView TextViewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGroupName == null) {
        break missingId;
      }

      id = R.id.TextViewItemName;
      TextView TextViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemName == null) {
        break missingId;
      }

      id = R.id.formBody;
      // If a view with this id exists but is not a FormView, the implicit cast on assignment
      // throws ClassCastException.
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.scrollviewDetail;
      ScrollView scrollviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDetail == null) {
        break missingId;
      }

      return new FormGCustomPresentSettingDetailLayoutBinding((RelativeLayout) rootView,
          LinearLayoutBody, RelativeLayoutForm, TextViewGroupName, TextViewItemName, formBody,
          listLayoutHead, pageBack, scrollviewDetail);
    }
    // With TextViewItemName absent, for example, id holds its value and the message ends in
    // <package>:id/TextViewItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
