/*
 * Wraps a view tree rooted at a RelativeLayout and exposes five of its descendants as typed,
 * non-null fields. Both inflate methods build the tree from R.layout.my_bind_phone_top_layout and
 * pass its root to bind. bind looks up each child by ID in a fixed order and throws on the first
 * one it cannot find. The constructor is private and reached only from bind, so every instance has
 * all fields set, and getRoot returns the root that bind received.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class MyBindPhoneTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changePhoneNumberBtn;

  @NonNull
  public final TextView entire;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBackBindPhone;

  @NonNull
  public final TextView phoneNumberBindText;

  private MyBindPhoneTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changePhoneNumberBtn, @NonNull TextView entire,
      @NonNull RelativeLayout listLayoutHead, @NonNull ImageView pageBackBindPhone,
      @NonNull TextView phoneNumberBindText) {
    this.rootView = rootView;
    this.changePhoneNumberBtn = changePhoneNumberBtn;
    this.entire = entire;
    this.listLayoutHead = listLayoutHead;
    this.pageBackBindPhone = pageBackBindPhone;
    this.phoneNumberBindText = phoneNumberBindText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBindPhoneTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBindPhoneTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and attaching is done separately below. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.my_bind_phone_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBindPhoneTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view. For
    // example, if page_back_bind_phone is absent, the three earlier views were found and
    // phone_number_bind_text is never searched for.
    missingId: {
      id = R.id.change_phone_number_btn;
      Button changePhoneNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumberBtn == null) {
        break missingId;
      }

      id = R.id.entire;
      TextView entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.page_back_bind_phone;
      ImageView pageBackBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (pageBackBindPhone == null) {
        break missingId;
      }

      id = R.id.phone_number_bind_text;
      TextView phoneNumberBindText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBindText == null) {
        break missingId;
      }

      return new MyBindPhoneTopLayoutBinding((RelativeLayout) rootView, changePhoneNumberBtn,
          entire, listLayoutHead, pageBackBindPhone, phoneNumberBindText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
