/*
 * Gives typed access to four child views of the reserve-success layout. inflate creates the tree
 * from R.layout.form_mycarinfo_maintenance_reserve_success_layout and passes its root to bind.
 * bind finds each view by id and stores it, with the root cast to LinearLayout, in a new instance.
 * If any id is missing, bind throws a NullPointerException naming the first one, so every instance
 * holds all four views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMycarinfoMaintenanceReserveSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonReturn;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final LinearLayout linearLayoutMessage1;

  @NonNull
  public final RelativeLayout listLayoutHead;

  private FormMycarinfoMaintenanceReserveSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonReturn, @NonNull TextView TextViewTitle,
      @NonNull LinearLayout linearLayoutMessage1, @NonNull RelativeLayout listLayoutHead) {
    this.rootView = rootView;
    this.ButtonReturn = ButtonReturn;
    this.TextViewTitle = TextViewTitle;
    this.linearLayoutMessage1 = linearLayoutMessage1;
    this.listLayoutHead = listLayoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root, not parent, is returned, while
    // parent still shapes the root's layout params. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.form_mycarinfo_maintenance_reserve_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ButtonReturn, TextViewTitle, linearLayoutMessage1,
    // list_layout_head. The first null breaks out of the block with id still set to that view's
    // id.
    missingId: {
      id = R.id.ButtonReturn;
      Button ButtonReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReturn == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessage1;
      LinearLayout linearLayoutMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessage1 == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      return new FormMycarinfoMaintenanceReserveSuccessLayoutBinding((LinearLayout) rootView,
          ButtonReturn, TextViewTitle, linearLayoutMessage1, listLayoutHead);
    }
    // For example, a missing TextViewTitle yields a message ending in that id's full resource
    // name. A root that is not a LinearLayout fails earlier, with ClassCastException at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
