/*
 * Binds the my_address_layout view to typed fields: a RelativeLayout root holding a ListView, a
 * header layout, two text views and a back image. Inflation and direct binding both end in bind,
 * which checks the five children in order and throws for the first absent one before the private
 * constructor runs.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class MyAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView defaultToast;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ListView listViewMyAddress;

  @NonNull
  public final TextView myAddressAdd;

  @NonNull
  public final ImageView pageBackInformationNotification;

  /**
   * Private, so each instance comes from bind with all five views already checked.
   */
  private MyAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView defaultToast, @NonNull RelativeLayout listLayoutHead,
      @NonNull ListView listViewMyAddress, @NonNull TextView myAddressAdd,
      @NonNull ImageView pageBackInformationNotification) {
    this.rootView = rootView;
    this.defaultToast = defaultToast;
    this.listLayoutHead = listLayoutHead;
    this.listViewMyAddress = listViewMyAddress;
    this.myAddressAdd = myAddressAdd;
    this.pageBackInformationNotification = pageBackInformationNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id on the id just tried; only full success returns
    // the binding.
    missingId: {
      id = R.id.default_toast;
      TextView defaultToast = ViewBindings.findChildViewById(rootView, id);
      if (defaultToast == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.listView_my_address;
      // The generic result is cast on assignment, so a view with this id that is not a ListView
      // throws ClassCastException rather than counting as missing.
      ListView listViewMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (listViewMyAddress == null) {
        break missingId;
      }

      id = R.id.my_address_add;
      TextView myAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdd == null) {
        break missingId;
      }

      id = R.id.page_back_information_notification;
      ImageView pageBackInformationNotification = ViewBindings.findChildViewById(rootView, id);
      if (pageBackInformationNotification == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root that is not a RelativeLayout fails only once
      // every child was found.
      return new MyAddressLayoutBinding((RelativeLayout) rootView, defaultToast, listLayoutHead,
          listViewMyAddress, myAddressAdd, pageBackInformationNotification);
    }
    // getResourceName gives package:type/entry, so a missing list yields a message ending in
    // id/listView_my_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
