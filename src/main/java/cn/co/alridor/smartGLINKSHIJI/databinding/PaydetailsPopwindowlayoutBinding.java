/*
 * Gives typed access to a payment popup layout whose root is a RelativeLayout with eleven required
 * children: four LinearLayouts, four ImageViews and two TextViews among them, grouped in pairs of
 * names for two payment choices. inflate builds the tree from R.layout.paydetails_popwindowlayout,
 * attaches it to a parent only on request, and passes it to bind. bind resolves every child by id
 * in a fixed order and stops at the first missing one with a NullPointerException naming it. A
 * returned binding therefore has all eleven fields non-null, and each field keeps the same view
 * for the binding's life.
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

public final class PaydetailsPopwindowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearPaypop;

  /**
   * The id paysubmitlayout is also used in openimage_popwindowlayout, where it is bound as a
   * TextView; R.id gives both the same int, and each binding only checks the type against its own
   * layout.
   */
  @NonNull
  public final LinearLayout paysubmitlayout;

  @NonNull
  public final LinearLayout popwindowdissmiss;

  @NonNull
  public final ImageView wechatimageview;

  @NonNull
  public final LinearLayout wechatlinearlayout;

  @NonNull
  public final ImageView wechatlogo;

  @NonNull
  public final TextView wechattv;

  @NonNull
  public final ImageView zhifubaoLogo;

  @NonNull
  public final ImageView zhifubaoimageview;

  @NonNull
  public final LinearLayout zhifubaolinearlayout;

  @NonNull
  public final TextView zhifubaotv;

  private PaydetailsPopwindowlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearPaypop, @NonNull LinearLayout paysubmitlayout,
      @NonNull LinearLayout popwindowdissmiss, @NonNull ImageView wechatimageview,
      @NonNull LinearLayout wechatlinearlayout, @NonNull ImageView wechatlogo,
      @NonNull TextView wechattv, @NonNull ImageView zhifubaoLogo,
      @NonNull ImageView zhifubaoimageview, @NonNull LinearLayout zhifubaolinearlayout,
      @NonNull TextView zhifubaotv) {
    this.rootView = rootView;
    this.linearPaypop = linearPaypop;
    this.paysubmitlayout = paysubmitlayout;
    this.popwindowdissmiss = popwindowdissmiss;
    this.wechatimageview = wechatimageview;
    this.wechatlinearlayout = wechatlinearlayout;
    this.wechatlogo = wechatlogo;
    this.wechattv = wechattv;
    this.zhifubaoLogo = zhifubaoLogo;
    this.zhifubaoimageview = zhifubaoimageview;
    this.zhifubaolinearlayout = zhifubaolinearlayout;
    this.zhifubaotv = zhifubaotv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaydetailsPopwindowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaydetailsPopwindowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params while attachToRoot stays false;
    // attaching is then done explicitly, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.paydetails_popwindowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaydetailsPopwindowlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id at the lookup that failed; with
    // linear_paypop present but popwindowdissmiss absent, the search stops there and the later
    // nine ids are never checked.
    missingId: {
      id = R.id.linear_paypop;
      LinearLayout linearPaypop = ViewBindings.findChildViewById(rootView, id);
      if (linearPaypop == null) {
        break missingId;
      }

      id = R.id.paysubmitlayout;
      LinearLayout paysubmitlayout = ViewBindings.findChildViewById(rootView, id);
      if (paysubmitlayout == null) {
        break missingId;
      }

      id = R.id.popwindowdissmiss;
      LinearLayout popwindowdissmiss = ViewBindings.findChildViewById(rootView, id);
      if (popwindowdissmiss == null) {
        break missingId;
      }

      id = R.id.wechatimageview;
      // Each result is assigned to its declared widget type, so a view of another class under this
      // id throws ClassCastException instead of the missing-view error.
      ImageView wechatimageview = ViewBindings.findChildViewById(rootView, id);
      if (wechatimageview == null) {
        break missingId;
      }

      id = R.id.wechatlinearlayout;
      LinearLayout wechatlinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatlinearlayout == null) {
        break missingId;
      }

      id = R.id.wechatlogo;
      ImageView wechatlogo = ViewBindings.findChildViewById(rootView, id);
      if (wechatlogo == null) {
        break missingId;
      }

      id = R.id.wechattv;
      TextView wechattv = ViewBindings.findChildViewById(rootView, id);
      if (wechattv == null) {
        break missingId;
      }

      id = R.id.zhifubao_logo;
      ImageView zhifubaoLogo = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoLogo == null) {
        break missingId;
      }

      id = R.id.zhifubaoimageview;
      ImageView zhifubaoimageview = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoimageview == null) {
        break missingId;
      }

      id = R.id.zhifubaolinearlayout;
      LinearLayout zhifubaolinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaolinearlayout == null) {
        break missingId;
      }

      id = R.id.zhifubaotv;
      TextView zhifubaotv = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaotv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind on a tree with another root type throws
      // ClassCastException even if all eleven children were found.
      return new PaydetailsPopwindowlayoutBinding((RelativeLayout) rootView, linearPaypop,
          paysubmitlayout, popwindowdissmiss, wechatimageview, wechatlinearlayout, wechatlogo,
          wechattv, zhifubaoLogo, zhifubaoimageview, zhifubaolinearlayout, zhifubaotv);
    }
    // Runs only after a break, so id is always one that findChildViewById did not find;
    // getResourceName gives it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
