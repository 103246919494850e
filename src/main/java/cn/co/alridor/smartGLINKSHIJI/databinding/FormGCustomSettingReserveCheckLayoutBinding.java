/*
 * Maps the reserve-setting check layout, two action buttons plus labels for a set date and a
 * setter name, onto typed final fields. Both inflate overloads end in bind, which checks seven
 * children by id in a fixed order and reuses the root as RelativeLayoutForm. If all the children
 * are found, the private constructor stores them. Otherwise bind throws a NullPointerException
 * naming the first absent id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCustomSettingReserveCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both action buttons are required; bind fails if either id is absent, even if the screen uses
   * only one of them.
   */
  @NonNull
  public final Button ButtonReserveCancelExecute;

  @NonNull
  public final Button ButtonUpdateSettingExecute;

  @NonNull
  public final LinearLayout LinearLayoutReserveSetting;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewSetDate;

  @NonNull
  public final TextView TextViewSetterName;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBack;

  /**
   * Only bind calls this, so each argument is either a found child or the root itself, never null.
   */
  private FormGCustomSettingReserveCheckLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonReserveCancelExecute, @NonNull Button ButtonUpdateSettingExecute,
      @NonNull LinearLayout LinearLayoutReserveSetting,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewSetDate,
      @NonNull TextView TextViewSetterName, @NonNull RelativeLayout listLayoutHead,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.ButtonReserveCancelExecute = ButtonReserveCancelExecute;
    this.ButtonUpdateSettingExecute = ButtonUpdateSettingExecute;
    this.LinearLayoutReserveSetting = LinearLayoutReserveSetting;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewSetDate = TextViewSetDate;
    this.TextViewSetterName = TextViewSetterName;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomSettingReserveCheckLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomSettingReserveCheckLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout's root; attaching, when
    // requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_g_custom_setting_reserve_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomSettingReserveCheckLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block, so the remaining ids are never searched on that call.
    missingId: {
      id = R.id.ButtonReserveCancelExecute;
      Button ButtonReserveCancelExecute = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReserveCancelExecute == null) {
        break missingId;
      }

      id = R.id.ButtonUpdateSettingExecute;
      Button ButtonUpdateSettingExecute = ViewBindings.findChildViewById(rootView, id);
      if (ButtonUpdateSettingExecute == null) {
        break missingId;
      }

      id = R.id.LinearLayoutReserveSetting;
      LinearLayout LinearLayoutReserveSetting = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutReserveSetting == null) {
        break missingId;
      }

      // Taken from the root between lookups without touching id. A non-RelativeLayout root throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // A view found under this id but not a TextView throws ClassCastException on assignment
      // rather than being treated as missing.
      id = R.id.TextViewSetDate;
      TextView TextViewSetDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSetDate == null) {
        break missingId;
      }

      id = R.id.TextViewSetterName;
      TextView TextViewSetterName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSetterName == null) {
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

      // The root is cast a second time for rootView, so rootView and RelativeLayoutForm hold the
      // same object.
      return new FormGCustomSettingReserveCheckLayoutBinding((RelativeLayout) rootView,
          ButtonReserveCancelExecute, ButtonUpdateSettingExecute, LinearLayoutReserveSetting,
          RelativeLayoutForm, TextViewSetDate, TextViewSetterName, listLayoutHead, pageBack);
    }
    // The failed id is turned into its package:type/entry name, for example
    // <package>:id/TextViewSetDate when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
