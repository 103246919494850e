/*
 * Binds the views of R.layout.form_mycarinfo_warning_notice_layout, whose root is a LinearLayout.
 * inflate inflates that layout and passes the root to bind. bind checks formBody, layout_list and
 * page_back in that order and builds the binding only if all three are found; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormMycarinfoWarningNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the project's FormView type; if a view with this id exists but is another type, bind
   * fails with a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final FormView formBody;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final ImageView pageBack;

  private FormMycarinfoWarningNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FormView formBody, @NonNull LinearLayout layoutList, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.formBody = formBody;
    this.layoutList = layoutList;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoWarningNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root because attachToRoot is false; attaching to parent
   * happens separately, only when attachToParent is true.
   */
  @NonNull
  public static FormMycarinfoWarningNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_mycarinfo_warning_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoWarningNoticeLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      // The layout id is layout_list, spelled differently from the layoutList field it fills.
      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout then fails
      // on this cast.
      return new FormMycarinfoWarningNoticeLayoutBinding((LinearLayout) rootView, formBody, layoutList,
          pageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
