/*
 * Binds an item layout with a divider view, an icon, and address, date and title text views under
 * a RelativeLayout root. Both inflate overloads finish in bind, which looks up all five children
 * by ID in a fixed order. If any child is missing, bind throws with that ID's name and returns
 * nothing. The returned holder keeps the views in final fields so row code can fill them directly.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormItemOpsReceivesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final TextView opsAddress;

  @NonNull
  public final TextView opsDate;

  @NonNull
  public final ImageView opsIcon;

  @NonNull
  public final TextView opsTitle;

  private FormItemOpsReceivesBinding(@NonNull RelativeLayout rootView, @NonNull View layoutLine,
      @NonNull TextView opsAddress, @NonNull TextView opsDate, @NonNull ImageView opsIcon,
      @NonNull TextView opsTitle) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.opsAddress = opsAddress;
    this.opsDate = opsDate;
    this.opsIcon = opsIcon;
    this.opsTitle = opsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemOpsReceivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemOpsReceivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is attached only by the addView below. That
    // call runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.form_item_ops_receives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemOpsReceivesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for reporting: the first missing ID in this sequence is the one
    // named in the exception.
    missingId: {
      id = R.id.layout_line;
      // Typed as plain View, so any kind of view with this ID satisfies the lookup. The remaining
      // fields require their stated widget types.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.ops_address;
      TextView opsAddress = ViewBindings.findChildViewById(rootView, id);
      if (opsAddress == null) {
        break missingId;
      }

      id = R.id.ops_date;
      TextView opsDate = ViewBindings.findChildViewById(rootView, id);
      if (opsDate == null) {
        break missingId;
      }

      id = R.id.ops_icon;
      ImageView opsIcon = ViewBindings.findChildViewById(rootView, id);
      if (opsIcon == null) {
        break missingId;
      }

      id = R.id.ops_title;
      TextView opsTitle = ViewBindings.findChildViewById(rootView, id);
      if (opsTitle == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root, and at this point all five fields are known to be
      // non-null.
      return new FormItemOpsReceivesBinding((RelativeLayout) rootView, layoutLine, opsAddress,
          opsDate, opsIcon, opsTitle);
    }
    // Builds a readable message from the resource name of the last ID tried, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
