/*
 * Wraps the parts detail layout as a view binding. inflate builds the view tree and hands it to
 * bind. bind looks up the list view and the back image under the root, then returns them together
 * with the root cast to LinearLayout. The lookups run in a fixed order and stop at the first view
 * that is missing; that view's id is turned into a resource name for the NullPointerException
 * message.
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

public final class ActivityMaintenancedetailPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listParts;

  @NonNull
  public final ImageView pageBack;

  private ActivityMaintenancedetailPartsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listParts, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.listParts = listParts;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenancedetailPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenancedetailPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching happens
    // on the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintenancedetail_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenancedetailPartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both views are missing, only list_parts is named, because the block is left at the first
    // failed lookup.
    missingId: {
      id = R.id.list_parts;
      ListView listParts = ViewBindings.findChildViewById(rootView, id);
      if (listParts == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // Both lookups have passed at this point; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityMaintenancedetailPartsBinding((LinearLayout) rootView, listParts,
          pageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
