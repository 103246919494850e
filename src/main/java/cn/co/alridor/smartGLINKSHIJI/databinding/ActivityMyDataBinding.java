/*
 * Wraps the activity_my_data layout in typed, non-null view fields using view binding, with no
 * data-binding variables or dirty tracking. inflate builds the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order. It either returns a fully populated
 * instance or throws, naming the first id it could not find. The root itself must be a
 * RelativeLayout, and it also serves as the RelativeLayoutForm field.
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
import cn.co.alridor.smartGLINKSHIJI.view.RoundImageView;

public final class ActivityMyDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView changemydataview;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final RoundImageView myHeadrImage;

  @NonNull
  public final LinearLayout myqrcodeview;

  @NonNull
  public final LinearLayout mysettingview;

  @NonNull
  public final ImageView pageBackAccount;

  @NonNull
  public final ImageView qrcodetv;

  @NonNull
  public final TextView recordtitle;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ActivityMyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ImageView changemydataview,
      @NonNull LinearLayout linearInfo, @NonNull RoundImageView myHeadrImage,
      @NonNull LinearLayout myqrcodeview, @NonNull LinearLayout mysettingview,
      @NonNull ImageView pageBackAccount, @NonNull ImageView qrcodetv, @NonNull TextView recordtitle,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView userIdTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.changemydataview = changemydataview;
    this.linearInfo = linearInfo;
    this.myHeadrImage = myHeadrImage;
    this.myqrcodeview = myqrcodeview;
    this.mysettingview = mysettingview;
    this.pageBackAccount = pageBackAccount;
    this.qrcodetv = qrcodetv;
    this.recordtitle = recordtitle;
    this.relativeTitle = relativeTitle;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, and attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root. With true, the
    // inflater would return the parent, and bind would then search and cast the wrong view. parent
    // still supplies layout parameters. It must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataBinding bind(@NonNull View rootView) {
    // id always holds the resource id being checked, so after a break it names the missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a RelativeLayout; no id
      // lookup is needed for it.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // findChildViewById searches beneath rootView. A match of the wrong type fails this
      // assignment's cast instead of yielding null.
      id = R.id.changemydataview;
      ImageView changemydataview = ViewBindings.findChildViewById(rootView, id);
      if (changemydataview == null) {
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.myHeadrImage;
      RoundImageView myHeadrImage = ViewBindings.findChildViewById(rootView, id);
      if (myHeadrImage == null) {
        break missingId;
      }

      id = R.id.myqrcodeview;
      LinearLayout myqrcodeview = ViewBindings.findChildViewById(rootView, id);
      if (myqrcodeview == null) {
        break missingId;
      }

      id = R.id.mysettingview;
      LinearLayout mysettingview = ViewBindings.findChildViewById(rootView, id);
      if (mysettingview == null) {
        break missingId;
      }

      id = R.id.page_back_account;
      ImageView pageBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAccount == null) {
        break missingId;
      }

      id = R.id.qrcodetv;
      ImageView qrcodetv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodetv == null) {
        break missingId;
      }

      id = R.id.recordtitle;
      TextView recordtitle = ViewBindings.findChildViewById(rootView, id);
      if (recordtitle == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ActivityMyDataBinding((RelativeLayout) rootView, RelativeLayoutForm,
          changemydataview, linearInfo, myHeadrImage, myqrcodeview, mysettingview, pageBackAccount,
          qrcodetv, recordtitle, relativeTitle, userIdTv, userNameTv);
    }
    // Example: if linear_info is absent, the checks stop there with id = R.id.linear_info.
    // getResourceName then gives its full resource name for the message. Views later in the order
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
