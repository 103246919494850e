/*
 * Binds the form_mycarinfo_maintenance_reserve_explain_layout layout's description text, list
 * view, header layout and back image to final fields. inflate builds the layout and calls bind,
 * which looks up the four child views by id in order. bind throws a NullPointerException naming
 * the first one not found, so an instance exists only when all four are present.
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

public final class FormMycarinfoMaintenanceReserveExplainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewDescription;

  @NonNull
  public final ListView lexusUserInfoList;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBack;

  /**
   * Private, so only bind calls it, and only after every lookup succeeded; it stores the
   * references without checking them.
   */
  private FormMycarinfoMaintenanceReserveExplainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewDescription, @NonNull ListView lexusUserInfoList,
      @NonNull RelativeLayout listLayoutHead, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.TextViewDescription = TextViewDescription;
    this.lexusUserInfoList = lexusUserInfoList;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveExplainLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveExplainLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.form_mycarinfo_maintenance_reserve_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveExplainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.TextViewDescription;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      // The list view is required like the others. A layout without this id makes bind throw
      // before the header and back image are searched.
      id = R.id.lexus_user_info_list;
      ListView lexusUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoList == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new FormMycarinfoMaintenanceReserveExplainLayoutBinding((LinearLayout) rootView,
          TextViewDescription, lexusUserInfoList, listLayoutHead, pageBack);
    }
    // Reports the full resource name of the first missing id; for example, if only the back image
    // is absent, the name ends in :id/page_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
