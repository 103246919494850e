/*
 * Gives typed access to a list screen rooted in a LinearLayout: two TextViews, two LinearLayouts,
 * a ListView, a back ImageView and a SmartRefreshLayout from the scwang SmartRefresh library.
 * inflate builds the tree and passes its root to bind, which resolves the seven children by id
 * under the root; the binding exists only if all seven are found, and its final fields keep those
 * views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FormMycarinfoCarelessHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutNoticeHistory;

  @NonNull
  public final TextView TextViewCarName;

  @NonNull
  public final TextView TextViewRegNo;

  @NonNull
  public final LinearLayout assessmentlayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView pageBack;

  /**
   * Typed with the library class, so the view with id refreshLayout_carelesshistory must be a
   * SmartRefreshLayout or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutCarelesshistory;

  private FormMycarinfoCarelessHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutNoticeHistory, @NonNull TextView TextViewCarName,
      @NonNull TextView TextViewRegNo, @NonNull LinearLayout assessmentlayout,
      @NonNull ListView listView, @NonNull ImageView pageBack,
      @NonNull SmartRefreshLayout refreshLayoutCarelesshistory) {
    this.rootView = rootView;
    this.LinearLayoutNoticeHistory = LinearLayoutNoticeHistory;
    this.TextViewCarName = TextViewCarName;
    this.TextViewRegNo = TextViewRegNo;
    this.assessmentlayout = assessmentlayout;
    this.listView = listView;
    this.pageBack = pageBack;
    this.refreshLayoutCarelesshistory = refreshLayoutCarelesshistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoCarelessHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params stay unapplied until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoCarelessHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_mycarinfo_careless_history_layout, parent, false);
    // attachToParent true requires a non-null parent; the inflater was told not to attach, so this
    // is the only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoCarelessHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Seven lookups run in this order, and the first absent id is the one reported.
      id = R.id.LinearLayoutNoticeHistory;
      LinearLayout LinearLayoutNoticeHistory = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNoticeHistory == null) {
        break missingId;
      }

      id = R.id.TextViewCarName;
      TextView TextViewCarName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCarName == null) {
        break missingId;
      }

      id = R.id.TextViewRegNo;
      TextView TextViewRegNo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRegNo == null) {
        break missingId;
      }

      id = R.id.assessmentlayout;
      LinearLayout assessmentlayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout == null) {
        break missingId;
      }

      // Bound from R.id.list_view, a different id from the R.id.listView used by
      // FormMycarServiceTopLayoutBinding, so the field name alone does not tell which id it maps
      // to.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout_carelesshistory;
      SmartRefreshLayout refreshLayoutCarelesshistory = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutCarelesshistory == null) {
        break missingId;
      }

      // Reached only after all seven lookups found views; the LinearLayout cast of the root comes
      // last, so a wrong root type shows up only when every child exists.
      return new FormMycarinfoCarelessHistoryLayoutBinding((LinearLayout) rootView,
          LinearLayoutNoticeHistory, TextViewCarName, TextViewRegNo, assessmentlayout, listView,
          pageBack, refreshLayoutCarelesshistory);
    }
    // id is the one set just before the break: if only refreshLayout_carelesshistory is missing,
    // the six earlier lookups pass and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
