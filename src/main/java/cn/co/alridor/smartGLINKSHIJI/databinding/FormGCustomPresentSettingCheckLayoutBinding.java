/*
 * Wraps the present-setting check layout, an execute button and a scrollable check area under a
 * header, in typed final fields. Control runs from either inflate overload into bind, which must
 * find five children by id before it calls the private constructor. The root RelativeLayout is
 * taken as it is and stored twice, as rootView and as RelativeLayoutForm. Any absent child ends
 * bind with a NullPointerException that names it.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCustomPresentSettingCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a Button; the view carrying this id must be a Button or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button ButtonPresentSettingExecute;

  @NonNull
  public final LinearLayout LinearLayoutSettingCheck;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ScrollView scrollViewCheck;

  /**
   * Only bind calls this, and only after every child lookup has returned a non-null view.
   */
  private FormGCustomPresentSettingCheckLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonPresentSettingExecute,
      @NonNull LinearLayout LinearLayoutSettingCheck,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull RelativeLayout listLayoutHead,
      @NonNull ImageView pageBack, @NonNull ScrollView scrollViewCheck) {
    this.rootView = rootView;
    this.ButtonPresentSettingExecute = ButtonPresentSettingExecute;
    this.LinearLayoutSettingCheck = LinearLayoutSettingCheck;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
    this.scrollViewCheck = scrollViewCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomPresentSettingCheckLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomPresentSettingCheckLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root even when a parent is given; the
    // optional attach happens on the next line instead.
    View root = inflater.inflate(R.layout.form_g_custom_present_setting_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomPresentSettingCheckLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so a call reports at most one
    // missing id even when several views are absent.
    missingId: {
      id = R.id.ButtonPresentSettingExecute;
      Button ButtonPresentSettingExecute = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPresentSettingExecute == null) {
        break missingId;
      }

      id = R.id.LinearLayoutSettingCheck;
      LinearLayout LinearLayoutSettingCheck = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSettingCheck == null) {
        break missingId;
      }

      // Needs no null check, because it is the root already passed in, cast rather than searched
      // for.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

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

      id = R.id.scrollViewCheck;
      ScrollView scrollViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCheck == null) {
        break missingId;
      }

      return new FormGCustomPresentSettingCheckLayoutBinding((RelativeLayout) rootView,
          ButtonPresentSettingExecute, LinearLayoutSettingCheck, RelativeLayoutForm, listLayoutHead,
          pageBack, scrollViewCheck);
    }
    // The id of the failed lookup, for example scrollViewCheck when only the scroll area is
    // absent, is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
