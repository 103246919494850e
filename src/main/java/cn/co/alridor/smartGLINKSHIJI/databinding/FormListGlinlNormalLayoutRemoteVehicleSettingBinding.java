/*
 * Gives typed access to the form_list_glinl_normal_layout_remote_vehicle_setting resource: a
 * RelativeLayout root, a header RelativeLayout, a ListView, a LinearLayout and a back ImageView.
 * The inflate methods build the tree and pass it to bind, which finds the four children by id in a
 * fixed order and builds the binding only if all of them exist.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormListGlinlNormalLayoutRemoteVehicleSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view as well; bind fills it with the cast root rather than with a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout listViewLayout;

  @NonNull
  public final ImageView pageBack;

  private FormListGlinlNormalLayoutRemoteVehicleSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull RelativeLayout listLayoutHead,
      @NonNull ListView listView, @NonNull LinearLayout listViewLayout,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.listLayoutHead = listLayoutHead;
    this.listView = listView;
    this.listViewLayout = listViewLayout;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListGlinlNormalLayoutRemoteVehicleSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListGlinlNormalLayoutRemoteVehicleSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; because attachToRoot is false the call
    // returns the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.form_list_glinl_normal_layout_remote_vehicle_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListGlinlNormalLayoutRemoteVehicleSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast up front, so a root that is not a RelativeLayout fails with ClassCastException before
      // the child lookups run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // If list_layout_head and list_view exist but list_view_layout does not, the break leaves id
      // at R.id.list_view_layout and page_back is never searched.
      id = R.id.list_view_layout;
      LinearLayout listViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (listViewLayout == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      return new FormListGlinlNormalLayoutRemoteVehicleSettingBinding((RelativeLayout) rootView,
          rootView2, listLayoutHead, listView, listViewLayout, pageBack);
    }
    // Reached only through a break; getResourceName resolves the saved id to its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
