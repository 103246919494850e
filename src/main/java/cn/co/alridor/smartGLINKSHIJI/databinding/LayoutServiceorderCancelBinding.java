/*
 * Binds the layout_serviceorder_cancel layout: a ListView and an ImageView under a LinearLayout
 * root. The inflate overloads build the tree, and bind checks both children in turn, list first,
 * then the back image. Only when both are found is an instance built through the private
 * constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutServiceorderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listServiceorderCancel;

  @NonNull
  public final ImageView pageBack;

  /**
   * Private, so only bind builds instances, which guarantees that both fields are non-null.
   */
  private LayoutServiceorderCancelBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listServiceorderCancel, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.listServiceorderCancel = listServiceorderCancel;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceorderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceorderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to produce layout params, then attaches the view manually when
    // attachToParent is set. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_serviceorder_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceorderCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Searches run in the order list_serviceorder_cancel, then page_back. When both views are
    // missing, the error names the list.
    missingId: {
      id = R.id.list_serviceorder_cancel;
      ListView listServiceorderCancel = ViewBindings.findChildViewById(rootView, id);
      if (listServiceorderCancel == null) {
        break missingId;
      }

      // The same id is bound in LayoutServiceorderBinding. Each search is confined to this
      // rootView, so it finds only this layout's view.
      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout. That check happens only
      // after both lookups have succeeded.
      return new LayoutServiceorderCancelBinding((LinearLayout) rootView, listServiceorderCancel,
          pageBack);
    }
    // Builds the error text from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
