/*
 * Gives typed access to a layout whose root is a LinearLayout holding two TextViews. inflate
 * builds the tree from R.layout.notification_layout and hands it to bind; bind can also be called
 * on a tree inflated elsewhere. bind looks up each required child by id and throws if one is
 * absent, so a returned binding always has every field set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationInfo;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final LinearLayout notificationView;

  private NotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationInfo, @NonNull TextView notificationTitle,
      @NonNull LinearLayout notificationView) {
    this.rootView = rootView;
    this.notificationInfo = notificationInfo;
    this.notificationTitle = notificationTitle;
    this.notificationView = notificationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout params for that parent
    // without adding the view; the add happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // if notification_info is present but notification_title is absent, the message names
    // notification_title.
    missingId: {
      id = R.id.notification_info;
      TextView notificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfo == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is this field, so notificationView and getRoot
      // return the same object.
      LinearLayout notificationView = (LinearLayout) rootView;

      return new NotificationLayoutBinding((LinearLayout) rootView, notificationInfo,
          notificationTitle, notificationView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
