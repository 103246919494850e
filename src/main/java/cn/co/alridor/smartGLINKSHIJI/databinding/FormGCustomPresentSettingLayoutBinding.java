/*
 * Binds the present-setting list screen, whose root is a LinearLayout, to typed final fields: a
 * header, a date-time label, two execute controls and an expandable list. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds seven children by id in a fixed
 * order and builds the object only when all are present. If any is absent, it throws a
 * NullPointerException that carries the resource name of the first one missing.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCustomPresentSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so the view under this id need only be a TextView, and only
   * TextView members are reachable here.
   */
  @NonNull
  public final TextView ButtonCustomizeExecute;

  @NonNull
  public final Button ButtonCustomizeExecute1;

  /**
   * The field shares its type's simple name; where the bare name appears in an expression inside
   * this class, Java resolves it to the field rather than the class.
   */
  @NonNull
  public final ExpandableListView ExpandableListView;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  @NonNull
  public final TextView TextViewDateTime;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBack;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private FormGCustomPresentSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ButtonCustomizeExecute, @NonNull Button ButtonCustomizeExecute1,
      @NonNull ExpandableListView ExpandableListView,
      @NonNull LinearLayout LinearLayoutHeader, @NonNull TextView TextViewDateTime,
      @NonNull RelativeLayout listLayoutHead, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.ButtonCustomizeExecute = ButtonCustomizeExecute;
    this.ButtonCustomizeExecute1 = ButtonCustomizeExecute1;
    this.ExpandableListView = ExpandableListView;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.TextViewDateTime = TextViewDateTime;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomPresentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomPresentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's root, which bind needs; a true
    // attachToParent then adds it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.form_g_custom_present_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomPresentSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return to the error path, so at most one missing view is
    // reported per call.
    missingId: {
      id = R.id.ButtonCustomizeExecute;
      TextView ButtonCustomizeExecute = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCustomizeExecute == null) {
        break missingId;
      }

      id = R.id.ButtonCustomizeExecute1;
      Button ButtonCustomizeExecute1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCustomizeExecute1 == null) {
        break missingId;
      }

      id = R.id.ExpandableListView;
      // The generic lookup result is cast to ExpandableListView at assignment, so a view of
      // another class under this id throws ClassCastException.
      ExpandableListView ExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (ExpandableListView == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.TextViewDateTime;
      TextView TextViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDateTime == null) {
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

      // The root is cast only here, after all lookups; a root that is not a LinearLayout fails
      // this cast even when every child was found.
      return new FormGCustomPresentSettingLayoutBinding((LinearLayout) rootView,
          ButtonCustomizeExecute, ButtonCustomizeExecute1, ExpandableListView, LinearLayoutHeader,
          TextViewDateTime, listLayoutHead, pageBack);
    }
    // id holds the failed lookup's value, for example list_view's neighbour page_back, giving a
    // message ending in <package>:id/page_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
