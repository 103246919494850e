/*
 * Binds a RelativeLayout-rooted layout to final fields: a list view, a linear layout, a back
 * image, a nested relative layout and two text views. inflate loads the layout and passes its root
 * to bind. bind checks six children in a fixed order and throws on the first absent one. The root
 * is stored twice, as rootView and as RelativeLayoutForm, so both fields refer to the same object.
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

public final class MyMaintenanceRecordTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root directly.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final LinearLayout linearServiceresumeNodata;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relativeDate;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textHeadTime;

  private MyMaintenanceRecordTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull LinearLayout linearServiceresumeNodata, @NonNull RelativeLayout listLayoutHead,
      @NonNull ListView listView, @NonNull ImageView pageBack,
      @NonNull RelativeLayout relativeDate, @NonNull TextView textHead,
      @NonNull TextView textHeadTime) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.linearServiceresumeNodata = linearServiceresumeNodata;
    this.listLayoutHead = listLayoutHead;
    this.listView = listView;
    this.pageBack = pageBack;
    this.relativeDate = relativeDate;
    this.textHead = textHead;
    this.textHeadTime = textHeadTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMaintenanceRecordTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMaintenanceRecordTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind gets the layout's own root; parent, if
    // any, only provides layout params during inflation.
    View root = inflater.inflate(R.layout.my_maintenance_record_top, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMaintenanceRecordTopBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      // Taken from the root by a cast, not by findChildViewById, which searches only descendants.
      // This entry therefore cannot trigger the missing-view error, and a root that is not a
      // RelativeLayout fails here with ClassCastException before any lookup.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // Lookups proceed in field order; the first null ends the block with id still set to that
      // view's id.
      id = R.id.linear_serviceresume_nodata;
      LinearLayout linearServiceresumeNodata = ViewBindings.findChildViewById(rootView, id);
      if (linearServiceresumeNodata == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.relative_date;
      RelativeLayout relativeDate = ViewBindings.findChildViewById(rootView, id);
      if (relativeDate == null) {
        break missingId;
      }

      id = R.id.text_head;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.text_head_time;
      TextView textHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (textHeadTime == null) {
        break missingId;
      }

      return new MyMaintenanceRecordTopBinding((RelativeLayout) rootView, RelativeLayoutForm,
          linearServiceresumeNodata, listLayoutHead, listView, pageBack, relativeDate, textHead,
          textHeadTime);
    }
    // For example, if the list view is absent, id is R.id.listView here and the message carries a
    // resource name ending in id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
