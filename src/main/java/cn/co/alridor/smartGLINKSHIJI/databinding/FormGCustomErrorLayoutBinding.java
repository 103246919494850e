/*
 * Binds the form_g_custom_error_layout resource into one object. The layout has a RelativeLayout
 * root with a button, an error text view and a header RelativeLayout. Either inflate method leads
 * to bind, which looks up the three children by id in a fixed order and throws on the first one
 * that is absent. A returned instance therefore has every field non-null.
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

public final class FormGCustomErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonGCustomizeTop;

  /**
   * Same object as rootView, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewGCustomErrorMsg;

  @NonNull
  public final RelativeLayout listLayoutHead;

  private FormGCustomErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonGCustomizeTop, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewGCustomErrorMsg, @NonNull RelativeLayout listLayoutHead) {
    this.rootView = rootView;
    this.ButtonGCustomizeTop = ButtonGCustomizeTop;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewGCustomErrorMsg = TextViewGCustomErrorMsg;
    this.listLayoutHead = listLayoutHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.form_g_custom_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomErrorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ButtonGCustomizeTop;
      Button ButtonGCustomizeTop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGCustomizeTop == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException rather than the
      // missing-view message.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewGCustomErrorMsg;
      TextView TextViewGCustomErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGCustomErrorMsg == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      return new FormGCustomErrorLayoutBinding((RelativeLayout) rootView, ButtonGCustomizeTop,
          RelativeLayoutForm, TextViewGCustomErrorMsg, listLayoutHead);
    }
    // Example: a layout lacking only TextViewGCustomErrorMsg exits after ButtonGCustomizeTop is
    // found. id is left at R.id.TextViewGCustomErrorMsg, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
