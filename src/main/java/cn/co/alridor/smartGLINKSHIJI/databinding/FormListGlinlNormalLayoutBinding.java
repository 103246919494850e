/*
 * Gives typed access to the form_list_glinl_normal_layout resource: a RelativeLayout root, a title
 * TextView, a back ImageView, a header RelativeLayout and a ListView. inflate builds the tree and
 * hands it to bind, which checks the four children in order and throws, naming the first missing
 * id, if any of them is absent.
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

public final class FormListGlinlNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both constructor arguments, since the
   * lookups below never examine the root itself.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView listImageTitle;

  @NonNull
  public final ImageView listImagesBack;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ListView listView;

  private FormListGlinlNormalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView listImageTitle,
      @NonNull ImageView listImagesBack, @NonNull RelativeLayout listLayoutHead,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.listImageTitle = listImageTitle;
    this.listImagesBack = listImagesBack;
    this.listLayoutHead = listLayoutHead;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListGlinlNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListGlinlNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout's own root; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.form_list_glinl_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListGlinlNormalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout throws ClassCastException
      // before any child is searched.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // Lookup order decides what is reported: if list_image_title is found but list_images_back
      // is not, id stays R.id.list_images_back and that name appears in the exception.
      id = R.id.list_image_title;
      TextView listImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (listImageTitle == null) {
        break missingId;
      }

      id = R.id.list_images_back;
      ImageView listImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (listImagesBack == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FormListGlinlNormalLayoutBinding((RelativeLayout) rootView, rootView2,
          listImageTitle, listImagesBack, listLayoutHead, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
