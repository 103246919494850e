/*
 * Binds the views of R.layout.form_mycarinfo_warning_notice_detail_layout, whose root is a
 * LinearLayout, to typed fields. Either inflate method inflates the layout and then calls bind.
 * bind looks up each required child under the root in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMycarinfoWarningNoticeDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonReserve;

  @NonNull
  public final TextView TextViewWarningDate;

  @NonNull
  public final TextView TextViewWarningDetail;

  @NonNull
  public final TextView TextViewWarningDetailTitle;

  /**
   * Filled from the layout id page_back, whose spelling differs from this field's name.
   */
  @NonNull
  public final ImageView pageBack;

  private FormMycarinfoWarningNoticeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonReserve, @NonNull TextView TextViewWarningDate,
      @NonNull TextView TextViewWarningDetail, @NonNull TextView TextViewWarningDetailTitle,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.ButtonReserve = ButtonReserve;
    this.TextViewWarningDate = TextViewWarningDate;
    this.TextViewWarningDetail = TextViewWarningDetail;
    this.TextViewWarningDetailTitle = TextViewWarningDetailTitle;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoWarningNoticeDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the layout root, not parent, is returned; the root is
   * added to parent only when attachToParent is true.
   */
  @NonNull
  public static FormMycarinfoWarningNoticeDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_mycarinfo_warning_notice_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoWarningNoticeDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The break leaves id holding the failing lookup's resource id. For example, if ButtonReserve
    // is present but TextViewWarningDate is missing, the code after the block reports
    // TextViewWarningDate and never checks the later ids.
    missingId: {
      id = R.id.ButtonReserve;
      Button ButtonReserve = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReserve == null) {
        break missingId;
      }

      id = R.id.TextViewWarningDate;
      TextView TextViewWarningDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWarningDate == null) {
        break missingId;
      }

      id = R.id.TextViewWarningDetail;
      TextView TextViewWarningDetail = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWarningDetail == null) {
        break missingId;
      }

      id = R.id.TextViewWarningDetailTitle;
      TextView TextViewWarningDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWarningDetailTitle == null) {
        break missingId;
      }

      // The id used here is page_back, not pageBack; the field below takes the lookup result under
      // the other spelling.
      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here, and only after all five lookups have succeeded.
      return new FormMycarinfoWarningNoticeDetailLayoutBinding((LinearLayout) rootView, ButtonReserve,
          TextViewWarningDate, TextViewWarningDetail, TextViewWarningDetailTitle, pageBack);
    }
    // Converts the failing id into its package:type/entry name, so the message names the view
    // instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
