/*
 * Binds a new-entry completion layout with a LinearLayout root, unlike the RelativeLayout roots of
 * the other forms here. It exposes two buttons and a TextView as final fields. inflate hands the
 * view tree to bind, which checks ButtonTest, ButtonTop and TextViewTel in that order and throws
 * with the first one missing.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGBookNewEntryCompletedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonTest;

  @NonNull
  public final Button ButtonTop;

  @NonNull
  public final TextView TextViewTel;

  /**
   * Private, so all three fields have already been checked non-null by bind.
   */
  private FormGBookNewEntryCompletedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonTest, @NonNull Button ButtonTop, @NonNull TextView TextViewTel) {
    this.rootView = rootView;
    this.ButtonTest = ButtonTest;
    this.ButtonTop = ButtonTop;
    this.TextViewTel = TextViewTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, giving a detached LinearLayout root.
   */
  @NonNull
  public static FormGBookNewEntryCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGBookNewEntryCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent, which bind needs to cast.
    // Attaching is done below when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.form_g_book_new_entry_completed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGBookNewEntryCompletedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Three checks run in order. With ButtonTest present and ButtonTop missing, id stops at
    // R.id.ButtonTop and TextViewTel is never looked up.
    missingId: {
      id = R.id.ButtonTest;
      Button ButtonTest = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTest == null) {
        break missingId;
      }

      id = R.id.ButtonTop;
      Button ButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTop == null) {
        break missingId;
      }

      id = R.id.TextViewTel;
      TextView TextViewTel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTel == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; a different root type throws ClassCastException.
      return new FormGBookNewEntryCompletedLayoutBinding((LinearLayout) rootView, ButtonTest,
          ButtonTop, TextViewTel);
    }
    // Only a break gets here, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
