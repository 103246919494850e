/*
 * Gives typed access to a detail layout rooted in a LinearLayout with fifteen required
 * descendants: hint TextViews and their LinearLayout containers, a time TextView, a
 * ListViewToScrollView list, a plain View with id line and a back ImageView. inflate builds the
 * tree from the layout resource and passes the root to bind, which resolves each child by id in a
 * fixed order and throws on the first one missing. The binding keeps those view objects in final
 * fields, so it keeps referring to the tree it was bound from.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;

public final class FormMycarinfoCarelessHistoryDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewMsgNoticeHistHint;

  @NonNull
  public final LinearLayout LinearLayoutCarelessHistoryDetail;

  @NonNull
  public final LinearLayout LinearLayoutMetaltopFlagHint;

  @NonNull
  public final LinearLayout LinearLayoutMsgNoticeHistHint1;

  @NonNull
  public final LinearLayout LinearLayoutMsgNoticeHistHint2;

  @NonNull
  public final LinearLayout LinearLayoutSensorFlagHint;

  @NonNull
  public final TextView TextViewDetectionTime;

  @NonNull
  public final TextView TextViewMetaltopFlagHint;

  @NonNull
  public final TextView TextViewMsgNoticeHistHint1;

  @NonNull
  public final TextView TextViewMsgNoticeHistHint21;

  @NonNull
  public final TextView TextViewMsgNoticeHistHint22;

  @NonNull
  public final TextView TextViewSensorFlagHint;

  /**
   * Typed as the project class ListViewToScrollView, which bind requires the view with id
   * data_list to be.
   */
  @NonNull
  public final ListViewToScrollView dataList;

  /**
   * Plain View, so any widget with id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView pageBack;

  private FormMycarinfoCarelessHistoryDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewMsgNoticeHistHint,
      @NonNull LinearLayout LinearLayoutCarelessHistoryDetail,
      @NonNull LinearLayout LinearLayoutMetaltopFlagHint,
      @NonNull LinearLayout LinearLayoutMsgNoticeHistHint1,
      @NonNull LinearLayout LinearLayoutMsgNoticeHistHint2,
      @NonNull LinearLayout LinearLayoutSensorFlagHint, @NonNull TextView TextViewDetectionTime,
      @NonNull TextView TextViewMetaltopFlagHint, @NonNull TextView TextViewMsgNoticeHistHint1,
      @NonNull TextView TextViewMsgNoticeHistHint21, @NonNull TextView TextViewMsgNoticeHistHint22,
      @NonNull TextView TextViewSensorFlagHint, @NonNull ListViewToScrollView dataList,
      @NonNull View line, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.ImageViewMsgNoticeHistHint = ImageViewMsgNoticeHistHint;
    this.LinearLayoutCarelessHistoryDetail = LinearLayoutCarelessHistoryDetail;
    this.LinearLayoutMetaltopFlagHint = LinearLayoutMetaltopFlagHint;
    this.LinearLayoutMsgNoticeHistHint1 = LinearLayoutMsgNoticeHistHint1;
    this.LinearLayoutMsgNoticeHistHint2 = LinearLayoutMsgNoticeHistHint2;
    this.LinearLayoutSensorFlagHint = LinearLayoutSensorFlagHint;
    this.TextViewDetectionTime = TextViewDetectionTime;
    this.TextViewMetaltopFlagHint = TextViewMetaltopFlagHint;
    this.TextViewMsgNoticeHistHint1 = TextViewMsgNoticeHistHint1;
    this.TextViewMsgNoticeHistHint21 = TextViewMsgNoticeHistHint21;
    this.TextViewMsgNoticeHistHint22 = TextViewMsgNoticeHistHint22;
    this.TextViewSensorFlagHint = TextViewSensorFlagHint;
    this.dataList = dataList;
    this.line = line;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, not LinearLayoutCarelessHistoryDetail, which bind found as a
    // separate descendant.
    return rootView;
  }

  @NonNull
  public static FormMycarinfoCarelessHistoryDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params written on the root in XML are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoCarelessHistoryDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name has a double underscore and R.layout must carry that exact name; attaching
    // is left to the next lines, so the inflater gets false.
    View root = inflater.inflate(R.layout.form_mycarinfo_careless_history__detail_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoCarelessHistoryDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Fifteen lookups follow in a fixed order; when several ids are absent, only the first one
      // in this order ends up in the exception message.
      id = R.id.ImageViewMsgNoticeHistHint;
      ImageView ImageViewMsgNoticeHistHint = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMsgNoticeHistHint == null) {
        break missingId;
      }

      // Looked up under the root rather than taken from it, so this id must sit on a descendant;
      // if only the root carried it, findChildViewById would not find it and bind would throw.
      id = R.id.LinearLayoutCarelessHistoryDetail;
      LinearLayout LinearLayoutCarelessHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCarelessHistoryDetail == null) {
        break missingId;
      }

      id = R.id.LinearLayoutMetaltopFlagHint;
      LinearLayout LinearLayoutMetaltopFlagHint = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMetaltopFlagHint == null) {
        break missingId;
      }

      id = R.id.LinearLayoutMsgNoticeHistHint1;
      LinearLayout LinearLayoutMsgNoticeHistHint1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMsgNoticeHistHint1 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutMsgNoticeHistHint2;
      LinearLayout LinearLayoutMsgNoticeHistHint2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMsgNoticeHistHint2 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutSensorFlagHint;
      LinearLayout LinearLayoutSensorFlagHint = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSensorFlagHint == null) {
        break missingId;
      }

      id = R.id.TextViewDetectionTime;
      TextView TextViewDetectionTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDetectionTime == null) {
        break missingId;
      }

      id = R.id.TextViewMetaltopFlagHint;
      TextView TextViewMetaltopFlagHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMetaltopFlagHint == null) {
        break missingId;
      }

      id = R.id.TextViewMsgNoticeHistHint1;
      TextView TextViewMsgNoticeHistHint1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMsgNoticeHistHint1 == null) {
        break missingId;
      }

      // TextViewMsgNoticeHistHint21 and TextViewMsgNoticeHistHint22 are distinct ids, both
      // required and each checked on its own.
      id = R.id.TextViewMsgNoticeHistHint21;
      TextView TextViewMsgNoticeHistHint21 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMsgNoticeHistHint21 == null) {
        break missingId;
      }

      id = R.id.TextViewMsgNoticeHistHint22;
      TextView TextViewMsgNoticeHistHint22 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMsgNoticeHistHint22 == null) {
        break missingId;
      }

      id = R.id.TextViewSensorFlagHint;
      TextView TextViewSensorFlagHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSensorFlagHint == null) {
        break missingId;
      }

      // The assignment casts to ListViewToScrollView, so a plain ListView or other class under
      // data_list throws ClassCastException rather than reaching the null check.
      id = R.id.data_list;
      ListViewToScrollView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root is cast to LinearLayout
      // only here, so a wrong root type surfaces after the child checks pass.
      return new FormMycarinfoCarelessHistoryDetailLayoutBinding((LinearLayout) rootView,
          ImageViewMsgNoticeHistHint, LinearLayoutCarelessHistoryDetail,
          LinearLayoutMetaltopFlagHint, LinearLayoutMsgNoticeHistHint1,
          LinearLayoutMsgNoticeHistHint2, LinearLayoutSensorFlagHint, TextViewDetectionTime,
          TextViewMetaltopFlagHint, TextViewMsgNoticeHistHint1, TextViewMsgNoticeHistHint21,
          TextViewMsgNoticeHistHint22, TextViewSensorFlagHint, dataList, line, pageBack);
    }
    // id holds the last one set before the break; e.g. if page_back is the only missing view, all
    // fourteen earlier lookups succeed and the message ends with the resource name of
    // R.id.page_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
