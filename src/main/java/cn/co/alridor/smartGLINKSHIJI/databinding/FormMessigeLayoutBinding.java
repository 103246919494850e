/*
 * Binds the views of the form_messige_layout layout into one holder. inflate builds the tree from
 * that resource and passes its root to bind. bind takes the root as RelativeLayoutForm, then finds
 * six required children by id, one of them the XListView from the form package. Every field is
 * public, final and set once in the private constructor, so a binding can only come from bind or
 * the inflate methods. Any child missing from the tree makes bind throw a NullPointerException
 * carrying the resource name of the first id it failed to find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.XListView;

public final class FormMessigeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView imgMessageImg;

  @NonNull
  public final XListView meaaigeActivityListview;

  @NonNull
  public final TextView messageImageTitle;

  @NonNull
  public final ImageView messageImagesBack;

  @NonNull
  public final LinearLayout messageListView;

  @NonNull
  public final RelativeLayout productLayoutHead;

  private FormMessigeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ImageView imgMessageImg,
      @NonNull XListView meaaigeActivityListview, @NonNull TextView messageImageTitle,
      @NonNull ImageView messageImagesBack, @NonNull LinearLayout messageListView,
      @NonNull RelativeLayout productLayoutHead) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.imgMessageImg = imgMessageImg;
    this.meaaigeActivityListview = meaaigeActivityListview;
    this.messageImageTitle = messageImageTitle;
    this.messageImagesBack = messageImagesBack;
    this.messageListView = messageListView;
    this.productLayoutHead = productLayoutHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMessigeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMessigeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_messige_layout, parent, false);
    // With attachToParent true, parent must be non-null. The root is inflated detached and then
    // added with addView, and bind runs on the root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMessigeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any id is set, which compiles because every break below follows an
      // assignment to id. A root that is not a RelativeLayout throws ClassCastException before any
      // lookup.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.img_message_img;
      ImageView imgMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageImg == null) {
        break missingId;
      }

      id = R.id.meaaige_activity_listview;
      // findChildViewById is generic and casts to the declared type. A view with this id that is
      // not an XListView therefore throws ClassCastException here instead of being reported as
      // missing.
      XListView meaaigeActivityListview = ViewBindings.findChildViewById(rootView, id);
      if (meaaigeActivityListview == null) {
        break missingId;
      }

      id = R.id.message_image_title;
      TextView messageImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageImageTitle == null) {
        break missingId;
      }

      id = R.id.message_images_back;
      ImageView messageImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (messageImagesBack == null) {
        break missingId;
      }

      id = R.id.message_list_view;
      LinearLayout messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.product_layout_head;
      RelativeLayout productLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (productLayoutHead == null) {
        break missingId;
      }

      return new FormMessigeLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm,
          imgMessageImg, meaaigeActivityListview, messageImageTitle, messageImagesBack,
          messageListView, productLayoutHead);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name, for example one ending in id/message_list_view when that view is absent. It throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
