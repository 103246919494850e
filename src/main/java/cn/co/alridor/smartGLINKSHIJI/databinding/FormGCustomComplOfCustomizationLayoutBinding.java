/*
 * Binds the form_g_custom_compl_of_customization_layout resource into one object. The layout has a
 * RelativeLayout root with a button, a message text view and a header RelativeLayout. Callers get
 * an instance through inflate or bind, and inflate ends in bind. bind resolves the children by id
 * in declaration order and throws on the first one that is absent. Every field of a returned
 * instance is therefore non-null and fixed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCustomComplOfCustomizationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonGCustomizeTop;

  /**
   * Alias of rootView, taken by a cast in bind.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewGcustomSettingCompleteMsg;

  /**
   * Found by id under the root, so it is a nested RelativeLayout distinct from RelativeLayoutForm.
   */
  @NonNull
  public final RelativeLayout listLayoutHead;

  private FormGCustomComplOfCustomizationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonGCustomizeTop, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewGcustomSettingCompleteMsg,
      @NonNull RelativeLayout listLayoutHead) {
    this.rootView = rootView;
    this.ButtonGCustomizeTop = ButtonGCustomizeTop;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewGcustomSettingCompleteMsg = TextViewGcustomSettingCompleteMsg;
    this.listLayoutHead = listLayoutHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomComplOfCustomizationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomComplOfCustomizationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.form_g_custom_compl_of_customization_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomComplOfCustomizationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ButtonGCustomizeTop;
      Button ButtonGCustomizeTop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGCustomizeTop == null) {
        break missingId;
      }

      // A cast rather than a lookup. It throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewGcustomSettingCompleteMsg;
      TextView TextViewGcustomSettingCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGcustomSettingCompleteMsg == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      return new FormGCustomComplOfCustomizationLayoutBinding((RelativeLayout) rootView,
          ButtonGCustomizeTop, RelativeLayoutForm, TextViewGcustomSettingCompleteMsg,
          listLayoutHead);
    }
    // Example: a layout missing only list_layout_head passes the first two checks and exits with
    // id set to R.id.list_layout_head. That name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
